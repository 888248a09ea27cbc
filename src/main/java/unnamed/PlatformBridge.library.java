// Out of the build: library roles (Compose, androidx.sqlite, WorkManager) that were merged into
// PlatformBridge.java. No job of the app reaches them; they are kept here unchanged.

    @Override
    public Object apply(Object obj) {
        return obj;
    }

    @Override
    public OpenHelper createConfig(HelperConfiguration options) {
        return new DefaultOpenHelper(options.context, options.name, options.callback, options.noBackup, options.allowDataLoss);
    }

    @Override
    public boolean matches(TaskSpec spec) {
        return false;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "Empty";
            case 3:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    // Packs the same scale value into both 32-bit halves
    public long packFloatPair(long first, long second) {
        float scale = ReceiverFlags.computeScale(first, second);
        // The low half is masked so sign extension cannot spill into the high half. For example,
        // scale 1.0f has bits 0x3F800000, so the packed value is 0x3F8000003F800000.
        long packed = (Float.floatToRawIntBits(scale) & 4294967295L) | (((long) Float.floatToRawIntBits(scale)) << 32);
        int unspecified = PackedScale.UNSPECIFIED;
        return packed;
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES; an unknown package name throws
     * NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

/**
 * One object serves several interfaces. kind only picks the toString label, and the InitParams
 * constructor sets it to 25.
 */
public class PlatformBridge implements NodeKey, Platform, PackageFilter, HelperFactory, ValueMapper {
    public PlatformBridge(InitParams params) {
        this.kind = 25;
    }
