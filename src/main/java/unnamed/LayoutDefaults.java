package unnamed;

import android.view.ViewGroup;

public abstract class LayoutDefaults {
    public static final int DEFAULT_INDEX;
    // The layout of an activity's content view: wrap content both ways.
    public static final ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(-2, -2);

    static {
        // DEFAULT_INDEX is fixed at 0 during class initialization.
        DEFAULT_INDEX = 0;
    }
}
