/*
 * Callback taking two ConsumedItem values at once through accept.
 */
package unnamed;

public interface PairConsumer {
    void accept(ConsumedItem first, ConsumedItem second);
}
