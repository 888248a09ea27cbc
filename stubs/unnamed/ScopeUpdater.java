// Stand-in for the Compose runtime's ScopeUpdateScope. The stand-in composer runs the whole tree on
// every pass, so endRestartGroup returns none and no restart block is kept.
package unnamed;

public class ScopeUpdater {
    public Object block;
}
