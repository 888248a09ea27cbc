/*
 * Applies per-side tint specs to a StyledTextView's compound drawables and resolves the view's
 * typeface from styled attributes. loadFromAttributes fills style, fontWeight, fontTypeface and
 * fontPending. It hands a FontLoadCallback, built with the weight and style at that moment, to the
 * font lookup. applyCompoundDrawablesTints reads the six TintSpec fields, which must be set
 * beforehand (createTintInfo is one source), and pushes each onto the matching drawable through
 * applyDrawableTint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;

// 处理 TextView 的文本、样式和 Tint 等逻辑
public final class AppCompatTextHelper {
    public final TextAutoSizer impl;
    public final StyledTextView view;
    public TintSpec leftTint;
    public TintSpec topTint;
    public TintSpec rightTint;
    public TintSpec bottomTint;
    public TintSpec startTint;
    public TintSpec endTint;
    public Typeface fontTypeface;
    /**
     * True when the font lookup returned no typeface, so the callback may still supply one later;
     * cleared when the plain typeface attribute is used instead.
     */
    public boolean fontPending;
    /**
     * -1 means no explicit weight; a value is read from attributes only on API 28 and above.
     */
    public int fontWeight = -1;
    public int style = 0;

    public AppCompatTextHelper(StyledTextView textView) {
        this.view = textView;
        this.impl = new TextAutoSizer(textView);
    }

    /**
     * Looks up the tint list for drawableId while holding the manager's lock, and returns null
     * when none exists so that side stays untinted.
     */
    public static TintSpec createTintInfo(Context context, DrawableTintManager tintManager, int drawableId) {
        ColorStateList tintList;
        synchronized (tintManager) {
            tintList = tintManager.resourceManager.getTintList(context, drawableId);
        }
        if (tintList == null) {
            return null;
        }
        TintSpec info = new TintSpec();
        info.hasTintList = true;
        info.tintList = tintList;
        return info;
    }

    /**
     * Tints against the view's current drawable state; does nothing if either the drawable or the
     * spec is null.
     */
    public final void applyDrawableTint(Drawable drawable, TintSpec tint) {
        if (drawable == null || tint == null) {
            return;
        }
        int[] drawableState = this.view.getDrawableState();
        PorterDuff.Mode mode = DrawableTintManager.DEFAULT_MODE;
        TintApplier.tintDrawable(drawable, tint, drawableState);
    }

    /**
     * Absolute sides come from getCompoundDrawables in left, top, right, bottom order; start and
     * end come from slots 0 and 2 of the relative array. Each group is fetched only when at least
     * one of its specs is set.
     */
    public final void applyCompoundDrawablesTints() {
        if (this.leftTint != null || this.topTint != null || this.rightTint != null || this.bottomTint != null) {
            Drawable[] compoundDrawables = this.view.getCompoundDrawables();
            applyDrawableTint(compoundDrawables[0], this.leftTint);
            applyDrawableTint(compoundDrawables[1], this.topTint);
            applyDrawableTint(compoundDrawables[2], this.rightTint);
            applyDrawableTint(compoundDrawables[3], this.bottomTint);
        }
        if (this.startTint != null || this.endTint != null) {
            Drawable[] compoundDrawablesRelative = this.view.getCompoundDrawablesRelative();
            applyDrawableTint(compoundDrawablesRelative[0], this.startTint);
            applyDrawableTint(compoundDrawablesRelative[2], this.endTint);
        }
    }

    public final void loadFromAttributes(Context context, StyledAttributes attributes) {
        Typeface typeface;
        int previousStyle = this.style;
        TypedArray typedArray = (TypedArray) attributes.attributes;
        this.style = typedArray.getInt(2, previousStyle);
        int sdkInt = Build.VERSION.SDK_INT;
        // Because of short-circuit evaluation the weight is only assigned on API 28+; when one is
        // given, style keeps just its italic bit (2).
        if (sdkInt >= 28 && (this.fontWeight = typedArray.getInt(11, -1)) != -1) {
            this.style &= 2;
        }
        boolean hasFontFamily = typedArray.hasValue(10);
        int fontIndex = 10;
        // When both font indices hold a value, index 12 wins over 10.
        if (hasFontFamily || typedArray.hasValue(12)) {
            this.fontTypeface = null;
            if (typedArray.hasValue(12)) {
                fontIndex = 12;
            }
            int weight = this.fontWeight;
            int currentStyle = this.style;
            if (!context.isRestricted()) {
                FontLoadCallback callback = new FontLoadCallback(this, weight, currentStyle);
                try {
                    // May return null while the font is still loading; the callback then delivers
                    // it later, which fontPending records.
                    Typeface loaded = attributes.getFont(fontIndex, this.style, callback);
                    if (loaded != null) {
                        if (sdkInt < 28 || this.fontWeight == -1) {
                            this.fontTypeface = loaded;
                        } else {
                            // With a weight, the loaded face is reset to plain style and rebuilt
                            // with that weight and the italic flag taken from style bit 2.
                            this.fontTypeface = Typeface.create(Typeface.create(loaded, 0), this.fontWeight, (this.style & 2) != 0);
                        }
                    }
                    this.fontPending = this.fontTypeface == null;
                } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
                }
            }
            String string;
            // This fallback runs when loading returned nothing, threw, or the context is
            // restricted: the typeface is built from the attribute's string family name.
            if (this.fontTypeface != null || (string = typedArray.getString(fontIndex)) == null) {
                return;
            }
            if (Build.VERSION.SDK_INT < 28 || this.fontWeight == -1) {
                this.fontTypeface = Typeface.create(string, this.style);
                return;
            } else {
                this.fontTypeface = Typeface.create(Typeface.create(string, 0), this.fontWeight, (this.style & 2) != 0);
                return;
            }
        }
        // Reached only when neither font index is set: 1 selects sans serif, 2 serif, 3 monospace,
        // and any other value leaves fontTypeface unchanged.
        if (typedArray.hasValue(1)) {
            this.fontPending = false;
            int typefaceIndex = typedArray.getInt(1, 1);
            if (typefaceIndex == 1) {
                typeface = Typeface.SANS_SERIF;
            } else if (typefaceIndex == 2) {
                typeface = Typeface.SERIF;
            } else if (typefaceIndex != 3) {
                return;
            } else {
                typeface = Typeface.MONOSPACE;
            }
            this.fontTypeface = typeface;
        }
    }
}
