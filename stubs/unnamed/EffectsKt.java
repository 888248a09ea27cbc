// Stand-in for the Compose runtime's LaunchedEffect(key, block): the effect is remembered in its
// slot with its key; when the key is new (or the group is new) the previous effect's coroutine is
// cancelled and block is launched, after the pass, on the main looper. Leaving the composition
// cancels it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

public final class EffectsKt {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final CoroutineScope SCOPE = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(MAIN::post));

    private static final class Effect implements RememberObserver {
        final Object key;
        final Function2 block;
        Job job;
        boolean forgotten;

        Effect(Object key, Function2 block) {
            this.key = key;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            MAIN.post(() -> {
                if (!forgotten) job = BuildersKt.launch(SCOPE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            });
        }

        @Override
        public void onForgotten() {
            forgotten = true;
            // Cancels with no cause, where Compose's LaunchedEffect passes a
            // LeftCompositionCancellationException.
            if (job != null) job.cancel(null);
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    public static void LaunchedEffect(Object key, Function2 block, Composer composer, int changed) {
        Object v = composer.rememberedValue();
        if (v == Composer.Empty || !java.util.Objects.equals(((Effect) v).key, key)) {
            composer.updateRememberedValue(new Effect(key, block));
        }
    }
}
