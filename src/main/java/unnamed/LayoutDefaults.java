package unnamed;

public abstract class LayoutDefaults {
    public static final int DEFAULT_INDEX;

    static {
        // DEFAULT_INDEX is fixed at 0 during class initialization.
        DEFAULT_INDEX = 0;
        new IntValueHolder(0);
    }
}
