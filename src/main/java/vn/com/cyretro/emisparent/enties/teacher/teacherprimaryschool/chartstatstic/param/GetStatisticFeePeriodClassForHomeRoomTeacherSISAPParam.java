/*
 * Groups three int identifiers for class, fee category and fee period, each 0 until its setter
 * runs.
 */
package vn.com.cyretro.emisparent.enties.teacher.teacherprimaryschool.chartstatstic.param;

public class GetStatisticFeePeriodClassForHomeRoomTeacherSISAPParam {
    private int ClassId;
    private int FeeCategoryID;
    /**
     * Unlike the String FeePeriodID in the other parameter classes of this package, this one is an
     * int.
     */
    private int FeePeriodID;

    public int getClassId() {
        return ClassId;
    }

    public int getFeeCategoryID() {
        return FeeCategoryID;
    }

    public int getFeePeriodID() {
        return FeePeriodID;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setFeeCategoryID(int feeCategoryID) {
        FeeCategoryID = feeCategoryID;
    }

    public void setFeePeriodID(int feePeriodID) {
        FeePeriodID = feePeriodID;
    }
}
