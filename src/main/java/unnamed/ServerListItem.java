package unnamed;

/** One row of the server list: the server it shows. */
public final class ServerListItem {
    public final ServerEntry entry;

    public ServerListItem(ServerEntry entry) {
        this.entry = entry;
    }
}
