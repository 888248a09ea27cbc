/*
 * Stores the diagnostics card's row list exactly as given, without copying it, in one public final
 * field.
 */
package unnamed;

import java.util.List;

/**
 * What the diagnostics screen's Android card lists: one (label, value) pair per row.
 */
public final class ConnectionState {
    public final List details;

    public ConnectionState(List details) {
        this.details = details;
    }
}
