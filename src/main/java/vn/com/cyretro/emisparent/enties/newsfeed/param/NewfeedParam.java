/*
 * Holds Skip, Take, LoadOrder and a student ID, set only through setters. The three ints start at
 * 0 and studentId starts null.
 */
package vn.com.cyretro.emisparent.enties.newsfeed.param;

public class NewfeedParam {
    private int Skip;
    private int Take;
    private String studentId;
    private int LoadOrder;

    public int getLoadOrder() {
        return LoadOrder;
    }

    public int getSkip() {
        return Skip;
    }

    public String getStudentId() {
        return studentId;
    }

    public int getTake() {
        return Take;
    }

    public void setLoadOrder(int loadOrder) {
        LoadOrder = loadOrder;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setTake(int take) {
        Take = take;
    }
}
