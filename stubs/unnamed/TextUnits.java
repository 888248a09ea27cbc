// Stand-in for Compose UI's TextUnit .sp (packed as the runtime packs it).
package unnamed;

public final class TextUnits {
    public static long sp(int value) {
        return 0x100000000L | Float.floatToRawIntBits(value);
    }
}
