// Stand-in for Compose UI's LayoutNode: one node of the tree the stand-in composer builds (kind
// "box", "column", "row" for layouts by their policy; "text", "button", "navitem", "spacer",
// "switch", "field" for the leaf controls). UiRenderer turns the tree into Android views.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiNode {
    public String kind;
    public j61 policy;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public String text;
    /** A text field's label. */
    public String hint;
    /** Text colour as a Compose colour (ARGB in the high 32 bits); 0 = unspecified. */
    public long color;
    public boolean enabled = true, selected, checked, bold;
    public int maxLines;
    public Function0 onClick;
    public Function1 onValueChange;
    public final ArrayList<UiNode> children = new ArrayList<>();
    /** An image node's picture (an android.graphics.Bitmap). */
    public Object image;
    /** ComposeUiNode.Companion as the lowered code reads it (only its class is asked for). */
    public static final Object COMPANION = new Object();

    public UiNode(String kind) {
        this.kind = kind;
    }

    /** The layout kind: the policy's for a layout node, else the node's own. */
    public String layout() {
        return policy != null ? policy.layout : kind;
    }

    /** The texts of this node and its descendants, joined by spaces. */
    public String allText() {
        StringBuilder b = new StringBuilder();
        collect(this, b);
        return b.toString().trim();
    }

    private static void collect(UiNode n, StringBuilder b) {
        if (n.text != null && !n.text.isEmpty()) b.append(n.text).append(' ');
        for (UiNode c : n.children) collect(c, b);
    }

    @Override
    public String toString() {
        return layout() + (text != null ? " \"" + text + "\"" : "") + (children.isEmpty() ? "" : " " + children);
    }
}
