package vn.com.cyretro.emisparent.enties;

import java.io.Serializable;

/**
 * A service a student is registered for (no field is read by the app).
 */
public class ServiceByStudentV3 implements Serializable {
}
