// Stand-in for Compose foundation's FillElement as the subscription screen types fillMaxWidth().
package unnamed;

public class PaddingBase extends Modifier {
    public PaddingBase(String op) {
        super(null, op, 0, 0, 0, 0, null);
    }
}
