// Stand-in for the Compose runtime's LaunchedEffect(key) { block }: launch(block, composer, key) runs
// the suspend block (a Function2 of scope and continuation) after the pass, on the main looper, once
// for each new key; the previous run is cancelled when the key changes or the effect leaves the
// composition.
package unnamed;

import androidx.compose.runtime.RememberObserver;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class Effects {
    private Effects() {
    }

    public static void launch(Function2 block, Composer composer, Object key) {
        composer.startReplaceGroup(1036442245);
        Object stored = composer.rememberedValue();
        if (stored == Composer.Empty || !Objects.equals(((Run) stored).key, key)) {
            composer.updateRememberedValue(new Run(key, block));
        }
        composer.endReplaceGroup();
    }

    static final class Run implements RememberObserver {
        final Object key;
        final Function2 block;
        Job job;

        Run(Object key, Function2 block) {
            this.key = key;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            // Dispatchers.Main posts to the main looper, so the block starts after the pass.
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            // Cancels with no cause, where Compose's LaunchedEffect passes a
            // LeftCompositionCancellationException.
            if (job != null) job.cancel(null);
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }
}
