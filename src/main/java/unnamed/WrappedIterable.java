/*
 * Adapts an IterableSource to Iterable; each iterator() call builds a new SourceIterator over the
 * same source.
 */
package unnamed;

import java.util.Iterator;

public final class WrappedIterable implements Iterable, ReadOnlyMarker {
    public final IterableSource source;

    public WrappedIterable(IterableSource source) { this.source = source; }

    @Override
    public Iterator iterator() {
        return new SourceIterator(source);
    }
}
