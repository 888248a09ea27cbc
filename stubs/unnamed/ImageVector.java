// Stand-in for Compose UI's ImageVector: an icon, known by its name (the renderer draws none).
package unnamed;

public final class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }
}
