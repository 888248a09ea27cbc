// Stand-in for Compose UI's FontWeight value a title uses.
package unnamed;

public final class TextCommitInfo {
    public static final TextCommitInfo TITLE_WEIGHT = new TextCommitInfo();
}
