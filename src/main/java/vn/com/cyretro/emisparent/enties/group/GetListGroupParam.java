/*
 * Holds two ints, Skip and Take, each 0 until its setter runs. Nothing checks that either value is
 * positive.
 */
package vn.com.cyretro.emisparent.enties.group;

public class GetListGroupParam {
    private int Skip;
    private int Take;

    public int getSkip() {
        return Skip;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public int getTake() {
        return Take;
    }

    public void setTake(int take) {
        Take = take;
    }
}
