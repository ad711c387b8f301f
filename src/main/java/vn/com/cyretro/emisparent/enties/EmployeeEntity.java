/*
 * Mutable holder with no logic: every field goes through a plain getter and setter. The
 * two-argument constructor fills only id and fullName, leaving the three int fields at 0.
 */
package vn.com.cyretro.emisparent.enties;

/**
 * A user mentioned in a comment: id, name, and where the mention sits in the text.
 */
public class EmployeeEntity {
    private String id;
    private String fullName;
    /**
     * Start and end are stored as given. Nothing here checks that endPosition is not below
     * startPosition.
     */
    private int startPosition;
    private int endPosition;
    /**
     * Nothing ties lenght to endPosition minus startPosition; each of the three ints is stored
     * independently, so a caller must keep them consistent.
     */
    private int lenght;

    public EmployeeEntity() {
    }

    public EmployeeEntity(String id, String fullName) {
        this.id = id;
        this.fullName = fullName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
