// Stand-in for Compose UI's ImageVector: an icon, known by its name (the renderer draws none).
package unnamed;

public final class zp0 {
    public final String name;

    public zp0(String name) {
        this.name = name;
    }
}
