/*
 * The single final field carries the picked ServerInfo, and the holder cannot be pointed at
 * another one after construction.
 */
package unnamed;

/** A subscription picked from a list, as the picker hands it on. */
public final class ServerResult {
    public final ServerInfo result;

    public ServerResult(ServerInfo result) {
        this.result = result;
    }
}
