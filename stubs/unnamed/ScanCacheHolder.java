// Stand-in for CameraX's ProcessCameraProvider companion: the one provider of the process.
package unnamed;

public final class ScanCacheHolder {
    public static final ScanCacheHolder INSTANCE = new ScanCacheHolder();
    public final ScanCache cache = new ScanCache();

    private ScanCacheHolder() {}
}
