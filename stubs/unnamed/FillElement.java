// Stand-in for Compose foundation's FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize).
package unnamed;

public final class FillElement extends Modifier {
    public FillElement(String op) {
        super(null, op, 0, 0, 0, 0, null);
    }
}
