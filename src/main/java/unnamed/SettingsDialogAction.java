/*
 * One object serves as a no-argument click handler and as a one-argument value callback, and kind
 * decides what target holds. The no-argument invoke always sets shown to false after its branch,
 * so kind 0 and unknown kinds only close. The one-argument invoke stores the value in target as a
 * MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The buttons of the settings tab's dialogs, by kind: 0 closes (shown false), 1 opens the web page
 * that tells how to delete the account without the app (the privacy page) and closes, 2 takes the
 * apps picked in the picker as the bypassed apps, sends the settings and closes, 3 (as the search
 * field's onValueChange) keeps the typed search text.
 */
public final class SettingsDialogAction implements ActionHandler, Function1 {
    public final MutableState shown;
    public final Object target;
    public final byte kind;

    public SettingsDialogAction(MutableState shown, Object target, byte kind) {
        this.shown = shown;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                new SettingsActionHandler2((VpnViewModel) this.target, (byte) 17).invoke();
                break;
            case 2: {
                // For kind 2, target is a two-element array: the settings store first, then the
                // picker's state holding a Set of package names.
                VpnSettingsStore store = (VpnSettingsStore) ((Object[]) this.target)[0];
                // The picked set is copied before the store's list is cleared. The LinkedHashSet
                // keeps the picker's order and drops duplicates.
                Set picked = new LinkedHashSet((Set) ((MutableState) ((Object[]) this.target)[1]).getValue());
                store.bypassApps.clear();
                store.bypassApps.addAll(picked);
                // The JSON is built only after the list is replaced, so the settings sent include
                // the new bypass apps.
                store.sendSettings(store.buildSettingsJson(), true);
                break;
            }
            default:
                break;
        }
        this.shown.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        ((MutableState) this.target).setValue(value);
        return Unit.INSTANCE;
    }
}
