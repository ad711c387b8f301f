package vn.com.cyretro.emisparent.enties;

/**
 * A picture in the picker: its path and whether it is checked.
 */
public class ItemPicture {
    private String path;
    private boolean isCheck;

    public ItemPicture() {
    }

    public ItemPicture(String path, boolean isCheck) {
        this.path = path;
        this.isCheck = isCheck;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
