// Stand-in for Compose foundation's FlowRowScope under the name the chip blocks cast to.
package unnamed;

public interface ItemScope {
}
