// Stand-in for Compose UI's MeasurePolicy type (every j61 is one).
package unnamed;

public interface LayoutPolicy {
}
