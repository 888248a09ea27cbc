/*
 * Sends each EventSink callback on to a list of child sinks. The constructor copies the given
 * sinks once and skips NoOpSink instances. Each of the four callbacks then passes its arguments
 * unchanged to every kept child, in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeSink extends EventSink {
    public final ArrayList children = new ArrayList<>();

    public CompositeSink(List sinks) {
        for (EventSink sink : (List<EventSink>) sinks) {
            // Because NoOpSink entries are dropped here, callbacks never reach them. An empty
            // list, or one holding only no-op sinks, gives a sink that does nothing.
            if (!(sink instanceof NoOpSink)) {
                this.children.add(sink);
            }
        }
    }

    @Override
    public final void onAborted(int range) {
        Iterator<EventSink> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            iterator.next().onAborted(range);
        }
    }

    @Override
    public final void onCompleted(int range, SinkResult status) {
        Iterator<EventSink> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            iterator.next().onCompleted(range, status);
        }
    }

    @Override
    public final void onFailed(int range, SelectionSettings settings) {
        Iterator<EventSink> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            iterator.next().onFailed(range, settings);
        }
    }

    @Override
    public final void onStarted(int range) {
        Iterator<EventSink> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            iterator.next().onStarted(range);
        }
    }
}
