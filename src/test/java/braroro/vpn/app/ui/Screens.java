/*
 * Shared helpers that find views in MainActivity's window and wait for them while the app works.
 * await repeatedly drains the main looper, runs a caller's step and searches the decor view tree
 * with a predicate. The predicate is either built from text or given by the test. clickable then
 * turns a matched label into the view that receives taps.
 */
package braroro.vpn.app.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Predicate;

/** The views the tests look for in the activity's tree, found while the app works. */
final class Screens {
    private Screens() {
    }

    /** A text view showing text exactly or, not exact, containing it. */
    static Predicate<View> text(String text, boolean exact) {
        // getText may return styled text, so it is turned into a String before the comparison.
        return view -> view instanceof TextView && (exact ? ((TextView) view).getText().toString().equals(text)
                : ((TextView) view).getText().toString().contains(text));
    }

    /** The first view of the tree that matches, or with last the last one. */
    static View find(View view, Predicate<View> match, boolean last) {
        // Without last, the search is pre-order and the first match wins. With last, children are
        // walked from the end and the node is tested after them, so the result is the last match
        // in pre-order.
        if (!last && match.test(view)) {
            return view;
        }
        int count = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() : 0;
        for (int i = 0; i < count; i++) {
            View found = find(((ViewGroup) view).getChildAt(last ? count - 1 - i : i), match, last);
            if (found != null) {
                return found;
            }
        }
        return last && match.test(view) ? view : null;
    }

    /** Lets the app work, running step each round, until the screen holds a match. */
    static View await(MainActivity activity, String what, Predicate<View> match, boolean last, Runnable step) throws InterruptedException {
        View found = null;
        // At most 1500 rounds with a 10 ms sleep each. Within a round, step runs after the looper
        // idles and before the search.
        for (int i = 0; i < 1500 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            step.run();
            Thread.sleep(10);
            found = find(activity.getWindow().getDecorView(), match, last);
        }
        assertNotNull("the screen shows " + what, found);
        return found;
    }

    static View await(MainActivity activity, String what, Predicate<View> match) throws InterruptedException {
        return await(activity, what, match, false, () -> { });
    }

    /** The view, or the nearest of its parents that takes clicks. */
    static View clickable(View view) {
        // Climbs parents until one is clickable. If none in the chain is, getParent finally
        // returns something that is not a View and the cast throws.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
