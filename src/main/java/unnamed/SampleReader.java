/*
 * Declares a single read method that takes an et0, a packed long, an index and an ew0, and returns
 * an int.
 */
package unnamed;

public interface SampleReader {
    public abstract int read(et0 area, long packed, int index, ew0 direction);
}
