package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic;

/**
 * A student row of the diligence statistic dialog (only carried, no member is read yet).
 */
public class StudentDiligence {
}
