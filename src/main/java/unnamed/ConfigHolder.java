package unnamed;

public abstract class ConfigHolder {
    // Touches both singletons so they are initialized together with this class
    static {
        Object defaultContext = DefaultContext.INSTANCE;
        Object emptyContext = EmptyContext.INSTANCE;
    }

    /**
     * Always null here; a subclass must override this to supply defaults.
     */
    public DefaultsSpec getDefaults() {
        return null;
    }
}
