package vn.com.cyretro.emisparent.enties;

import java.io.Serializable;

/**
 * One entry of a student's study history (no field is read by the app).
 */
public class StudyProcess implements Serializable {
}
