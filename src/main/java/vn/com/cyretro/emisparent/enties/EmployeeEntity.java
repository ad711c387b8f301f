package vn.com.cyretro.emisparent.enties;

/**
 * A user mentioned in a comment: id, name, and where the mention sits in the text.
 */
public class EmployeeEntity {
    private String userID;
    private String fullName;
    private int startPosition;
    private int endPosition;
    private int lenght;

    public EmployeeEntity() {
    }

    public EmployeeEntity(String userID, String fullName) {
        this.userID = userID;
        this.fullName = fullName;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public int getEndPosition() {
        return endPosition;
    }

    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    public int getLenght() {
        return lenght;
    }

    public void setLenght(int lenght) {
        this.lenght = lenght;
    }
}
