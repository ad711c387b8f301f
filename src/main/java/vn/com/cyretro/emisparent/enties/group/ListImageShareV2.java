/*
 * A single list of path strings stored by reference, null after the no-argument constructor, with
 * no copying or checks on its contents.
 */
package vn.com.cyretro.emisparent.enties.group;

import java.util.ArrayList;

/**
 * Event: images picked while editing a post.
 */
public class ListImageShareV2 {
    private ArrayList<String> listPathSelected;

    public ListImageShareV2() {
    }

    public ListImageShareV2(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }

    public ArrayList<String> getListPathSelected() {
        return listPathSelected;
    }

    public void setListPathSelected(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }
}
