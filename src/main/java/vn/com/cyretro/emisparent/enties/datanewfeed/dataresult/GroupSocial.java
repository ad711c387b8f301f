/*
 * Describes the social group a post belongs to: its id, tenant, name, type, classroom and avatar.
 * It extends RealmObject so Realm can store it and implements Serializable so it can be passed as
 * a whole object. All access is through plain getters and setters.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class GroupSocial extends RealmObject implements Serializable {
    /**
     * Gson reads and writes this field under the JSON key GroupId, while the Java field keeps the
     * spelling GroupID.
     */
    @SerializedName("GroupId")
    private String GroupID;
    private String TenantId;
    private String Name;
    private int GroupType;
    /**
     * Gson uses the field name ClassroomId as the JSON key; the accessors spelled ClassRoomId do
     * not change that key.
     */
    private String ClassroomId;
    private String AvatarNamePage;

    public GroupSocial() {
    }

    public String getAvatarNamePage() {
        return AvatarNamePage;
    }

    public String getClassRoomId() {
        return ClassroomId;
    }

    public String getGroupID() {
        return GroupID;
    }

    public int getGroupType() {
        return GroupType;
    }

    public String getName() {
        return Name;
    }

    public String getTenantId() {
        return TenantId;
    }

    public void setAvatarNamePage(String avatarNamePage) {
        AvatarNamePage = avatarNamePage;
    }

    public void setClassRoomId(String classRoomId) {
        ClassroomId = classRoomId;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public void setGroupType(int groupType) {
        GroupType = groupType;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
    }
}
