// Stand-in for CameraX's PreviewView: shows the frames of the camera stand-in (ScanCache) bound to it.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public final class CameraPreviewView extends ImageView {
    public CameraPreviewView(Context context) {
        super(context);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        setBackgroundColor(0xFF000000);
    }
}
