package vn.com.cyretro.emisparent.enties.group;

/**
 * List row: the add-image tile.
 */
public class AddImage {

    public AddImage() {
    }
}
