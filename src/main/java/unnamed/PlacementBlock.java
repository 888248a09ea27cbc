/*
 * Places up to five measured regions in a fixed arrangement. place casts the scope to el1 and
 * passes each region to el1.h with coordinates worked out from the stored width, height, bottom
 * offset and alignment insets. Every value comes from the constructor, and the trailing region is
 * handled only when a badge is present.
 */
package unnamed;

import kotlin.Unit;

public final class PlacementBlock implements Action {
   public final Region backgroundPlaceable;
   public final Region firstPlaceable;
   public final Region centerPlaceable;
   public final Region footerPlaceable;
   public final Region trailingPlaceable;
   public final BadgeInfo badge;
   public final MeasureScope2 measureScope;
   public final DelegateSource alignment;
   public final Integer badgeOffset;
   public final int width;
   public final int height;
   public final int bottomOffset;

   @Override
   public final Object place(Object scope) {
      el1 placementScope = (el1)scope;
      el1.h(placementScope, this.firstPlaceable, 0, 0);
      el1.h(placementScope, this.backgroundPlaceable, 0, 0);
      // centre horizontally within the space left between the start and end insets
      int x = (this.width - this.centerPlaceable.width + this.alignment.alignmentWidth(this.measureScope, this.measureScope.getLayoutDirection()) - this.alignment.alignmentOffset(this.measureScope, this.measureScope.getLayoutDirection())) / 2;
      // Example: width 400, centre width 100, alignmentWidth 20 and alignmentOffset 0 give x =
      // (400 - 100 + 20 - 0) / 2 = 160. Integer division drops the half on odd sums. The y sits
      // bottomOffset above the bottom edge.
      el1.h(placementScope, this.centerPlaceable, x, this.height - this.bottomOffset);
      // The footer's bottom edge meets height, so height 600 and footer height 50 give y 550.
      el1.h(placementScope, this.footerPlaceable, 0, this.height - this.footerPlaceable.height);
      BadgeInfo badge = this.badge;
      if (badge != null) {
         int badgeX = badge.offset;
         Integer offset = this.badgeOffset;
         // badgeOffset must be non-null whenever badge is set, or getClass() throws
         // NullPointerException.
         offset.getClass();
         int badgeY = this.height - offset.intValue();
         el1.h(placementScope, this.trailingPlaceable, badgeX, badgeY);
      }

      return Unit.INSTANCE;
   }

   public PlacementBlock(
      Region firstPlaceable,
      Region backgroundPlaceable,
      Region centerPlaceable,
      int width,
      DelegateSource alignment,
      MeasureScope2 measureScope,
      int height,
      int bottomOffset,
      Region footerPlaceable,
      BadgeInfo badge,
      Region trailingPlaceable,
      Integer badgeOffset
   ) {
      this.firstPlaceable = firstPlaceable;
      this.backgroundPlaceable = backgroundPlaceable;
      this.centerPlaceable = centerPlaceable;
      this.width = width;
      this.alignment = alignment;
      this.measureScope = measureScope;
      this.height = height;
      this.bottomOffset = bottomOffset;
      this.footerPlaceable = footerPlaceable;
      this.badge = badge;
      this.trailingPlaceable = trailingPlaceable;
      this.badgeOffset = badgeOffset;
   }
}
