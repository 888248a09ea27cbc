// Stand-in for Compose UI's FontWeight: bold is FontWeight.Bold.
package unnamed;

public final class TextStyles {
    public static final TextStyles bold = new TextStyles(700);
    public final int weight;

    private TextStyles(int weight) {
        this.weight = weight;
    }
}
