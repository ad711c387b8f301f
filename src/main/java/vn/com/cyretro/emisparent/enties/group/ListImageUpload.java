/*
 * Holds one list of selected path strings by reference. Nothing copies or filters it or checks for
 * duplicate paths, so it reads back exactly as the caller left it.
 */
package vn.com.cyretro.emisparent.enties.group;

import java.util.ArrayList;

/**
 * Event: images picked for upload.
 */
public class ListImageUpload {
    private ArrayList<String> listPathSelected;

    public ListImageUpload() {
    }

    public ListImageUpload(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }

    public ArrayList<String> getListPathSelected() {
        return listPathSelected;
    }

    public void setListPathSelected(ArrayList<String> listPathSelected) {
        this.listPathSelected = listPathSelected;
    }
}
