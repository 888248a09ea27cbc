// Stand-in for the Compose runtime's Composer.Empty marker type as PairScreenContent names it (Composer.Empty is one).
package unnamed;

public interface EmptyValue {
}
