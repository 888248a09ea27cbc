/*
 * Hands each new-image notification from an ImageReader to executor as a TaskRunner for owner and
 * callback, but only while owner is not closed.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageReaderListener implements ImageReader.OnImageAvailableListener {
    public final TextFieldState owner;
    public final Executor executor;
    public final ImageCallback callback;

    public ImageReaderListener(TextFieldState textFieldState, Executor executor, ImageCallback imageCallback) {
        this.owner = textFieldState;
        this.executor = executor;
        this.callback = imageCallback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        TextFieldState textFieldState = this.owner;
        Executor executor = this.executor;
        ImageCallback imageCallback = this.callback;
        // Reading closed and submitting the task both happen under owner.lock, so they cannot
        // interleave with other code holding that lock.
        synchronized (textFieldState.lock) {
            if (!textFieldState.closed) {
                executor.execute(new TaskRunner(textFieldState, imageCallback, (byte) 1));
            }
        }
    }
}
