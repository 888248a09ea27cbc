// Stand-in for the measure policy of a Box.
package unnamed;

public final class LayoutApplier extends j61 {
    public LayoutApplier(String align) {
        super("box", 0, align);
    }
}
