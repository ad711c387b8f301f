/*
 * Declares no fields or methods, so its instances carry no data at all.
 */
package vn.com.cyretro.emisparent.enties.inforstudent;

public class ViewMoreButton {
}
