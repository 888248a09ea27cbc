/*
 * Placement callback that puts each Placeable into a box: for index i it pairs renderers[i] with
 * elements[i] and calls MeasurePolicy.placeInBox with the scope's layout direction, both held
 * bound values and the policy's alignment.
 */
package unnamed;

import java.util.List;

public final class LayoutRenderer implements Function1 {
    public final Placeable[] renderers;

    public final List elements;
    public final LayoutScope layoutProvider;
    public final IntHolder startBounds;
    public final IntHolder endBounds;

    public final BoxPolicy styleConfig;

    public LayoutRenderer(Placeable[] placeableArr, List list, LayoutScope layoutScope, IntHolder startHolder, IntHolder endHolder, BoxPolicy boxPolicy) {
        this.renderers = placeableArr;
        this.elements = list;
        this.layoutProvider = layoutScope;
        this.startBounds = startHolder;
        this.endBounds = endHolder;
        this.styleConfig = boxPolicy;
    }

    @Override 
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        int i = 0;
        // elements needs at least as many entries as renderers, or get(i) throws.
        for (Placeable placeable : this.renderers) {

            // Throws NullPointerException on a null entry before any placement call for it.
            placeable.getClass();
            MeasurePolicy.placeInBox(placementScope, placeable, (MeasuredChild) this.elements.get(i), this.layoutProvider.getLayoutDirection(), this.startBounds.value, this.endBounds.value, this.styleConfig.alignment);
            i++;
        }
        return Unit.INSTANCE;
    }
}
