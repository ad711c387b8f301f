// Stands in for the tooltip library's TooltipAnimation (not served): type and duration only.
package tooltip;

public class TooltipAnimation {
    final int type;
    final int duration;

    public TooltipAnimation(int type, int duration) {
        this.type = type;
        this.duration = duration;
    }
}
