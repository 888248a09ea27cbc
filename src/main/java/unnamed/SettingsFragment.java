/*
 * Text-field semantics node that publishes the current text, selection, input kind and enabled
 * state as accessibility properties, and registers actions that act back on the field.
 * deliverResult is a static helper that pushes a replacement string. When a change listener
 * exists, the string goes through the edit processor; otherwise it goes straight to the sink as a
 * fresh edit with the cursor at its end. applyTo reads uiState, dataStore and sessionInfo on each
 * call, so these fields must be set before semantics are collected.
 */
package unnamed;

import android.os.Build;
import android.view.autofill.AutofillValue;

import java.util.List;

public final class SettingsFragment extends ViewModelBase implements SemanticsProvider {
    public ModelReference viewModelRef;

    public TextEdit uiState;

    public ResultSink resultSink;
    public InputOptions sessionInfo;

    public DisplayText dataStore;

    public TextLayoutState actionHandler;

    public  TextFieldScrollState stateHolder;
    public boolean enabledFlag;

    public static void deliverResult(TextLayoutState state, String str, boolean notifyChange) {
        // With notifyChange false the string is dropped and neither listener nor sink is called.
        if (!notifyChange) {
            return;
        }

        ChangeListener onChange = state.onChange;
        ValueSink sink = state.sink;

        if (onChange != null) {
            // Replace the whole text by clearing it and committing the new string
            List commands = ListBuilders.listOf(new TextEditCommand[]{new ClearAllCommand(), new InsertTextCommand(str, 1)});

            // The processor applies the clear and then the insert, so the result holds only str.
            // That one result goes both to onChange, with a null first argument, and to the sink.
            TextEdit edited = state.editProcessor.apply(commands);
            onChange.dispatch(null, edited);
            sink.emit(edited);
            return;
        }

        // Without a listener, the selection is collapsed at the end of the new text: for "abc",
        // length 3 packs the range (3, 3).
        int length = str.length();
        sink.emit(new TextEdit(str, RangeUtil.pack(length, length), 4));
    }


    @Override
    public final boolean mergeDescendants() {
        return true;
    }

    @Override
    public final void applyTo(SemanticsConfig config) {
        RichText text = this.uiState.text;
        // The editable text comes from uiState while the plain TEXT property comes from dataStore,
        // so the two can differ.
        config.put(SemanticsProps.EDITABLE_TEXT, text);
        config.put(SemanticsProps.TEXT, dataStore.value);
        long selection = this.uiState.selection;
        config.put(SemanticsProps.TEXT_SELECTION_RANGE, new SelectionRange(selection));
        SemanticsHelpers.addDefaults(config, SharedKeys.TEXT_FIELD_DEFAULTS);
        RichText currentText = this.uiState.text;
        AutofillValueWrapper autofill;
        // AutofillValue.forText exists only from API 26, so older devices get no autofill setter.
        if (Build.VERSION.SDK_INT >= 26) {
            autofill = new AutofillValueWrapper(AutofillValue.forText(MiscUtils.toCharSequence(currentText)));
        } else {
            autofill = null;
        }

        if (autofill != null) {
            SemanticsHelpers.addTextSetter(config, autofill);
        }

        SemanticsHelpers.addActions(config, new TextFieldCallback(this, (byte) 0));
        int sessionInfo2 = this.sessionInfo.state;
        // sessionInfo.state picks the hint: 6 gives email, 7 or 8 password, 4 phone number; any
        // other value adds no hint.
        if (sessionInfo2 == 6) {
            SemanticsHelpers.addRole(config, ContentHint.EMAIL_ADDRESS);
        } else if (sessionInfo2 == 7 || sessionInfo2 == 8) {
            SemanticsHelpers.addRole(config, ContentHint.PASSWORD);
        } else if (sessionInfo2 == 4) {
            SemanticsHelpers.addRole(config, ContentHint.PHONE_NUMBER);
        }

        // A disabled field is marked DISABLED, reports IS_EDITABLE false, and below gets no
        // set-text, insert, cut or paste action.
        if (!this.enabledFlag) {
            config.put(SemanticsProps.DISABLED, UnitValue.INSTANCE);
        }
        boolean varBoolean = this.enabledFlag;
        config.put(SemanticsProps.IS_EDITABLE, Boolean.valueOf(varBoolean));
        SemanticsHelpers.addFocus(config, new TextFieldCallback(this, (byte) 1));

        if (varBoolean) {
            TextFieldCallback setText = new TextFieldCallback(this, (byte) 2);
            config.put(SemanticsActionKeys.SET_TEXT, new LabeledAction(null, setText));
            // Unlike the other callbacks, this one is built with the config itself instead of a
            // byte selector.
            TextFieldCallback insertText = new TextFieldCallback(this, config);
            config.put(SemanticsActionKeys.INSERT_TEXT_AT_CURSOR, new LabeledAction(null, insertText));
        }

        ProtocolMapper onSetSelectionTransform = new ProtocolMapper(this, (byte) 1);
        config.put(SemanticsActionKeys.SET_SELECTION, new LabeledAction(null, onSetSelectionTransform));
        int sessionInfo4 = this.sessionInfo.level;
        TextFieldAction applyFilterTextAction = new TextFieldAction(this, (byte) 6);
        // The IME action property is taken from sessionInfo.level, separate from the state used
        // for the hint above.
        config.put(SemanticsProps.IME_ACTION, new ImeActionValue(sessionInfo4));
        config.put(SemanticsActionKeys.ON_IME_ACTION, new LabeledAction(null, applyFilterTextAction));

        TextFieldAction clickAction = new TextFieldAction(this, (byte) 7);
        config.put(SemanticsActionKeys.ON_CLICK, new LabeledAction(null, clickAction));

        TextFieldAction longClickAction = new TextFieldAction(this, (byte) 1);
        config.put(SemanticsActionKeys.ON_LONG_CLICK, new LabeledAction(null, longClickAction));

        // Copy is offered only for a non-empty selection; cut also needs the field to be enabled.
        if (!SelectionRange.isCollapsed(this.uiState.selection)) {
            TextFieldAction copyAction = new TextFieldAction(this, (byte) 2);
            config.put(SemanticsActionKeys.COPY_TEXT, new LabeledAction(null, copyAction));

            if (this.enabledFlag) {
                TextFieldAction cutAction = new TextFieldAction(this, (byte) 3);
                config.put(SemanticsActionKeys.CUT_TEXT, new LabeledAction(null, cutAction));
            }
        }

        // Paste depends only on the enabled flag, not on the selection.
        if (this.enabledFlag) {
            TextFieldAction pasteAction = new TextFieldAction(this, (byte) 5);
            config.put(SemanticsActionKeys.PASTE_TEXT, new LabeledAction(null, pasteAction));
        }
    }
}
