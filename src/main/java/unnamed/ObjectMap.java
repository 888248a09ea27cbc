/*
 * Subclasses raw HashMap with no members of its own, so it behaves as a plain HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class ObjectMap extends HashMap {
}
