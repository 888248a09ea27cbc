package unnamed;

public abstract class SelectionHandleUtils {
  public static final NamedKey selectionHandleInfoName = new NamedKey("SelectionHandleInfo");

  // Moves a packed (x, y) float pair up by one unit.
  public static final long shiftUp(long packed) {
    float selectionHandleVisibleY = Float.intBitsToFloat((int) (packed >> 32L));
    float width = Float.intBitsToFloat((int) (packed & 4294967295L));
    // The high float is copied unchanged; only the low float drops by 1, e.g. (3.0, 5.0) becomes
    // (3.0, 4.0).
    return (long) Float.floatToRawIntBits(selectionHandleVisibleY) << 32L | (long) Float.floatToRawIntBits(width - (float) 1) & 4294967295L;
  }
}
