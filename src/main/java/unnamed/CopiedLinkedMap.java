/*
 * ExtrasMap pre-filled with every entry of a non-null source map at construction.
 */
package unnamed;

public final class CopiedLinkedMap extends ExtrasMap {
    public CopiedLinkedMap(ExtrasMap source) {
        source.getClass();
        this.entries.putAll(source.entries);
    }
}
