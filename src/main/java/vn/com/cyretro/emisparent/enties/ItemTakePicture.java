package vn.com.cyretro.emisparent.enties;

/**
 * List row: the take-a-picture tile in the picker.
 */
public class ItemTakePicture {

    public ItemTakePicture() {
    }
}
