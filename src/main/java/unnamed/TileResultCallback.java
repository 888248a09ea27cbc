/*
 * Takes the answer code as a Consumer and drops it: accept has an empty body, so every code, null
 * included, has no effect.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * The result of the request to add the Quick Settings tile: the system's answer code; the tile
 * shows in the panel or not, and the app has nothing more to do.
 */
public final class TileResultCallback implements Consumer<Integer> {
    @Override
    public void accept(Integer result) {
    }
}
