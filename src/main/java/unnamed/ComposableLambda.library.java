// Out of the build: library bodies (Compose foundation context menu, selection magnifier, text field
// tap handling, ui-text typeface spans, restart lambdas) merged into ComposableLambda.java. No job of the app reaches them; they are kept here unchanged.

            case 5:
                /**
                 * Case 5 draws a card's content. obj5 is the content builder, obj4 the item, and
                 * obj2 and obj3 are the composer and its change bits.
                 */
                Function1 content = (Function1) obj5;
                wy item = (wy) obj4;
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int changed6 = (Integer) obj3;
                /**
                 * The body runs unless the composer allows a skip. The second argument is false
                 * only when bit 4 is set and bit 0 is clear: 16 & 17 = 16 gives false, while 17 &
                 * 17 = 17 gives true.
                 */
                if (composer8.shouldExecute(changed6 & 1, (changed6 & 17) != 16)) {
                    // One xy is stored per call site and reused. Its list a is cleared before
                    // content fills it again, so items from an earlier pass do not pile up.
                    Object cachedScope = composer8.rememberedValue();
                    if (cachedScope == empty) {
                        cachedScope = new xy();
                        composer8.updateRememberedValue(cachedScope);
                    }
                    xy scopeImpl = (xy) cachedScope;
                    scopeImpl.a.clear();
                    content.invoke(scopeImpl);
                    // Rendering runs only after content has refilled the list, so this call sees
                    // only the entries from this pass.
                    scopeImpl.a(item, composer8, 0);
                } else {
                    // Skipping leaves the remembered xy untouched, so its list keeps the entries
                    // from the last pass that ran.
                    composer8.skipToGroupEnd();
                }
                return unit;

            case 6:
                /**
                 * Case 6 returns a Modifier that follows an animated value. obj5 supplies the
                 * initial state, and obj4 turns a value reader into the modifier.
                 */
                Function0 initialValue = (Function0) obj5;
                Function1 applyModifier = (Function1) obj4;
                Composer composer9 = (Composer) obj2;
                // V here and p(false) before the return must stay paired. The default case has the
                // same pairing.
                composer9.startReplaceGroup(759876635);
                Object cachedState = composer9.rememberedValue();
                if (cachedState == empty) {
                    // initialValue is used only on the first composition at this call site. Later
                    // passes reuse the stored result, even if a different initialValue arrives.
                    cachedState = t42.b(initialValue);
                    composer9.updateRememberedValue(cachedState);
                }
                y52 derived = (y52) cachedState;
                Object cachedAnimation = composer9.rememberedValue();
                // The animation is built once, from the value derived holds at that time. Later
                // changes of derived do not rebuild it; only the effect created below receives
                // derived.
                if (cachedAnimation == empty) {
                    ae1 value = (ae1) derived.getValue();
                    long packed = value.a;
                    mk2 converter = b02.b;
                    long threshold = b02.c;
                    ae1 visibility = new ae1(threshold);
                    cachedAnimation = new fa(value, converter, visibility, 8);
                    composer9.updateRememberedValue(cachedAnimation);
                }
                fa animation = (fa) cachedAnimation;
                boolean animationChanged = composer9.changedInstance(animation);
                Object cachedEffect = composer9.rememberedValue();
                if (animationChanged || cachedEffect == empty) {
                    // The effect holds both derived and animation. A new one is built only when
                    // animation differs or nothing is stored yet. Since animation is itself
                    // remembered, this normally happens once.
                    cachedEffect = new o(derived, animation, null, (byte) 16);
                    composer9.updateRememberedValue(cachedEffect);
                }
                n41.f((Function2) cachedEffect, composer9, unit);
                za animatedValue = animation.c;
                boolean valueChanged = composer9.changed(animatedValue);
                Object cachedReader = composer9.rememberedValue();
                if (valueChanged || cachedReader == empty) {
                    cachedReader = new eb1(animatedValue, (byte) 2);
                    composer9.updateRememberedValue(cachedReader);
                }
                // applyModifier receives a reader that is rebuilt whenever animation.c differs,
                // and its result is this lambda's return value.
                Modifier animatedModifier = (Modifier) applyModifier.invoke((Function0) cachedReader);
                composer9.end(false);
                return animatedModifier;

            case 7:
                /**
                 * Case 7 applies one span style's font to a range of a Spannable. obj5 is the
                 * text, obj4 the resolver, obj the style, and obj2 and obj3 the start and end
                 * indices.
                 */
                Spannable spannable = (Spannable) obj5;
                x7 spanResolver = (x7) obj4;
                k52 spanStyle = (k52) obj;
                int start = (Integer) obj2;
                int end = (Integer) obj3;
                vb2 fontFamily = spanStyle.f;
                FontWeight styleWeight = spanStyle.c;
                // A missing weight falls back to FontWeight.S, a missing slant to 0 and missing synthesis
                // to 65535.
                FontWeight weight = styleWeight == null ? FontWeight.S : styleWeight;
                ei0 styleSlant = spanStyle.d;
                int slant = styleSlant != null ? styleSlant.a : 0;
                fi0 styleSynthesis = spanStyle.e;
                int synthesis = styleSynthesis != null ? styleSynthesis.a : 65535;
                y7 typefaceSource = (y7) spanResolver.R;
                /**
                 * For example, a style with a weight but no slant or synthesis is resolved with
                 * (family, weight, 0, 65535).
                 */
                al2 resolved = ((kh0) typefaceSource.U).b(fontFamily, weight, slant, synthesis);
                Typeface typeface;
                // Results that may still change are chained onto the tracked list before use.
                if (!(resolved instanceof al2)) {
                    pa2 previous = typefaceSource.Z;
                    Object tracked = (typefaceSource.Z = new pa2(resolved, previous)).S;
                    typeface = (Typeface) tracked;
                } else {
                    typeface = (Typeface) resolved.Q;
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start..end does not take this typeface.
                spannable.setSpan(new mh0(typeface, (byte) 1), start, end, 33);
                return unit;

            default:
                /**
                 * Every other kind builds a pointer-input Modifier. obj5 is the handler, obj4 the
                 * key that scopes it and obj2 the composer.
                 */
                s61 handler = (s61) obj5;
                k91 pointerKey = (k91) obj4;
                Composer composer10 = (Composer) obj2;
                composer10.startReplaceGroup(-102778667);
                // The coroutine scope and the holder are created once per call site, and the
                // holder starts out null.
                Object cachedScope2 = composer10.rememberedValue();
                if (cachedScope2 == empty) {
                    cachedScope2 = n41.r(composer10);
                    composer10.updateRememberedValue(cachedScope2);
                }
                CoroutineScope coroutineScope = (CoroutineScope) cachedScope2;
                Object cachedHolder = composer10.rememberedValue();
                if (cachedHolder == empty) {
                    cachedHolder = jy0.u(null);
                    composer10.updateRememberedValue(cachedHolder);
                }
                ia1 holder = (ia1) cachedHolder;
                ia1 latestHandler = jy0.x(handler, composer10);
                boolean keyChanged = composer10.changed(pointerKey);
                Object cachedDisposer = composer10.rememberedValue();
                // The disposer is rebuilt only when pointerKey differs, and holder is kept across
                // rebuilds.
                if (keyChanged || cachedDisposer == empty) {
                    cachedDisposer = new yb2(holder, pointerKey, (byte) 4);
                    composer10.updateRememberedValue(cachedDisposer);
                }
                n41.e(pointerKey, (Function1) cachedDisposer, composer10);
                // The pointer handler is rebuilt when the scope, the key or latestHandler differs.
                // As above, | makes all three comparisons run.
                boolean inputsChanged2 = composer10.changedInstance(coroutineScope) | composer10.changed(pointerKey) | composer10.changed(latestHandler);
                Object cachedHandler = composer10.rememberedValue();
                if (inputsChanged2 || cachedHandler == empty) {
                    cachedHandler = new ue2(coroutineScope, holder, pointerKey, latestHandler);
                    composer10.updateRememberedValue(cachedHandler);
                }
                /**
                 * The result is built on modifierCompanion from the current key and the remembered
                 * handler, and it is returned only after the group is closed.
                 */
                Modifier pointerModifier = fb2.a(modifierCompanion, pointerKey, (PointerInputEventHandler) cachedHandler);
                composer10.end(false);
                return pointerModifier;

// From ComposableLambda.2.java (a second class body of the same name: two Compose restart lambdas)
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds one of two bound calls: kind 0 runs ComposeBridge.bind on a CompositionValue, kind 1 runs
 * l5.m on a TextFieldScrollState.
 */
public final class ComposableLambda implements Function2 {
    /**
     * kind selects the branch in invoke: the CompositionValue constructor sets 0 and the
     * TextFieldScrollState constructor sets 1.
     */
    public final byte kind;
    public final Object target;
    public final boolean flag;

    /**
     * index is ignored; any nonzero flagBit sets flag to true.
     */
    public ComposableLambda(CompositionValue value, int index, int flagBit) {
        kind = 0;
        target = value;
        flag = flagBit != 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte selector = kind;
        Unit unit = Unit.INSTANCE;
        // flag is passed on as 1 or 0 to bind for kind 0, and turned back into a boolean for kind
        // 1.
        int flagInt = flag ? 1 : 0;
        Object held = target;
        switch (selector) {
            case 0:
                {
                    // changed must be a non-null Integer; the check on it throws otherwise, before
                    // any work runs.
                    CompositionValue value = (CompositionValue) held;
                    Composer current = (Composer) composer;
                    ((Integer) changed).getClass();
                    // changed is only checked, never passed on: both branches supply jy0.z(1) in
                    // its place.
                    ComposeBridge.bind(jy0.z(1), flagInt, current, value);
                    return unit;
                }
            // Any kind other than 0 comes here, and only the second constructor sets one.
            default:
                {
                    TextFieldScrollState scrollState = (TextFieldScrollState) held;
                    Composer current = (Composer) composer;
                    ((Integer) changed).getClass();
                    l5.m(scrollState, flagInt != 0, current, jy0.z(1));
                    return unit;
                }
        }
    }

    /**
     * index is ignored here as well.
     */
    public ComposableLambda(TextFieldScrollState scrollState, boolean flagValue, int index) {
        // Unlike the first constructor, this one takes flag as given instead of deriving it from
        // an int.
        kind = 1;
        target = scrollState;
        flag = flagValue;
    }
}
