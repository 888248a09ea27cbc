/*
 * Holds an AtomicReference that starts at null, plus an ab1. runExclusive packs the flight and
 * block into a ua1 with sub-kind 1, hands it with the continuation to n41.p and returns that
 * call's result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SingleFlight {
    public final AtomicReference ref = new AtomicReference(null);
    public final ab1 mutex = new ab1();

    public static Object runExclusive(SingleFlight flight, Function1 block, Continuation continuation) {
        // getClass throws on a null flight before anything is passed on.
        flight.getClass();
        return n41.p(new ua1(flight, block, null, (byte) 1), continuation);
    }
}
