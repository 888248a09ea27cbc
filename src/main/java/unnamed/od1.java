/*
 * Forwards handwriting gesture calls to the nr1 in inherited field b when it is present. With b
 * null, performHandwritingGesture does nothing and never calls consumer, and
 * previewHandwritingGesture returns false.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class od1 extends nd1 {
    @Override
    public final void performHandwritingGesture(HandwritingGesture gesture, Executor consumerExecutor, IntConsumer consumer) {
        nr1 target = this.b;
        // b is read once into a local, so the null check and the call use the same reference.
        if (target != null) {
            target.performHandwritingGesture(gesture, consumerExecutor, consumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        nr1 target = this.b;
        if (target != null) {
            return target.previewHandwritingGesture(gesture, cancellationSignal);
        }
        return false;
    }

    public od1(nr1 target, u host) {
        super(target, host);
    }
}
