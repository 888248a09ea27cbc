/*
 * Each invoke emits at most one text row, and the tag alone decides its content. Most tags look a
 * key up through Strings.lookup in the current locale, tags 20, 22 and 23 show fixed literals, and
 * tags 2, 3 and 24 emit nothing. Every body repeats one gate: it casts the arguments, derives cond
 * and skip from the flag word, and asks comp.shouldExecute. It then calls either TextKt.b or
 * comp.skipToGroupEnd. Tags with no case of their own fall to the default body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One callback class for many call sites: the byte tag fixed at construction picks which body
 * invoke runs. Every tag
 * here takes a Composer and an Integer flag word, draws at most one row and returns Unit.INSTANCE.
 */
public final class SettingsTextLambda implements Function2 {
    /**
     * Set once in the constructor and never reassigned, so an instance always runs the same case.
     * Any value below 2, the value 5, or any value above 28 runs the default body.
     */
    public final byte $type;

    /**
     * The tag is the only state this class holds, so every string or key comes from the case body
     * itself.
     */
    public SettingsTextLambda(byte tag) {
        this.$type = tag;
    }

    /**
     * captured must be a Composer and param an Integer, or the casts throw ClassCastException; a
     * null param throws NullPointerException at intValue. Every case returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object captured, Object param) {
        // All 27 bodies open with the same cast and flag steps, so changing how the flag word is
        // read means editing each of them.
        switch(this.$type) {
            case 2: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                // cond is bit 0 of the flag word: flags 3 gives 1, and flags 2 gives 0.
                int cond = flags & 0x1;
                // skip is false only when the low two bits are exactly 2. Flags 2 gives false,
                // while flags 0, 1 and 3 give true; both values go to shouldExecute, whose answer
                // picks the branch.
                boolean skip = (flags & 0x3) != 2;
                // This case has no true branch, so a run that shouldExecute allows emits nothing.
                // Only a false answer does work, by calling skipToGroupEnd.
                if (!comp.shouldExecute(cond, skip)) {
                    comp.skipToGroupEnd();
                }
                // The result is Unit.INSTANCE on both branches, so a caller cannot tell which one ran.
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Same body as tag 2, so the two tags behave identically.
            case 3: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (!comp.shouldExecute(cond, skip)) {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Heading row whose text is the app.title key, looked up in the current locale.
            case 4: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    // Same call as the plain text rows except for FontWeight.U and the ints 0x180000 and
                    // 0x3FFBE. Tags 9 and 11 use the identical argument set.
                    TextKt.b(Strings.lookup("app.title", LocaleHolder.current()), null, 0L, 0L, FontWeight.U, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x180000, 0x0, 0x3FFBE);
                } else {
                    // skipToGroupEnd runs only on a false answer, so one invoke never both emits
                    // the text and skips the group.
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Plain rows such as this one pass null for both the modifier and the weight, and end
            // with 0x0, 0x0, 0x3FFFE.
            case 6: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    // The language is read through LocaleHolder.current() on every run, so a change
                    // of language shows on the next run.
                    TextKt.b(Strings.lookup("android.disclosure.title", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // The modifier argument is built inside the executing branch, so m2.y(comp) and m2.B
            // are called only when the row runs.
            case 7: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    // This is the only row that passes a second argument, built by m2.B from ModifierCompanion.INSTANCE
                    // and m2.y(comp). Its last int is 0x3FFFC, which is 0x3FFFE with bit 1 also
                    // clear.
                    TextKt.b(Strings.lookup("android.disclosure.text", LocaleHolder.current()), m2.B(ModifierCompanion.INSTANCE, m2.y(comp), true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFC);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Tags 8, 15, 25, 26 and the default first store the looked-up string in res. The call
            // that follows is the same as the inline form the other rows use.
            case 8: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    // The lookup sits inside the executing branch, so a run that is skipped does
                    // no string lookup at all.
                    String res = Strings.lookup("tv.link.title", LocaleHolder.current());
                    TextKt.b(res, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Heading row for the delete_account.title key; only the key separates this body from
            // tag 4.
            case 9: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    TextKt.b(Strings.lookup("delete_account.title", LocaleHolder.current()), null, 0L, 0L, FontWeight.U, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x180000, 0x0, 0x3FFBE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Plain row with the same gate and arguments as tag 8, showing the
            // delete_account.reason key.
            case 10: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    TextKt.b(Strings.lookup("delete_account.reason", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Heading row for feedback.title; tags 12, 13, 14 and 17 are the plain rows for the
            // other feedback keys.
            case 11: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    TextKt.b(Strings.lookup("feedback.title", LocaleHolder.current()), null, 0L, 0L, FontWeight.U, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x180000, 0x0, 0x3FFBE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            case 12: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    TextKt.b(Strings.lookup("feedback.comment", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Whatever Strings.lookup returns for feedback.contact is passed to TextKt.b
            // unchanged; this body adds no fallback of its own.
            case 13: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    TextKt.b(Strings.lookup("feedback.contact", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            case 14: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    TextKt.b(Strings.lookup("feedback.subscription", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Tags 15 and 16 differ only in the key: settings.theme.dark here and
            // settings.theme.light in tag 16.
            case 15: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    String res = Strings.lookup("settings.theme.dark", LocaleHolder.current());
                    TextKt.b(res, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            case 16: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    TextKt.b(Strings.lookup("settings.theme.light", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Plain row for feedback.store.ask, with the same trailing ints as tag 12.
            case 17: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    TextKt.b(Strings.lookup("feedback.store.ask", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Tags 18 and 19 are plain rows for the settings.apps keys, pick and search, and share
            // every other argument.
            case 18: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    TextKt.b(Strings.lookup("settings.apps.pick", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            case 19: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    TextKt.b(Strings.lookup("settings.apps.search", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // The text is a literal rather than a lookup, so it reads the same in every language.
            // Literal rows pass 0x6 as the first trailing int, where lookup rows pass 0x0.
            case 20: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    String res = "1.1.1.1 / https://\u2026";
                    TextKt.b(res, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x6, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Plain row for settings.language.auto; unlike the tag 22 and 23 labels, it goes
            // through Strings.lookup and follows the current locale.
            case 21: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    TextKt.b(Strings.lookup("settings.language.auto", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            case 22: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    // Language names are literals, so each one shows in its own language whatever
                    // LocaleHolder.current() returns.
                    String res = "Русский";
                    // Same 0x6 trailing int as tags 20 and 23, which also pass literals.
                    TextKt.b(res, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x6, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Apart from the literal itself, the text and arguments match tag 22.
            case 23: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    String res = "English";
                    TextKt.b(res, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x6, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Third empty body, identical to tags 2 and 3: nothing is emitted when shouldExecute
            // allows the run.
            case 24: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (!comp.shouldExecute(cond, skip)) {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Plain row for sub.remove.row; the string is read into res before the call.
            case 25: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    String res = Strings.lookup("sub.remove.row", LocaleHolder.current());
                    TextKt.b(res, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Plain row for hint.subscription_url_short, with the standard trailing ints 0x0, 0x0,
            // 0x3FFFE.
            case 26: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    String res = Strings.lookup("hint.subscription_url_short", LocaleHolder.current());
                    TextKt.b(res, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Tags 27 and 28 are the only ones that pass 2 right after false, together with 0x6000
            // and 0x3BFFE. 0x3BFFE is 0x3FFFE with bit 14 (0x4000) also clear.
            case 27: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    TextKt.b(Strings.lookup("purchase.mode.renew", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, comp, 0x0, 0x6000, 0x3BFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Same arguments as tag 27, with the key purchase.mode.new instead of
            // purchase.mode.renew.
            case 28: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    TextKt.b(Strings.lookup("purchase.mode.new", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, comp, 0x0, 0x6000, 0x3BFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
            // Reached by tags 0, 1 and 5 and by any tag outside 2 to 28, so an unexpected tag
            // shows the format.vless row instead of failing.
            default: {
                Composer comp = (Composer)captured;
                int flags = ((Integer)param).intValue();
                Unit res_1;
                int cond = flags & 0x1;
                boolean skip = (flags & 0x3) != 2;
                if (comp.shouldExecute(cond, skip)) {
                    String res = Strings.lookup("format.vless", LocaleHolder.current());
                    TextKt.b(res, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0x0, 0x0, 0x3FFFE);
                } else {
                    comp.skipToGroupEnd();
                }
                res_1 = Unit.INSTANCE;
                return res_1;
            }
        }
    }
}
