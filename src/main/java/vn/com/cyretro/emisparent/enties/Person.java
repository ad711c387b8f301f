/*
 * Plain mutable pair of strings with no checks; after the no-argument constructor both stay null
 * until their setters run.
 */
package vn.com.cyretro.emisparent.enties;

/**
 * A person shown on the Flutter side: id and avatar.
 */
public class Person {
    private String id;
    private String avatar;

    public Person() {
    }

    public Person(String id, String avatar) {
        this.id = id;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
