/*
 * Holds one CompositionLocal, built once at class load from InitialValueLambda tag 9.
 */
package unnamed;

public abstract class AltStyleHolder {
    public static final CompositionLocal altStyle;

    static {
        InitialValueLambda factory = new InitialValueLambda((byte) 9);
        altStyle = new CompositionLocal(factory, (byte) 1);
    }
}
