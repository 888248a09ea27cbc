package unnamed;

public interface Slot {
    /**
     * Returns null unless an implementation overrides it; the three arguments are ignored.
     */
    default TimeBase select(TimeBase timeBase, TimeBase timeBase2, TimeBase timeBase3) {
        return null;
    }

    TimeBase get();

    void set(TimeBase timeBase);
}
