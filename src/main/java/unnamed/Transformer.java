package unnamed;

/**
 * Single-method mapping from any object to an Output.
 */
public interface Transformer {
    Output apply(Object obj);
}
