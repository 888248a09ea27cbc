/*
 * Holds three strings, but join ignores prefix: an empty title gives suffix alone, and otherwise
 * title, a space and suffix are joined.
 */
package unnamed;

public final class SpacedPair {
  public final String prefix;
  public final String title;
  public final String suffix;

  public SpacedPair(String prefix, String title, String suffix) {
    this.prefix = prefix;
    this.title = title;
    this.suffix = suffix;
  }

  public final String join() {
    if (title.length() == 0) {
      return suffix;
    }

    return FormatKt.join(title, " ", suffix);
  }
}
