/*
 * Pairs a NewsFeedDB record with an int position in one mutable holder. Nothing checks the
 * position, so any int, including a negative one, is kept as given.
 */
package vn.com.cyretro.emisparent.enties.newsfeed;

public class UpdateLike {
    private NewsFeedDB newsFeedDB;
    private int position;

    public UpdateLike(NewsFeedDB newsFeedDB, int position) {
        this.newsFeedDB = newsFeedDB;
        this.position = position;
    }

    public NewsFeedDB getNewsFeedDB() {
        return newsFeedDB;
    }

    public int getPosition() {
        return position;
    }

    public void setNewsFeedDB(NewsFeedDB newsFeedDB) {
        this.newsFeedDB = newsFeedDB;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
