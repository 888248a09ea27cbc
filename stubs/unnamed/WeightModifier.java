// Stand-in for Compose foundation's LayoutWeightElement under another name.
package unnamed;

public class WeightModifier extends Weight {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
