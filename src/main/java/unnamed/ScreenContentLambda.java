/*
 * Picks one of many content callbacks by the byte stored at construction, and each call receives a
 * Composer and an Integer flags word. Composer.shouldRender, fed from the flags, decides whether a
 * branch emits its content or calls skipToGroupEnd. Most kinds emit one TextWidget whose text
 * comes from Strings.lookup with a key and LocaleSettings.language(). Kinds 20, 22 and 23 show
 * fixed literals, and kinds 2, 3 and 24 emit nothing. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.Map;

/**
 * One class backs many callbacks, and `kind` is fixed at construction to pick the branch. Kinds 0
 * and 1 join items; every other kind takes a Composer and an Integer flags word. Any value
 * outside 0..28, negatives included, falls into the default branch.
 */
public final class ScreenContentLambda implements BinaryFunction {
    /**
     * Selects the switch branch in invoke. Only 2 to 4 and 6 to 28 have their own case, so 0, 1, 5
     * and any other value run the default branch, which renders the format.vless string.
     */
    public final byte kind;

    public ScreenContentLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts o to Composer and o1 to Integer itself, so a wrong argument type throws
     * ClassCastException and a null o1 throws NullPointerException when it is unboxed to int.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        byte b = this.kind;
        Object unit = UnitValue.INSTANCE;
        // flag is never reassigned, so the ternary in every shouldRender call reduces to (flags &
        // 3) != 2.
        boolean flag = false;
        switch (b) {
            case 2: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // With flags 2 the low bit is 0 and (2 & 3) == 2, so shouldRender gets (0, false);
                // with flags 3 it gets (1, true). When it returns false, the branch only calls
                // skipToGroupEnd.
                if (!composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same as kind 2: there is no content to emit, so the only work is the skip path when
            // shouldRender is false.
            case 3: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (!composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Heading variant: unlike the plain-text cases, it passes TextWeights.HEADING
                    // as the fifth argument and uses the trailing numbers 1572864 and 262078
                    // instead of 0 and 262142. Kinds 9 and 11 repeat this exact shape with other
                    // keys.
                    TextWidget.compose(Strings.lookup("app.title", LocaleSettings.language()), null, 0L, 0L, TextWeights.HEADING, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // There is no case 5, so kind 5 reaches the default branch rather than this one.
            case 6: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Plain text for the android.disclosure.title key, with null modifier and
                    // style, zero numeric options, and the common trailing pair 0 and 262142.
                    TextWidget.compose(Strings.lookup("android.disclosure.title", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Wraps the disclosure body in Modifiers.scrollable over the state returned by
                    // Modifiers.rememberScroll(composer), so the scroll state is obtained through
                    // this same composer before TextWidget.compose runs. Because a modifier is
                    // passed here, the last argument is 262140 rather than the 262142 used by the
                    // cases that pass null.
                    TextWidget.compose(Strings.lookup("android.disclosure.text", LocaleSettings.language()), Modifiers.scrollable(ModifierCompanion.INSTANCE, Modifiers.rememberScroll(composer), true), 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Same plain-text shape as kind 6, keyed tv.link.title; the text follows
                    // whatever LocaleSettings.language() returns at composition.
                    TextWidget.compose(Strings.lookup("tv.link.title", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Heading shape shared with kinds 4 and 11: TextWeights.HEADING plus the pair
                    // 1572864 and 262078, here for delete_account.title.
                    TextWidget.compose(Strings.lookup("delete_account.title", LocaleSettings.language()), null, 0L, 0L, TextWeights.HEADING, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Plain text for delete_account.reason, which follows the kind 9 heading in
                    // the same numbering run.
                    TextWidget.compose(Strings.lookup("delete_account.reason", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Third use of the heading shape, for feedback.title; kinds 12 to 14 after it
                    // are plain text.
                    TextWidget.compose(Strings.lookup("feedback.title", LocaleSettings.language()), null, 0L, 0L, TextWeights.HEADING, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Plain text for feedback.comment. Any change to the argument list must be
                    // mirrored in the trailing numbers, because every plain case passes the same
                    // 0, 0, 262142 ending.
                    TextWidget.compose(Strings.lookup("feedback.comment", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Plain text for feedback.contact, built exactly like kind 12 apart from the
                    // key.
                    TextWidget.compose(Strings.lookup("feedback.contact", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Plain text for feedback.subscription, built exactly like kind 12 apart from
                    // the key.
                    TextWidget.compose(Strings.lookup("feedback.subscription", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Plain text for settings.theme.dark; kind 16 is the matching
                    // settings.theme.light entry.
                    TextWidget.compose(Strings.lookup("settings.theme.dark", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Plain text for settings.theme.light, identical in shape to kind 15.
                    TextWidget.compose(Strings.lookup("settings.theme.light", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Plain text for feedback.store.ask with the common plain-text arguments.
                    TextWidget.compose(Strings.lookup("feedback.store.ask", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Plain text for settings.apps.pick; kind 19 is the settings.apps.search entry
                    // built the same way.
                    TextWidget.compose(Strings.lookup("settings.apps.pick", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Plain text for settings.apps.search with the common plain-text arguments.
                    TextWidget.compose(Strings.lookup("settings.apps.search", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    // Shows a fixed literal instead of a lookup, so it does not change with
                    // LocaleSettings.language(). Literal cases pass 6 where lookup cases pass 0 in
                    // the third-from-last argument.
                    TextWidget.compose("1.1.1.1 / https://…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Plain text for settings.language.auto, which is looked up; the two
                    // language-name cases that follow use literals instead.
                    TextWidget.compose(Strings.lookup("settings.language.auto", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    // The language name is a literal, not looked up, so it reads the same whatever
                    // LocaleSettings.language() returns; it passes 6 like the other literal cases.
                    TextWidget.compose("Русский", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    // Same literal shape as kind 22, showing the English name.
                    TextWidget.compose("English", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // Like kinds 2 and 3, this branch has no content and only skips when shouldRender
                // returns false.
                if (!composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Plain text for sub.remove.row with the common plain-text arguments.
                    TextWidget.compose(Strings.lookup("sub.remove.row", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Plain text for hint.subscription_url_short with the common plain-text
                    // arguments.
                    TextWidget.compose(Strings.lookup("hint.subscription_url_short", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Kinds 27 and 28 differ from the other plain cases: they pass 2 as the
                    // twelfth argument and end with 24576 and 245758 instead of 0 and 262142.
                    TextWidget.compose(Strings.lookup("purchase.mode.renew", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            2, 0, null, composer, 0, 24576, 245758);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    // Same shape as kind 27, keyed purchase.mode.new.
                    TextWidget.compose(Strings.lookup("purchase.mode.new", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 2,
                            0, null, composer, 0, 24576, 245758);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by every kind without its own case, including 0, 1 and 5, and by any
            // negative byte; it renders the format.vless string with the common plain-text
            // arguments.
            default: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    LocaleInfo palette = LocaleSettings.CURRENT;
                    Map typography = Strings.translations;
                    TextWidget.compose(Strings.lookup("format.vless", LocaleSettings.language()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
