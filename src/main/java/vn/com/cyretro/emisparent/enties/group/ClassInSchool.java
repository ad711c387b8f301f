package vn.com.cyretro.emisparent.enties.group;

/**
 * A class in a grade (only carried, no member is read yet).
 */
public class ClassInSchool {
}
