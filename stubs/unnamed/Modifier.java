// Stand-in for Compose UI's Modifier: a chain of elements, outermost first. The renderer keeps
// padding, size, fill, weight, background and click; other elements style only and are dropped.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class t71 {
    /** Element kinds: "pad" (a=start b=top c=end d=bottom), "fillW", "fillH", "fill", "w", "h",
     *  "maxW", "weight" (a), "bg" (color), "click" (onClick), "hide". */
    public final String op;
    public final float a, b, c, d;
    public final Object value;
    public final t71 outer;

    public t71(t71 outer, String op, float a, float b, float c, float d, Object value) {
        this.outer = outer;
        this.op = op;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.value = value;
    }

    public t71 then(t71 other) {
        if (other == null || other.op == null) return this;
        t71 r = this;
        for (t71 e : other.elements()) r = new t71(r, e.op, e.a, e.b, e.c, e.d, e.value);
        return r;
    }

    public t71 with(String op, float a, float b, float c, float d, Object value) {
        return new t71(this, op, a, b, c, d, value);
    }

    public t71 padding(float start, float top, float end, float bottom) {
        return with("pad", start, top, end, bottom, null);
    }

    public t71 weight(float w) {
        return with("weight", w, 0, 0, 0, null);
    }

    public t71 background(long color) {
        return with("bg", 0, 0, 0, 0, color);
    }

    public t71 clickable(Function0 onClick) {
        return with("click", 0, 0, 0, 0, onClick);
    }

    /** The elements from the outermost on. */
    public List<t71> elements() {
        ArrayList<t71> r = new ArrayList<>();
        for (t71 m = this; m != null; m = m.outer) if (m.op != null) r.add(0, m);
        return r;
    }

    /** The empty modifier (Modifier.Companion). */
    public static t71 of(t71 m) {
        return m == null ? ModifierCompanion.INSTANCE : m;
    }
}
