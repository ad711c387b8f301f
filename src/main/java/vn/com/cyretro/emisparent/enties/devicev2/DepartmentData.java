package vn.com.cyretro.emisparent.enties.devicev2;

/**
 * The department of a borrowing officer (only carried, no member is read yet).
 */
public class DepartmentData {
}
