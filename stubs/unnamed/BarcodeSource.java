// Stand-in for Guava's ListenableFuture as CameraX hands it out: a result that listeners wait for
// on an executor of their choosing.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public interface BarcodeSource {
    void addListener(Runnable listener, Executor executor);

    boolean isDone();

    Object get() throws InterruptedException, ExecutionException;
}
