// Stand-in for Compose UI's AndroidImageBitmap: a Bitmap as an ImageBitmap.
package unnamed;

public final class z6 {
    public final android.graphics.Bitmap bitmap;

    public z6(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
