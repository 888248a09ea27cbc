/*
 * Each row builds its own diagnostics holder for the same entry, so every row starts with no
 * result (null) until one is applied.
 */
package unnamed;

/** One row of the server list: the server it shows, and its last check (held in serverItems too). */
public final class ServerListItem {
    public final ServerEntry entry;
    public final ServerDiagnosticItem status;

    public ServerListItem(ServerEntry entry) {
        this.entry = entry;
        this.status = new ServerDiagnosticItem(entry);
    }
}
