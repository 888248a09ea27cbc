package unnamed;

/**
 * WorkOutcome subclass that only carries the WorkData it was built from.
 */
public final class StateHolder extends WorkOutcome {
    public final WorkData source;

    public StateHolder(WorkData source) {
        this.source = source;
    }
}
