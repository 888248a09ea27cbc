// Stand-in for Compose foundation's LayoutWeightElement under another name.
package unnamed;

public class FillWeight extends Weight {
    public FillWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
