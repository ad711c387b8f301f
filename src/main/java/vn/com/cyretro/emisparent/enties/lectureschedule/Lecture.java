package vn.com.cyretro.emisparent.enties.lectureschedule;

/**
 * A lecture of a primary-school schedule (only carried, no member is read yet).
 */
public class Lecture {
}
