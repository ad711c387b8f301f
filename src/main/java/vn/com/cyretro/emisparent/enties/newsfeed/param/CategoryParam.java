/*
 * Bundles a user type, school level, user ID and user name into one mutable object of plain
 * fields, filled either by the four-argument constructor or by setters.
 */
package vn.com.cyretro.emisparent.enties.newsfeed.param;

public class CategoryParam {
    private String UserType;
    /**
     * This is a primitive int, so the no-argument constructor leaves it 0 rather than null; the
     * three strings start null.
     */
    private int SchoolLevel;
    private String UserID;
    private String UserName;

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserType() {
        return UserType;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    /**
     * Arguments follow field order: user type, then school level, user ID and user name.
     */
    public CategoryParam(String userType, int schoolLevel, String userID, String userName) {
        UserType = userType;
        SchoolLevel = schoolLevel;
        UserID = userID;
        UserName = userName;
    }

    public CategoryParam() {
    }
}
