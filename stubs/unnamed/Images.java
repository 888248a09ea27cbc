// Stand-in for Compose foundation's Image(bitmap, contentDescription, modifier): an "image" node.
package unnamed;

public final class Images {
    public static void image(BitmapImage image, String description, Modifier modifier, Composer composer, int changed) {
        UiNode n = composer.openNode("image");
        n.modifier = Modifier.of(modifier);
        n.hint = description;
        n.image = image.bitmap;
        composer.closeNode();
    }
}
