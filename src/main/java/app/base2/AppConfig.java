/*
 * Holds app-wide static settings for the build type and for the kind of contact who logs in.
 */
package app.base2;

import vn.com.cyretro.emisparent.utils.CommonEnum;

public class AppConfig {
    public static CommonEnum.EnumBuildType buildType=CommonEnum.EnumBuildType.RELEASE;//配置构建类型
    public static CommonEnum.EnumContactType contactType= CommonEnum.EnumContactType.PARENT;//配置登录人员类型
}
