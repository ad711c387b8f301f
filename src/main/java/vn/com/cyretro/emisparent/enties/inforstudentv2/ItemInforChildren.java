package vn.com.cyretro.emisparent.enties.inforstudentv2;

/**
 * A child entry of the customizable widget (only carried, no member is read yet).
 */
public class ItemInforChildren {
}
