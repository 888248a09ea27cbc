package unnamed;

/**
 * A click handler (Kotlin's Function0) under the name the subscription screen casts its remembered
 * actions to.
 */
public interface Action extends ActionHandler {
}
