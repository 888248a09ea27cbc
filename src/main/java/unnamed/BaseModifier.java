/*
 * Abstract base joining the OpenHelper and Releasable contracts; it adds no members.
 */
package unnamed;

public abstract class BaseModifier implements OpenHelper, Releasable {
}
