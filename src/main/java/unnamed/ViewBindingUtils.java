/*
 * Static helpers that read values out of org.json objects, turn epoch-second strings into day
 * counts and local date text, format byte counts and speeds with translated unit names, find the
 * ViewModelStoreOwner above a view, and forward calls to a Composer. The JSON readers accept a
 * null object or a missing key and return an empty list, zero or a default instead of throwing.
 * Both time helpers parse their input with CoroutineLauncher.parseEpochSeconds and fall back when
 * it returns null. The formatters read the current locale from LocaleHolder on every call, so
 * output follows locale changes without any state held here.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.ViewModelStoreOwner;

import braroro.vpn.app.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Only static members, so the class is used without an instance.
 */
public abstract class ViewBindingUtils {
    /**
     * Keeps one entry per array index because optString converts each element. The list is
     * presized to the index range, unlike getJsonObjectList, whose size is unknown ahead of time.
     */
    public static final List getStringList(String key, JSONObject json) {
        if (json != null) {
            JSONArray jSONArray = json.optJSONArray(key);
            if (jSONArray != null) {
                IntRange until = RangesKt.until(0, jSONArray.length());
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(until, 10));
                Iterator it = until.iterator();
                while (it.hasNext()) {
                    arrayList.add(jSONArray.optString(((IntIterator) it).nextInt()));
                }
                return arrayList;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Elements that are not JSON objects are dropped, so the result can be shorter than the array;
     * [{}, 3, {}] gives two objects.
     */
    public static final List getJsonObjectList(String key, JSONObject json) {
        if (json != null) {
            JSONArray jSONArray = json.optJSONArray(key);
            if (jSONArray != null) {
                IntRange until = RangesKt.until(0, jSONArray.length());
                ArrayList arrayList = new ArrayList();
                Iterator it = until.iterator();
                while (it.hasNext()) {
                    JSONObject optJSONObject = jSONArray.optJSONObject(((IntIterator) it).nextInt());
                    if (optJSONObject != null) {
                        arrayList.add(optJSONObject);
                    }
                }
                return arrayList;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Returns null when the value cannot be parsed as epoch seconds; the result is negative once
     * the moment has passed.
     */
    public static final Long daysUntil(String value) {
        long currentSeconds = System.currentTimeMillis() / 1000;
        Long parseEpochSeconds = CoroutineLauncher.parseEpochSeconds(value);
        if (parseEpochSeconds == null) {
            return null;
        }
        long remaining = parseEpochSeconds.longValue() - currentSeconds;
        // Example: remaining = -90000 gives days = -1 by truncation; the remainder is nonzero and
        // the signs differ, so the result is -2.
        long days = remaining / 86400;
        // Rounds towards negative infinity
        return Long.valueOf(((remaining % 86400 != 0) && (86400 ^ remaining) < 0) ? days + (-1) : days);
    }

    /**
     * A missing key, a non-numeric value or a stored NaN all yield 0.0.
     */
    public static final double getDoubleOrZero(String key, JSONObject json) {
        Double value;
        double result = 0.0d;
        if (json != null) {
            double optDouble = json.optDouble(key, 0.0d);
            if (Double.isNaN(optDouble)) {
                value = null;
            } else {
                value = Double.valueOf(optDouble);
            }
            if (value != null) {
                result = value.doubleValue();
            }
        }
        return result;
    }

    /**
     * True when value equals other, or when value is one balanced pair of parentheses around text
     * whose trimmed inside equals other. "( a b )" matches "a b", but "(a)(b)" is rejected as soon
     * as depth returns to zero before the last character. Only one layer is removed: "((a))"
     * matches "(a)" but not "a".
     */
    public static final boolean equalsIgnoreOuterParens(String value, String other) {
        // Throws NullPointerException when value is null.
        value.getClass();
        int index = 0;
        if (value.equals(other)) {
            return true;
        }
        if (value.length() == 0) {
            return false;
        }
        int depth = 0;
        int position = 0;
        while (index < value.length()) {
            int nextPosition = position + 1;
            char charAt = value.charAt(index);
            // The first character must open a group, otherwise the parentheses cannot be outer.
            if (position == 0 && charAt != '(') {
                return false;
            }
            if (charAt == '(') {
                depth++;
            } else if (charAt == ')') {
                depth--;
                if (depth == 0 && position != value.length() - 1) {
                    return false;
                }
            }
            index++;
            position = nextPosition;
        }
        // Catches input such as "((a)" where the opening parentheses are never all closed.
        if (depth != 0) {
            return false;
        }
        return Equality.areEqual(StringsKt.trim(value.substring(1, value.length() - 1)).toString(), other);
    }

    /**
     * Empty or null input gives ""; input that does not parse as epoch seconds is returned
     * unchanged.
     */
    public static final String formatDateString(boolean withTime, String dateStr) {
        if (dateStr != null && !dateStr.isEmpty()) {
            long offset = 0;
            try {
                // The offset is taken for the parsed instant, or for now when parsing fails, so
                // daylight-saving periods get their own offset. Any exception leaves the offset at
                // 0, which formats in UTC.
                ZoneRules rules = ZoneId.systemDefault().getRules();
                Long parseEpochSeconds = CoroutineLauncher.parseEpochSeconds(dateStr);
                Instant instant;
                if (parseEpochSeconds != null) {
                    instant = Instant.ofEpochSecond(parseEpochSeconds.longValue());
                } else {
                    instant = null;
                }
                offset = rules.getOffset(instant == null ? Instant.now() : instant).getTotalSeconds();
            } catch (Exception unused) {
            }
            LocaleState localeState = LocaleHolder.state;
            String strCurrentLocale = LocaleHolder.currentLocale();
            strCurrentLocale.getClass();
            Long parseEpochSeconds2 = CoroutineLauncher.parseEpochSeconds(dateStr);
            String result;
            if (parseEpochSeconds2 != null) {
                long localSeconds = parseEpochSeconds2.longValue() + offset;
                long days = localSeconds / 86400;
                // Floors the day number so moments before the epoch fall on the previous day,
                // keeping secondOfDay between 0 and 86399.
                if (localSeconds % 86400 != 0 && (localSeconds ^ 86400) < 0) {
                    days += -1;
                }
                long secondOfDay = localSeconds - 86400 * days;
                // Converts days since the epoch to a civil year, month and day
                long shiftedDays = 719468 + days;
                // The era count is floored for negative shiftedDays by subtracting 146096 first.
                // Traced for 0 seconds at offset 0: shiftedDays = 719468, era = 4, dayOfEra =
                // 135080, yearOfEra = 369, dayOfYear = 306, monthIndex = 10, giving day 1, month
                // 1, year 1969 + 1 = 1970.
                long era = (shiftedDays >= 0 ? shiftedDays : days + 573372) / 146097;
                long dayOfEra = shiftedDays - 146097 * era;
                long adjustedDayOfEra = dayOfEra - dayOfEra / 1460;
                long yearOfEra = (dayOfEra / 36524 + adjustedDayOfEra - dayOfEra / 146096) / 365;
                long year = era * 400 + yearOfEra;
                long dayOfYear = dayOfEra - (yearOfEra / 4 + 365 * yearOfEra - yearOfEra / 100);
                long monthIndex = (5 * dayOfYear + 2) / 153;
                int day = (int) (dayOfYear - (153 * monthIndex + 2) / 5 + 1);
                int month = (int) (monthIndex < 10 ? monthIndex + 3 : monthIndex - 9);
                int fullYear = (int) (month <= 2 ? year + 1 : year);
                int hour = (int) (secondOfDay / 3600);
                int minute = (int) ((secondOfDay - hour * 3600) / 60);
                StringBuilder builder;
                // English gets year-month-day with dashes; every other locale gets day.month.year
                // with dots.
                if (strCurrentLocale.equals("en")) {
                    String strPadYear = CoroutineLauncher.padYear(fullYear);
                    String strPadMonth = CoroutineLauncher.pad2(month);
                    String strPadDay = CoroutineLauncher.pad2(day);
                    builder = new StringBuilder();
                    builder.append(strPadYear);
                    builder.append("-");
                    builder.append(strPadMonth);
                    builder.append("-");
                    builder.append(strPadDay);
                } else {
                    String strPadDay = CoroutineLauncher.pad2(day);
                    String strPadMonth = CoroutineLauncher.pad2(month);
                    String strPadYear = CoroutineLauncher.padYear(fullYear);
                    builder = new StringBuilder();
                    builder.append(strPadDay);
                    builder.append(".");
                    builder.append(strPadMonth);
                    builder.append(".");
                    builder.append(strPadYear);
                }
                String date = builder.toString();
                // With withTime, the 24-hour time is appended after a space.
                result = withTime ? date + " " + CoroutineLauncher.pad2(hour) + ":" + CoroutineLauncher.pad2(minute) : date;
            } else {
                result = dateStr;
            }
            return result;
        }
        return "";
    }

    /**
     * Walks from the view through its parents and returns the first ViewModelStoreOwner stored
     * under the view-tree tag. It returns null once a parent is not a View, for example at the
     * root.
     */
    public static final ViewModelStoreOwner findViewModelStoreOwner(View view) {
        view.getClass();
        View view2 = view;
        while (true) {
            if (view2 == null) {
                return null;
            }
            Object tag = view2.getTag(R.id.view_tree_view_model_store_owner);
            ViewModelStoreOwner viewModelStoreOwner = tag instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) tag : null;
            if (viewModelStoreOwner != null) {
                return viewModelStoreOwner;
            }
            ViewParent parent = view2.getParent();
            view2 = parent instanceof View ? (View) parent : null;
        }
    }

    public static final String formatByteSize(long bytes) {
        LocaleState localeState = LocaleHolder.state;
        Map translations = Strings.translations;
        // The translated unit string is split on spaces into a unit ladder, one unit per power of
        // 1024.
        List listSplit = StringsKt.split(Strings.lookup("units.bytes", LocaleHolder.currentLocale()), new char[]{' '}, false, 0);
        String strCurrentLocale = LocaleHolder.currentLocale();
        strCurrentLocale.getClass();
        if (listSplit.isEmpty()) {
            return String.valueOf(bytes);
        }
        double value = bytes;
        int unitIndex = 0;
        // Stops at the last unit, so a value beyond the ladder stays large under the largest unit
        // rather than running off the list.
        while (value >= 1024.0d) {
            if (unitIndex >= listSplit.size() - 1) {
                break;
            }
            value /= 1024.0d;
            unitIndex++;
        }
        String formatted;
        // Example: 150000 bytes becomes 146.48 and is rounded to "146". 1536 bytes becomes 1.5 and
        // gives "1.5", while 2048 becomes 2.0 and gives "2" because whole values drop the decimal.
        if (value >= 100.0d) {
            formatted = String.valueOf((long) (value + 0.5d));
        } else {
            double truncated = (long) value;
            double floor = truncated;
            if (value < 0.0d && value != truncated) {
                floor = truncated - 1.0d;
            }
            if (value == floor) {
                formatted = String.valueOf((long) (value + 0.5d));
            } else {
                long tenths = (long) ((value * 10.0d) + 0.5d);
                formatted = (tenths / 10) + "." + (tenths % 10);
            }
        }
        if (!strCurrentLocale.equals("en")) {
            // Locales other than English use a decimal comma.
            formatted = formatted.replace('.', ',');
        }
        return formatted + " " + listSplit.get(unitIndex);
    }

    public static final String formatSpeed(long speed) {
        LocaleState localeState = LocaleHolder.state;
        Map translations = Strings.translations;
        List listSplit = StringsKt.split(Strings.lookup("units.speed", LocaleHolder.currentLocale()), new char[]{' '}, false, 0);
        String strCurrentLocale = LocaleHolder.currentLocale();
        strCurrentLocale.getClass();
        if (listSplit.isEmpty()) {
            return String.valueOf(speed);
        }
        // Millions use the third unit with one decimal rounded half up: 2345678 gives tenths = 23,
        // so "2.3". Thousands are truncated, so 1999 gives "1" with the second unit. A shorter
        // unit list makes larger speeds fall back to the smaller units.
        if (listSplit.size() >= 3 && speed >= 1000000) {
            long tenths = (long) (speed / 1000000.0d * 10.0d + 0.5d);
            String strValueOf = (tenths / 10) + "." + (tenths % 10);
            if (!strCurrentLocale.equals("en")) {
                strValueOf = strValueOf.replace('.', ',');
            }
            return new StringBuilder(strValueOf).append(" ").append(listSplit.get(2)).toString();
        }
        if (listSplit.size() >= 2 && speed >= 1000) {
            return (speed / 1000) + " " + listSplit.get(1);
        }
        return speed + " " + listSplit.get(0);
    }

    /** Spacer(modifier) under the name the settings sections call. */
    public static final void spacer(Composer composer, Modifier modifier) {
        gz0.a(composer, modifier);
    }

    /** Updater.set (setter applied to the node being built), the key-hash reconcile step, and the node update's end. */
    public static final void set(Function2 setter, Composer composer, Object value) {
        composer.apply(setter, value);
    }

    public static final void applyKeyHash(Composer composer) {
        // Makes the same call as finishNodeUpdate.
        gz0.w(composer);
    }

    public static final void finishNodeUpdate(Composer composer) {
        gz0.w(composer);
    }

    /** Spacer(modifier) under the name the dialog content calls. */
    public static final void saveCompositionState(Composer composer, Modifier modifier) {
        gz0.a(composer, modifier);
    }

    /**
     * When the composer is not inserting and the remembered value already equals value, nothing is
     * stored or applied. Otherwise the value is remembered first and then passed to function2.
     */
    public static final void saveIfChanged(Function2 function2, Composer composer, Object value) {
        if (!composer.inserting && Equality.areEqual(composer.rememberedValue(), value)) {
            return;
        }
        composer.updateRememberedValue(value);
        composer.apply(function2, value);
    }

    /**
     * defaultValue must be non-null. A missing key or an explicit JSON null both return the
     * default, so {"a": null} yields defaultValue for "a".
     */
    public static final String optStringOrDefault(String key, String defaultValue, JSONObject json) {
        defaultValue.getClass();
        if (json != null && json.has(key) && !json.isNull(key)) {
            String strOptString = json.optString(key, defaultValue);
            strOptString.getClass();
            return strOptString;
        }
        return defaultValue;
    }

    // Other names ServerInfo uses for optStringOrDefault and getJsonObjectList.
    public static final String stringValue(String key, String defaultValue, JSONObject json) {
        return optStringOrDefault(key, defaultValue, json);
    }

    public static final List objectList(String key, JSONObject json) {
        return getJsonObjectList(key, json);
    }

    /** Updater.set and the node-update step under the names the subscription screen calls. */
    public static final void setNodeValue(NodeSetter setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static final void markNode(Composer composer) {
    }
}
