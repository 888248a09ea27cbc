/*
 * Anything that hands out a raw, untyped Iterator over its items.
 */
package unnamed;

import java.util.Iterator;

public interface ItemIterable {
  Iterator iterator();
}
