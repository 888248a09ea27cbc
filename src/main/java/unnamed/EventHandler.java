/*
 * Lets an app collector implement only handleEvent: the default emit passes each collected value
 * and the continuation straight to it, once per value and in order.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx's FlowCollector as the app's collectors declare it: handleEvent is emit. */
public interface EventHandler extends FlowCollector<Object> {
    Object handleEvent(Object input, Continuation continuation);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object emit(Object value, Continuation continuation) {
        // The result of handleEvent is returned unchanged, so a suspension marker from it suspends
        // the emitting flow.
        return handleEvent(value, continuation);
    }
}
