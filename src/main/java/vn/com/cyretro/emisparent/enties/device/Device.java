/*
 * Mutable holder for a single category name string, null until setCategoryName runs.
 */
package vn.com.cyretro.emisparent.enties.device;

public class Device {
    private String CategoryName;

    public Device() {
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        this.CategoryName = categoryName;
    }
}
