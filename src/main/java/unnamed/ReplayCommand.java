/*
 * Lists three replay commands: start, stop, and stop with a reset of the replay cache.
 */
package unnamed;

public enum ReplayCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
