package vn.com.cyretro.emisparent.enties.chat;

public class Member {
    private String Name;
    private String ParentFullName;
    private Integer Gender;
    private int Type;
    private int NotifyType;
    private Integer ClassID;

    public Member() {
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getParentFullName() {
        return ParentFullName;
    }

    public void setParentFullName(String parentFullName) {
        this.ParentFullName = parentFullName;
    }

    public Integer getGender() {
        return Gender;
    }

    public void setGender(Integer gender) {
        this.Gender = gender;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public int getNotifyType() {
        return NotifyType;
    }

    public void setNotifyType(int notifyType) {
        this.NotifyType = notifyType;
    }

    public Integer getClassID() {
        return ClassID;
    }

    public void setClassID(Integer classID) {
        this.ClassID = classID;
    }
}
