// Stand-in for Compose foundation's PercentCornerSize.
package unnamed;

public final class ik1 {
    public final float percent;

    public ik1(float percent) {
        this.percent = percent;
    }
}
