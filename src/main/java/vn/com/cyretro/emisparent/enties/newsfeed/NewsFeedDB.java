/*
 * Stores a post's id and content strings as a Realm object; both stay null after the no-argument
 * constructor until their setters are called.
 */
package vn.com.cyretro.emisparent.enties.newsfeed;

import io.realm.RealmObject;

public class NewsFeedDB extends RealmObject {
    private String id;
    private String content;

    public NewsFeedDB() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
