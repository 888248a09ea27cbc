/*
 * A ViewModelBase subclass with a mutable NodeCapability delegate field.
 */
package unnamed;

public final class DelegatingNode extends ViewModelBase {
    public NodeCapability delegate;
}
