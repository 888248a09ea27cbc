// Stand-in for Compose foundation's padding$default: paddingOf(m, start, top, end, bottom, defaults) and padding(m, horizontal, vertical, defaults).
package unnamed;

public final class ChannelFactory {
    public static Modifier paddingOf(Modifier m, float start, float top, float end, float bottom, int defaults) {
        return Modifier.of(m).padding(start, top, end, bottom);
    }

    /** The app's server row (ListItemContent kind 1), which this merged class also carries: LayoutKt.serverRow. */
    public static void selectableItem(ServerListItem item, boolean selected, ActionHandler onClick, Composer composer, int changed) {
        LayoutKt.serverRow(item, selected, onClick, composer, changed);
    }

    public static Modifier padding(Modifier m, float horizontal, float vertical, int defaults) {
        return new Modifier(Modifier.of(m).padding(horizontal, vertical, horizontal, vertical));
    }
}
