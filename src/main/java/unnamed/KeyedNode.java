/*
 * Base for elements identified by a fixed NodeKey. Visiting calls visitor.visit with the argument
 * first and this node second. Combining contexts and looking up keys are delegated to
 * ChannelFactory's static helpers.
 */
package unnamed;

public abstract class KeyedNode implements KeyedElement {
  @Override
  public final Object accept(Visitor visitor, Object arg) {
    return visitor.visit(arg, this);
  }

  public final NodeKey key;

  public KeyedNode(NodeKey key) {
    this.key = key;
  }

  @Override
  public final NodeKey getKey() {
    return key;
  }

  @Override
  public final NodeContext plus(NodeContext other) {
    return ChannelFactory.plus(this, other);
  }

  @Override
  public KeyedElement getElement(NodeKey key) {
    return ChannelFactory.getElement(this, key);
  }

  @Override
  public NodeContext get(NodeKey key) {
    return ChannelFactory.getRemaining(this, key);
  }
}
