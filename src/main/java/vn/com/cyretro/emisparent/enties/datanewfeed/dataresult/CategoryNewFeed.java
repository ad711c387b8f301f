/*
 * Realm model holding a category's id and name through plain accessors. Realm uses the no-argument
 * constructor to create instances.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult;

import io.realm.RealmObject;

public class CategoryNewFeed extends RealmObject {
    private String Id;
    private String Name;

    public CategoryNewFeed() {
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }
}
