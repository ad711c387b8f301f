package vn.com.cyretro.emisparent.enties.chat;

/**
 * A member of a conversation: a teacher (with a gender) or a parent.
 */
public class Member {
    private int Type;
    private Integer Gender;
    private String Name;
    private String ParentFullName;
    private int NotifyType;
    private Integer ClassID;

    public int getType() {
        return Type;
    }

    public Integer getGender() {
        return Gender;
    }

    public String getName() {
        return Name;
    }

    public String getParentFullName() {
        return ParentFullName;
    }

    public int getNotifyType() {
        return NotifyType;
    }

    public Integer getClassID() {
        return ClassID;
    }
}
