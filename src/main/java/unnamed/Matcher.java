/*
 * Callback contract: matchAt tests a text range against a GlyphEntry, and getResult returns the
 * outcome.
 */
package unnamed;

public interface Matcher {
    Object getResult();

    boolean matchAt(CharSequence text, int start, int end, GlyphEntry entry);
}
