/*
 * Carries one list of selected path strings, kept by reference. The constructor and setter store
 * the caller's list as is, and the no-argument constructor leaves it null.
 */
package vn.com.cyretro.emisparent.enties.group;

import java.util.ArrayList;

/**
 * Event: images picked for a new post.
 */
public class ListImageShare {
    private ArrayList<String> listPathSelected;

    public ListImageShare() {
    }

    public ListImageShare(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }

    public ArrayList<String> getListPathSelected() {
        return listPathSelected;
    }

    public void setListPathSelected(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }
}
