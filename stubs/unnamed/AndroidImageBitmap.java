// Stand-in for Compose UI's AndroidImageBitmap: a Bitmap as an ImageBitmap.
package unnamed;

public final class AndroidImageBitmap {
    public final android.graphics.Bitmap bitmap;

    public AndroidImageBitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
