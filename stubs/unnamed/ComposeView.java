// Stand-in for Compose UI's ComposeView: an Android ViewGroup that runs a composable lambda with the
// stand-in composer and shows the UiNode tree as plain views (UiRenderer). When a snapshot state read
// by the last pass is written, a new pass of the whole tree is posted to the main Looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ComposeView extends FrameLayout {
    /** The composer of this view's composition; rootNode is the node tree of the last pass. */
    public final Composer composer = new Composer();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicBoolean pending = new AtomicBoolean();
    private Function2 content;
    private ObserverHandle writes, applies;

    public ComposeView(Context context) {
        super(context);
    }

    /**
     * Does nothing, whereas Compose links the composition to this parent so that provided locals
     * carry over; here every local starts from its default.
     */
    public void setParentCompositionContext(Object parent) {
    }

    /** Sets the content and composes it at once. */
    public void setContent(Function2 content) {
        this.content = content;
        observe();
        recompose();
    }

    /** Runs the whole tree again and updates the views. */
    public void recompose() {
        pending.set(false);
        if (content == null) return;
        composer.compose(content);
        UiRenderer.render(composer.rootNode, this);
    }

    private void changed(Object state) {
        if (composer.reads.contains(state) && pending.compareAndSet(false, true)) main.post(this::recompose);
    }

    private void observe() {
        if (writes != null) return;
        writes = Snapshot.Companion.registerGlobalWriteObserver(o -> {
            changed(o);
            return Unit.INSTANCE;
        });
        applies = Snapshot.Companion.registerApplyObserver((set, snapshot) -> {
            for (Object o : set) changed(o);
            return Unit.INSTANCE;
        });
    }

    // Like Compose's root, the content may take all the room offered: at most a size means that size.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(exact(widthMeasureSpec), exact(heightMeasureSpec));
    }

    private static int exact(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) observe();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only stops watching state, so the tree, remembered values and effects stay alive; by
        // default Compose's ComposeView disposes its composition on detach.
        if (writes != null) {
            writes.dispose();
            applies.dispose();
            writes = applies = null;
        }
    }
}
