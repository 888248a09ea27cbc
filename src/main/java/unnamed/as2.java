package unnamed;

import kotlinx.coroutines.Job;

/**
 * kotlinx's launch$default under its lowered name: y(scope, context, start, block, mask).
 */
public final class as2 {
    private as2() {
    }

    public static Job y(Object scope, Object context, Object start, Object block, int mask) {
        return ClosableUtils.launch(scope, context, start, block, mask);
    }
}
