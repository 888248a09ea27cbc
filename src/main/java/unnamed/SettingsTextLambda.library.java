/*
 * Three branches of one switch, each casting its captured value and its param to the types it
 * needs. Two are fold steps that join items with ", ": case 0 builds a new string each time, and
 * case 1 appends to one shared builder. Case 5 is a composable step that works out six colours and
 * hands them on in a new ki2.
 */
import kotlin.Unit;

// Out of the build: library bodies (kotlin joinToString fold steps and a Material3 colours-with-defaults
// lambda) that were merged into SettingsTextLambda.java. No job of the app reaches them; they are kept here unchanged.

            case 0: {
                // A captured value or param of the wrong type fails here with ClassCastException,
                // before any joining.
                String acc = (String)captured;
                i00 element = (i00)param;
                // These getClass calls act only as null checks: a null accumulator or element
                // throws NullPointerException before anything is joined.
                acc.getClass();
                element.getClass();
                // Fold step: an empty accumulator returns the element alone, so no leading
                // separator appears. Example: "" and A give "A", then "A" and B give "A, B".
                return (acc.length() == 0 ? element.toString() : new StringBuilder(acc).append(", ").append(element).toString());
            }

            case 1: {
                StringBuilder builder = (StringBuilder)captured;
                // There is no null check in this branch: StringBuilder.append(Object) writes
                // String.valueOf(dep), so a null dep appends "null".
                r71 dep = (r71)param;
                // The separator goes in only once the builder holds more than one character, so a
                // single opening character is not followed by ", ". Starting from "[" with items x
                // and y gives "[x, y".
                if (builder.length() > 1)
                    builder.append(", ");
                // Returns the same builder, so successive calls keep appending to it.
                return builder.append(dep);
            }

            case 5: {
                Composer comp = (Composer)captured;
                // Unboxing a null param throws NullPointerException here.
                int flags = ((Integer)param).intValue();
                Unit res_1;
                // cond is the lowest bit of flags, and skip is false only when the low two bits
                // are exactly 2. For example, flags 2 gives cond 0 and skip false, flags 3 gives
                // cond 1 and skip true, and flags 0 gives cond 0 and skip true.
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                // When shouldExecute returns false, no colours are read or built, and the group is
                // skipped to its end.
                if (comp.shouldExecute(cond, skip)) {
                    CompositionLocal local = ColorSchemeKt.a;
                    // The scheme is read from comp through local twice. value is its n field and
                    // is the only input to slot 0.
                    long value = ((ColorScheme)comp.consume(local)).n;
                    // override is read once, so the five slots it feeds all see the same value
                    // within one run.
                    long override = fs.h;
                    ColorScheme scheme = (ColorScheme)comp.consume(local);
                    ki2 defaults = scheme.a0;
                    // Defaults are built once and stored in scheme.a0, so later runs reuse them.
                    // The z51 entries are passed in the order a, c, b, e, f, d.
                    if (defaults == null) {
                        defaults = scheme.a0 = new ki2(ls.c(scheme, z51.a), ls.c(scheme, z51.c), ls.c(scheme, z51.b),
                                ls.c(scheme, z51.e), ls.c(scheme, z51.f), ls.c(scheme, z51.d));
                    }
                    // A colour value of 16 falls back to the cached defaults.
                    long color0 = value == 16L ? defaults.a : value;
                    // Slots 1 to 5 all take fs.h when it is not 16, so they then share one colour.
                    // Only slot 0 follows the scheme's n.
                    long color1 = override != 16L ? override : defaults.b;
                    long color2 = override != 16L ? override : defaults.c;
                    long color3 = override != 16L ? override : defaults.d;
                    long color4 = override != 16L ? override : defaults.e;
                    // The test is written the other way round here, but it still picks override
                    // unless it is 16, just as slots 1 to 4 do.
                    long color5 = override == 16L ? defaults.f : override;
                    // A fresh ki2 is built on every run. The cached defaults are only read here
                    // and never changed.
                    cc.b(null, null, null, 0.0f, null, new ki2(color0, color1, color2, color3, color4, color5), comp, 0x6);
                } else {
                    comp.skipToGroupEnd();
                }
                // The branch returns Unit whether it composed or skipped.
                res_1 = Unit.INSTANCE;
                return res_1;
            }
