/*
 * Wraps one list of selected path strings. The constructor and setter keep the caller's list
 * itself, so later changes to that list show through getListPathSelected.
 */
package vn.com.cyretro.emisparent.enties.group;

import java.util.ArrayList;

/**
 * Event: images picked for a comment.
 */
public class ListImageChooseComment {
    private ArrayList<String> listPathSelected;

    public ListImageChooseComment() {
    }

    public ListImageChooseComment(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }

    public ArrayList<String> getListPathSelected() {
        return listPathSelected;
    }

    public void setListPathSelected(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }
}
