package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic;

/**
 * A student row of the study statistic dialog (only carried, no member is read yet).
 */
public class StudentDetailStudy {
}
