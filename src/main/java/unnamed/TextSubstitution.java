/*
 * Pairs an original text with a replacement text, a flag for which one is shown and an optional
 * layout cache; equality and hashing use all four fields, while toString prints only the cache and
 * the flag.
 */
package unnamed;

public final class TextSubstitution {
    public String substitutedText;
    public final String originalText;

    public LayoutCache layoutCache;
    public boolean isShowingSubstitution;

    public TextSubstitution(String str, String str2) {
        this.originalText = str;
        this.substitutedText = str2;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) obj;
        return AppState2.areEqual(this.originalText, textSubstitution.originalText) && AppState2.areEqual(this.substitutedText, textSubstitution.substitutedText) && this.isShowingSubstitution == textSubstitution.isShowingSubstitution && AppState2.areEqual(this.layoutCache, textSubstitution.layoutCache);
    }

    public final int hashCode() {
        // Both strings must be non-null or this throws; a null layoutCache adds 0. Because three
        // of the hashed fields are mutable, the hash changes whenever any of them is changed.
        int hashCode = this.originalText.hashCode() * 31;
        int a = Text.hashWithBoolean((hashCode + this.substitutedText.hashCode()) * 31, 31, this.isShowingSubstitution);
        LayoutCache cache = this.layoutCache;
        return a + (cache != null ? cache.hashCode() : 0);
    }

    public final String toString() {
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
