/*
 * Draws one small piece of dialog or loading UI, chosen by a byte fixed at construction. invoke
 * switches on that byte, and for most ids it draws a text label whose string comes from
 * Strings.get with a key and LocaleHolder.current(). Every branch first asks the Composer whether
 * to run, through shouldExecute built from the change-flags Integer. When that returns false, the
 * branch calls skipToGroupEnd instead of drawing, and either way it returns Unit. Ids 7, 8 and 9
 * draw a caption, a separator and padding instead of a label, and any other id outside 4 to 26
 * falls into the default branch, which draws the cancel label.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

/**
 * The byte given to the constructor is the only state, so two instances built with the same byte
 * behave the same on every call.
 */
public final class DialogContentLambda implements ContentFunction {
    /**
     * Selects the branch taken by invoke; it is final, so it is read on every call and never
     * changes after construction.
     */
    public final byte $id$dispatchId;

    /**
     * Any byte is accepted: values from 0 to 3, from 27 up, and negative bytes all reach the
     * default branch of invoke.
     */
    public DialogContentLambda(byte b) {
        this.$id$dispatchId = b;
    }

    /**
     * The arguments are a scope, a Composer and an Integer of change flags. A
     * mismatched type throws ClassCastException, and a null third argument throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.$id$dispatchId;
        Map properties = kotlin.collections.MapsKt.emptyMap();
        // Only id 9 uses this, as the base that padding is applied to.
        ModifierCompanion emptyModifier = ModifierCompanion.Instance;
        // Each branch returns this same Unit instance, whether it drew or skipped.
        Unit unit = Unit.INSTANCE;
        // Always false, so each ternary below reduces to (flags & 17) != 16. For example, flags 16
        // or 18 give false, while 0, 1 and 17 give true.
        boolean shouldTextOverlapContextMenu = false;
        switch (b) {
            // Id 4 labels with the android.disclosure.ok key, which is a different key from the
            // plain ok used by id 17. The label branches after this one differ from it mainly in
            // the key they pass.
            case 4: {
                DialogAction dialogAction = (DialogAction) obj;
                Composer currentComposer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // The first argument is the lowest flag bit and the second is the test worked out
                // at the top of invoke. Every branch opens with this same check, so a change to it
                // must be repeated in each case.
                if (currentComposer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    // The label text comes from a key looked up for LocaleHolder.current(), not from a
                    // literal.
                    Labels.Text(Strings.get("android.disclosure.ok", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, currentComposer2, 0, 0, 262142);
                } else {
                    // Taken when shouldExecute returns false: the Composer moves past this group
                    // and nothing is drawn on this call.
                    currentComposer2.skipToGroupEnd();
                }
                // Unit is returned on both paths; callers get no sign of whether the label was
                // drawn.
                return unit;
            }
            // Id 5 has the same shape as id 4 and uses the android.disclosure.privacy key.
            case 5: {
                DialogAction dialogAction2 = (DialogAction) obj;
                Composer currentComposer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if (currentComposer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("android.disclosure.privacy", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, currentComposer3, 0, 0, 262142);
                } else {
                    currentComposer3.skipToGroupEnd();
                }
                return unit;
            }
            // Ids 6, 12, 13 and 16 all look up the close key in separate branches, so editing the
            // key in one of them leaves the others unchanged.
            case 6: {
                DialogAction dialogAction3 = (DialogAction) obj;
                Composer currentComposer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                if (currentComposer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("close", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            currentComposer4, 0, 0, 262142);
                } else {
                    currentComposer4.skipToGroupEnd();
                }
                return unit;
            }
            // Id 7 casts its first argument to LoadingScope rather than DialogAction. It draws
            // through BoxLayout.caption instead of Labels.Text, passing the looked-up string, 0L,
            // the Composer and the fixed values 0 and 2.
            case 7: {
                LoadingScope loadingScope = (LoadingScope) obj;
                Composer currentComposer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                if (currentComposer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    BoxLayout.caption(Strings.get("subs.loading", LocaleHolder.current()), 0L, currentComposer5, 0, 2);
                } else {
                    currentComposer5.skipToGroupEnd();
                }
                return unit;
            }
            // Id 8 needs no string: it casts to SpacerScope and draws BoxLayout.separator with
            // Delay.Default and the fixed values 384 and 3.
            case 8: {
                SpacerScope spacerScope = (SpacerScope) obj;
                Composer currentComposer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                if (currentComposer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    BoxLayout.separator(null, null, Delay.Default, currentComposer6, 384, 3);
                } else {
                    currentComposer6.skipToGroupEnd();
                }
                return unit;
            }
            // Id 9 also takes a SpacerScope. It hands the Composer and an 8.0f padding built on
            // the empty modifier companion to ViewBindingUtils.saveCompositionState.
            case 9: {
                SpacerScope spacerScope2 = (SpacerScope) obj;
                Composer currentComposer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                if (currentComposer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    ViewBindingUtils.saveCompositionState(currentComposer7, PaddingModifier.padding(emptyModifier, 8.0f));
                } else {
                    currentComposer7.skipToGroupEnd();
                }
                return unit;
            }
            // Id 10 draws the delete_account.web label with all-default styling and the standard
            // mask 262142.
            case 10: {
                DialogAction dialogAction4 = (DialogAction) obj;
                Composer currentComposer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                if (currentComposer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("delete_account.web", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, currentComposer8, 0, 0, 262142);
                } else {
                    currentComposer8.skipToGroupEnd();
                }
                return unit;
            }
            // Id 11 is the only label with a colour of its own; it pairs with the
            // delete_account.confirm key.
            case 11: {
                DialogAction dialogAction5 = (DialogAction) obj;
                Composer currentComposer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                if (currentComposer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    // The colour comes from AppColors, read from the Composer through
                    // consume(ColorLocals.current), and its danger value goes in as the third
                    // argument. Its mask 262138 is 262142 minus 4, in step with that supplied
                    // third argument.
                    Labels.Text(Strings.get("delete_account.confirm", LocaleHolder.current()), null, ((AppColors) currentComposer9.consume(ColorLocals.current)).danger, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, currentComposer9, 0, 0, 262138);
                } else {
                    currentComposer9.skipToGroupEnd();
                }
                return unit;
            }
            // Id 12 repeats id 6: the close key with default styling.
            case 12: {
                DialogAction dialogAction6 = (DialogAction) obj;
                Composer currentComposer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                if (currentComposer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("close", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            currentComposer10, 0, 0, 262142);
                } else {
                    currentComposer10.skipToGroupEnd();
                }
                return unit;
            }
            // Id 13 is a third branch drawing the close label, identical to ids 6 and 12.
            case 13: {
                DialogAction dialogAction7 = (DialogAction) obj;
                Composer currentComposer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                if (currentComposer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("close", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            currentComposer11, 0, 0, 262142);
                } else {
                    currentComposer11.skipToGroupEnd();
                }
                return unit;
            }
            // Id 14 draws the settings.apps.remove label with default styling.
            case 14: {
                DialogAction dialogAction8 = (DialogAction) obj;
                Composer currentComposer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                if (currentComposer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("settings.apps.remove", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, currentComposer12, 0, 0, 262142);
                } else {
                    currentComposer12.skipToGroupEnd();
                }
                return unit;
            }
            // Id 15 draws the feedback.store.open label with default styling.
            case 15: {
                DialogAction dialogAction9 = (DialogAction) obj;
                Composer currentComposer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                if (currentComposer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("feedback.store.open", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, currentComposer13, 0, 0, 262142);
                } else {
                    currentComposer13.skipToGroupEnd();
                }
                return unit;
            }
            // Id 16 is the fourth close branch, alongside ids 6, 12 and 13.
            case 16: {
                DialogAction dialogAction10 = (DialogAction) obj;
                Composer currentComposer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                if (currentComposer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("close", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            currentComposer14, 0, 0, 262142);
                } else {
                    currentComposer14.skipToGroupEnd();
                }
                return unit;
            }
            // Id 17 uses the plain ok key, not the android.disclosure.ok key of id 4.
            case 17: {
                DialogAction dialogAction11 = (DialogAction) obj;
                Composer currentComposer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                if (currentComposer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("ok", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            currentComposer15, 0, 0, 262142);
                } else {
                    currentComposer15.skipToGroupEnd();
                }
                return unit;
            }
            // Ids 18, 21, 25 and the default branch all draw the cancel label, each in its own
            // branch.
            case 18: {
                DialogAction dialogAction12 = (DialogAction) obj;
                Composer currentComposer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                if (currentComposer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("cancel", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            currentComposer16, 0, 0, 262142);
                } else {
                    currentComposer16.skipToGroupEnd();
                }
                return unit;
            }
            // Id 19 draws the hotspot.copy label with default styling.
            case 19: {
                DialogAction dialogAction13 = (DialogAction) obj;
                Composer currentComposer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                if (currentComposer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("hotspot.copy", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, currentComposer17, 0, 0, 262142);
                } else {
                    currentComposer17.skipToGroupEnd();
                }
                return unit;
            }
            // Id 20 draws the sub.remove label with default styling.
            case 20: {
                DialogAction dialogAction14 = (DialogAction) obj;
                Composer currentComposer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                if (currentComposer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("sub.remove", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, currentComposer18, 0, 0, 262142);
                } else {
                    currentComposer18.skipToGroupEnd();
                }
                return unit;
            }
            // Id 21 is another cancel label, matching id 18.
            case 21: {
                DialogAction dialogAction15 = (DialogAction) obj;
                Composer currentComposer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                if (currentComposer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("cancel", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            currentComposer19, 0, 0, 262142);
                } else {
                    currentComposer19.skipToGroupEnd();
                }
                return unit;
            }
            // Id 22 is the only branch whose text is a fixed string, not a looked-up key.
            case 22: {
                DialogAction dialogAction16 = (DialogAction) obj;
                Composer currentComposer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                if (currentComposer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    // This passes a fixed string sized by sp(18) instead of a localized key. Its
                    // flag 3078 and its mask 262134 (262142 minus 8) both differ from the plain
                    // label calls, in step with the added size argument, the fourth.
                    Labels.Text("\ud83d\uddd1", null, 0L, ConnectionPolicy.sp(18), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            currentComposer20, 3078, 0, 262134);
                } else {
                    currentComposer20.skipToGroupEnd();
                }
                return unit;
            }
            // Ids 23 and 24 both draw the devices.unbind label, in separate branches.
            case 23: {
                DialogAction dialogAction17 = (DialogAction) obj;
                Composer currentComposer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                if (currentComposer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("devices.unbind", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, currentComposer21, 0, 0, 262142);
                } else {
                    currentComposer21.skipToGroupEnd();
                }
                return unit;
            }
            // Id 24 repeats id 23 exactly.
            case 24: {
                DialogAction dialogAction18 = (DialogAction) obj;
                Composer currentComposer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                if (currentComposer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("devices.unbind", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, currentComposer22, 0, 0, 262142);
                } else {
                    currentComposer22.skipToGroupEnd();
                }
                return unit;
            }
            // Id 25 is the third explicit cancel branch.
            case 25: {
                DialogAction dialogAction19 = (DialogAction) obj;
                Composer currentComposer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                if (currentComposer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("cancel", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            currentComposer23, 0, 0, 262142);
                } else {
                    currentComposer23.skipToGroupEnd();
                }
                return unit;
            }
            // Id 26 draws the proto.switch.confirm.ok label; it is the highest id with a case of
            // its own.
            case 26: {
                DialogAction dialogAction20 = (DialogAction) obj;
                Composer currentComposer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                if (currentComposer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("proto.switch.confirm.ok", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, currentComposer24, 0, 0, 262142);
                } else {
                    currentComposer24.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by every id without its own case, so such an id still shows the cancel label
            // rather than throwing. The first argument is still cast to DialogAction here.
            default: {
                DialogAction dialogAction21 = (DialogAction) obj;
                Composer currentComposer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                if (currentComposer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16 ? true : shouldTextOverlapContextMenu)) {
                    LocaleState localeState = LocaleHolder.state;
                    Map strings = Strings.table;
                    Labels.Text(Strings.get("cancel", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            currentComposer25, 0, 0, 262142);
                } else {
                    currentComposer25.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
