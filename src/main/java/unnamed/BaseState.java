/*
 * Abstract subtype of RunBlocking that adds no members of its own.
 */
package unnamed;

public abstract class BaseState extends RunBlocking {}
