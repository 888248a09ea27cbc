/*
 * A node capability that receives a ScopeValue through onScope.
 */
package unnamed;

public interface ScopedListener extends NodeCapability {
    void onScope(ScopeValue value);
}
