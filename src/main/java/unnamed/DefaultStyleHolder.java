/*
 * Holds one CompositionLocal, built once at class load from DefaultValueLambda tag 18.
 */
package unnamed;

public abstract class DefaultStyleHolder {
    public static final CompositionLocal defaultStyle;

    static {
        DefaultValueLambda factory = new DefaultValueLambda((byte) 18);
        defaultStyle = new CompositionLocal(factory, (byte) 1);
    }
}
