package unnamed;

public abstract class AltStyleHolder {
    public static final ca0 altStyle;

    static {
        InitialValueLambda factory = new InitialValueLambda((byte) 9);
        // Created once at class load. Tag 9 picks the factory's body.
        altStyle = new ca0(factory, (byte) 1);
    }
}
