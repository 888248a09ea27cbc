// Stand-in for Compose foundation's FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize).
package unnamed;

public final class je0 extends t71 {
    public je0(String op) {
        super(null, op, 0, 0, 0, 0, null);
    }
}
