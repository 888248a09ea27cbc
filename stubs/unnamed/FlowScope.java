// Stand-in for Compose foundation's FlowRowScope (see ComposeScope); INSTANCE serves every scope the settings content takes.
package unnamed;

public class FlowScope extends LayoutScope {
    public static final FlowScope INSTANCE = new FlowScope();
}
