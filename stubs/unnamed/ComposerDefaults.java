// Stand-in for Composer.Empty under the name ComposerDefaults.EMPTY.
package unnamed;

public final class ComposerDefaults {
    public static final EmptyValue EMPTY = Composer.Empty;
}
