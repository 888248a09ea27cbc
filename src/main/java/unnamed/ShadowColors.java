/*
 * Static pass-throughs that read and write a RenderNode's ambient and spot shadow colors as ARGB
 * ints, available from API 29.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class ShadowColors {
   public static int getAmbientShadowColor(RenderNode node) {
      return node.getAmbientShadowColor();
   }

   public static int getSpotShadowColor(RenderNode node) {
      return node.getSpotShadowColor();
   }

   public static void setAmbientShadowColor(RenderNode node, int color) {
      node.setAmbientShadowColor(color);
   }

   public static void setSpotShadowColor(RenderNode node, int color) {
      node.setSpotShadowColor(color);
   }
}
