package unnamed;

/**
 * Adds no members of its own beyond those of ScopedMarker.
 */
public interface LifecycleMarker extends ScopedMarker {
}
