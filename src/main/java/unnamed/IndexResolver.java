package unnamed;

/**
 * Maps two integers and a layout direction to one resolved index.
 */
public interface IndexResolver {
    int resolveIndex(int i, int i2, LayoutDirection layoutDirection);
}
