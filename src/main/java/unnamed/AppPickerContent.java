/*
 * Composes the body of the app picker. The installed apps are read from the package manager once
 * and kept in a remembered slot. Every composition then filters that list by the trimmed,
 * lower-cased search text and hands the result, with the shared picked set, to the row renderer.
 * The search field writes back into search, which drives the next filter pass.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The picker of apps to bypass: the search field, then one checkable row (ListItemContent kind 0)
 * per installed app whose label or package holds the search text. picked holds the checked
 * packages.
 */
public final class AppPickerContent implements Function2 {
    public final Context context;
    public final MutableStateHolder picked;
    public final MutableState search;

    public AppPickerContent(Context context, MutableStateHolder picked, MutableState search) {
        this.context = context;
        this.picked = picked;
        this.search = search;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // When the composer reports nothing to do for these change bits, the whole body is skipped
        // and the previous output stays.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The installed apps are read once, with their labels.
        Object apps = composer.rememberedValue();
        if (apps == Composer.Empty) {
            PackageManager pm = this.context.getPackageManager();
            List<ItemData> list = new ArrayList<>();
            for (ApplicationInfo info : pm.getInstalledApplications(0)) {
                list.add(new ItemData(info.packageName, pm.getApplicationLabel(info).toString(), info));
            }
            apps = list;
            composer.updateRememberedValue(apps);
        }
        // For example, a search of " Maps " becomes "maps" and matches an app labelled "Maps" or
        // any package containing "maps"; an empty query shows every app.
        String query = ((String) this.search.getValue()).trim().toLowerCase(Locale.ROOT);
        // Remembered slots are read in call order, so this second read gets the search handler,
        // not the app list; swapping the two blocks would mix them up.
        Object onSearch = composer.rememberedValue();
        if (onSearch == Composer.Empty) {
            onSearch = new SettingsDialogAction(null, this.search, (byte) 3);
            composer.updateRememberedValue(onSearch);
        }
        Material.textField((String) this.search.getValue(), (Function1) onSearch, SizeKt.a, Strings.lookup("settings.apps.search", LocaleHolder.current()), true, composer, 0);
        List<ItemData> shown = new ArrayList<>();
        for (ItemData item : (List<ItemData>) apps) {
            if (query.isEmpty() || item.title.toLowerCase(Locale.ROOT).contains(query) || item.id.toLowerCase(Locale.ROOT).contains(query)) {
                shown.add(item);
            }
        }
        ItemKey.items(shown, new ListItemContent(shown, this.picked, (byte) 0), composer);
        return Unit.INSTANCE;
    }
}
