// Stand-in for Compose UI's Modifier: a chain of elements, outermost first. The renderer keeps
// padding, size, fill, weight, background and click; other elements style only and are dropped.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class Modifier {
    /** Element kinds: "pad" (a=start b=top c=end d=bottom), "fillW", "fillH", "fill", "w", "h",
     *  "maxW", "weight" (a), "bg" (color), "click" (onClick), "hide". */
    public final String op;
    public final float a, b, c, d;
    public final Object value;
    public final Modifier outer;

    public Modifier(Modifier outer, String op, float a, float b, float c, float d, Object value) {
        this.outer = outer;
        this.op = op;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.value = value;
    }

    /** The same element chain (the empty modifier for null), under the Modifier type. */
    public Modifier(Modifier m) {
        this(of(m).outer, of(m).op, of(m).a, of(m).b, of(m).c, of(m).d, of(m).value);
    }

    public Modifier then(Modifier other) {
        if (other == null || other.op == null) return this;
        Modifier r = this;
        for (Modifier e : other.elements()) r = new Modifier(r, e.op, e.a, e.b, e.c, e.d, e.value);
        return r;
    }

    public Modifier with(String op, float a, float b, float c, float d, Object value) {
        return new Modifier(this, op, a, b, c, d, value);
    }

    public Modifier padding(float start, float top, float end, float bottom) {
        return with("pad", start, top, end, bottom, null);
    }

    public Modifier weight(float w) {
        return with("weight", w, 0, 0, 0, null);
    }

    public Modifier background(long color) {
        return with("bg", 0, 0, 0, 0, color);
    }

    public Modifier clickable(Function0 onClick) {
        return with("click", 0, 0, 0, 0, onClick);
    }

    /** The elements from the outermost on. */
    public List<Modifier> elements() {
        ArrayList<Modifier> r = new ArrayList<>();
        for (Modifier m = this; m != null; m = m.outer) if (m.op != null) r.add(0, m);
        return r;
    }

    /** The empty modifier (Modifier.Companion). */
    public static Modifier of(Modifier m) {
        return m == null ? ModifierCompanion.INSTANCE : m;
    }
}
