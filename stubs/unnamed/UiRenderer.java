// Stand-in for Compose UI's AndroidComposeView drawing: turns the UiNode tree into plain Android
// views (FrameLayout / LinearLayout containers, TextView, Button, Switch, EditText), reusing the view
// at the same place when its kind is the same. Each view's tag is the UiNode it shows.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class UiRenderer {
    private UiRenderer() {
    }

    /** Makes host's children show the children of root. */
    public static void render(UiNode root, ViewGroup host) {
        UiNode dialog = dialog(root);
        if (dialog != null) {
            // A dialog is a window over the content: while one shows, only it is drawn and takes input.
            UiNode window = new UiNode("box");
            window.children.add(dialog);
            root = window;
        }
        children(root, host);
    }

    private static UiNode dialog(UiNode n) {
        // Only the first dialog met depth first is shown, so a second open dialog is never drawn;
        // Compose shows each dialog in its own window.
        if (n.kind.equals("dialog")) return n;
        for (UiNode c : n.children) {
            UiNode d = dialog(c);
            if (d != null) return d;
        }
        return null;
    }

    private static String kindOf(View v) {
        return v != null ? (String) v.getTag(R_KIND) : null;
    }

    // A tag key outside the app's resource ids (package 0x7f).
    private static final int R_KIND = 0x7e000001;

    private static void children(UiNode n, ViewGroup vg) {
        int i = 0;
        for (UiNode c : n.children) {
            View old = i < vg.getChildCount() ? vg.getChildAt(i) : null;
            View v = old != null && c.layout().equals(kindOf(old)) ? old : create(c.layout(), vg.getContext());
            if (v != old) {
                if (old != null) vg.removeViewAt(i);
                vg.addView(v, i);
            }
            update(c, v, vg, i);
            i++;
        }
        while (vg.getChildCount() > i) vg.removeViewAt(i);
    }

    private static View create(String kind, Context ctx) {
        View v;
        switch (kind) {
            case "column":
            case "dialog":
            case "navitem":
            case "row": {
                LinearLayout l = new LinearLayout(ctx);
                l.setOrientation(kind.equals("row") ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                if (kind.equals("navitem")) l.setGravity(Gravity.CENTER_HORIZONTAL);
                v = l;
                break;
            }
            case "text":
                v = new TextView(ctx);
                break;
            case "button":
            case "chip":
                v = new Button(ctx);
                break;
            case "radio":
                v = new android.widget.RadioButton(ctx);
                break;
            case "progress":
                v = new android.widget.ProgressBar(ctx);
                break;
            case "switch":
                v = new Switch(ctx);
                break;
            case "field": {
                EditText e = new EditText(ctx);
                e.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int a, int b, int c) {
                    }

                    public void onTextChanged(CharSequence s, int a, int b, int c) {
                    }

                    public void afterTextChanged(Editable s) {
                        UiNode node = (UiNode) e.getTag();
                        if (node != null && node.onValueChange != null && !s.toString().equals(node.text)) {
                            node.text = s.toString();
                            node.onValueChange.invoke(s.toString());
                        }
                    }
                });
                v = e;
                break;
            }
            case "image":
                v = new android.widget.ImageView(ctx);
                break;
            case "icon":
            case "spacer":
                v = new View(ctx);
                break;
            default:
                v = new FrameLayout(ctx);
        }
        v.setTag(R_KIND, kind);
        return v;
    }

    private static void update(UiNode n, View v, ViewGroup parent, int index) {
        float dp = v.getResources().getDisplayMetrics().density;
        v.setTag(n);
        int w = ViewGroup.LayoutParams.WRAP_CONTENT, h = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0f, l = 0f, t = 0f, r = 0f, b = 0f;
        Integer bg = null;
        Function0 click = n.onClick;
        for (Modifier e : n.modifier.elements()) {
            switch (e.op) {
                // Every padding becomes view padding wherever it sits in the chain, so backgrounds
                // and click areas always cover it; Compose applies modifiers in order.
                case "pad": l += e.a; t += e.b; r += e.c; b += e.d; break;
                // A later size element overrides an earlier one here, whereas in Compose the first
                // (outer) size constraint wins.
                case "fillW": w = ViewGroup.LayoutParams.MATCH_PARENT; break;
                case "fillH": h = ViewGroup.LayoutParams.MATCH_PARENT; break;
                case "fill": w = h = ViewGroup.LayoutParams.MATCH_PARENT; break;
                case "w": w = Math.round(e.a * dp); break;
                case "h": h = Math.round(e.a * dp); break;
                case "weight": weight = e.a; break;
                case "bg": bg = ColorScheme.argb((Long) e.value, 0); break;
                case "click": click = (Function0) e.value; break;
                default: break;
            }
        }
        // A plain View takes all the room it is offered: an icon has its own size, a spacer none.
        int own = n.kind.equals("icon") ? Math.round(24 * dp) : n.kind.equals("spacer") ? 0 : -3;
        if (own != -3) {
            if (w == ViewGroup.LayoutParams.WRAP_CONTENT) w = own;
            if (h == ViewGroup.LayoutParams.WRAP_CONTENT) h = own;
        }
        v.setPadding(Math.round(l * dp), Math.round(t * dp), Math.round(r * dp), Math.round(b * dp));
        ViewGroup.LayoutParams lp;
        if (parent instanceof LinearLayout) {
            boolean vertical = ((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL;
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(w, h, weight);
            if (weight > 0f) {
                if (vertical) ll.height = 0; else ll.width = 0;
            }
            Object p = parent.getTag();
            float space = p instanceof UiNode && ((UiNode) p).policy != null ? ((UiNode) p).policy.spacing : 0f;
            if (index > 0 && space > 0f) {
                if (vertical) ll.topMargin = Math.round(space * dp); else ll.leftMargin = Math.round(space * dp);
            }
            lp = ll;
        } else {
            lp = new FrameLayout.LayoutParams(w, h);
        }
        v.setLayoutParams(lp);
        if (v instanceof android.widget.ImageView && n.image != null) ((android.widget.ImageView) v).setImageBitmap((android.graphics.Bitmap) n.image);
        if (bg != null) v.setBackgroundColor(bg);
        else if (n.kind.equals("navitem") && n.selected) v.setBackgroundColor(0x331A5FB4);
        else if (v instanceof LinearLayout || v instanceof FrameLayout) v.setBackground(null);
        v.setEnabled(n.enabled);
        v.setSelected(n.selected);
        if (click != null) {
            Function0 f = click;
            v.setOnClickListener(x -> f.invoke());
        } else if (!(v instanceof CompoundButton)) {
            v.setOnClickListener(null);
            v.setClickable(false);
        }
        if (v instanceof LinearLayout && n.policy != null) {
            // Any alignment other than center is drawn as start alignment.
            boolean center = "center".equals(n.policy.align);
            ((LinearLayout) v).setGravity(center ? (n.layout().equals("row") ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL) : Gravity.NO_GRAVITY);
        }
        if (n.kind.equals("icon")) {
            v.setContentDescription(n.hint);
            // No icon art here: a solid disc in the content colour stands in for it.
            android.graphics.drawable.GradientDrawable disc = new android.graphics.drawable.GradientDrawable();
            disc.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            disc.setColor(ColorScheme.argb(n.color, 0xFF9E9E9E));
            v.setBackground(disc);
        }
        if (v instanceof Switch) {
            Switch s = (Switch) v;
            s.setOnCheckedChangeListener(null);
            s.setChecked(n.checked);
            s.setOnCheckedChangeListener((x, on) -> {
                if (n.onValueChange != null) n.onValueChange.invoke(on);
            });
        } else if (v instanceof EditText) {
            EditText e = (EditText) v;
            e.setHint(n.hint);
            String text = n.text == null ? "" : n.text;
            if (!text.equals(e.getText().toString())) e.setText(text);
        } else if (v instanceof android.widget.RadioButton) {
            ((android.widget.RadioButton) v).setChecked(n.checked);
        } else if (v instanceof Button) {
            // A chip marks its selected state before its label.
            ((Button) v).setText((n.kind.equals("chip") && n.selected ? "\u2713 " : "") + n.allText());
            // A button that shows only an icon is described as the icon is.
            v.setContentDescription(n.allText().isEmpty() && !n.children.isEmpty() ? n.children.get(0).hint : null);
        } else if (v instanceof TextView) {
            TextView tv = (TextView) v;
            tv.setText(n.text);
            tv.setTextColor(ColorScheme.argb(n.color, 0xFF000000));
            tv.setTypeface(null, n.bold ? Typeface.BOLD : Typeface.NORMAL);
            tv.setMaxLines(n.maxLines > 0 ? n.maxLines : Integer.MAX_VALUE);
        }
        // A button's children never become views: only their joined texts show, so icons and
        // layout inside a button are not drawn, unlike in a Compose Button.
        if (v instanceof ViewGroup && !(v instanceof Button)) children(n, (ViewGroup) v);
    }
}
