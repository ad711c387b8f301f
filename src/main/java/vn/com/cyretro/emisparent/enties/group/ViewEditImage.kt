package vn.com.cyretro.emisparent.enties.group

/**
 * Holds a nullable link and a nullable Boolean flag, both mutable.
 */
class ViewEditImage(var link: String?, var isCheck: Boolean?) {

}
