// Out of the build: library bodies (Compose alignments and policies, androidx.window bounds, WorkManager,
// material3 checkbox colours) that were merged into SystemHelper.java. No job of the app reaches them; they are kept here unchanged.

import androidx.core.content.FileProvider;
import androidx.work.WorkerParameters;

/**
 * Shared helper whose mode changes only computeWindowBounds (3, 4, anything else) and toString
 * (28). Every other interface method behaves the same for all instances, and the static methods
 * ignore mode.
 */
public final class SystemHelper implements WindowBoundsCalculator, Disposable, DrawCacheParams, EquivalencePolicy,
        Cancellable, StateResetter, DensityReader, MatchPolicy {
    public static final Alignment2D TOP_LEFT;
    public static final Alignment2D TOP_CENTER;
    public static final Alignment2D TOP_RIGHT;
    public static final Alignment2D CENTER_LEFT;
    public static final Alignment2D CENTER;
    public static final Alignment2D CENTER_RIGHT;
    public static final Alignment2D BOTTOM_LEFT;
    public static final Alignment2D BOTTOM_CENTER;
    public static final Alignment2D BOTTOM_RIGHT;
    public static final HorizontalBias HORIZONTAL_START_BIAS;
    public static final HorizontalBias HORIZONTAL_CENTER_BIAS;
    public static final HorizontalBias HORIZONTAL_END_BIAS;
    public static final VerticalBias VERTICAL_TOP_BIAS;
    public static final VerticalBias VERTICAL_CENTER_BIAS;
    public static final VerticalBias VERTICAL_BOTTOM_BIAS;
    public static final SystemHelper AUTO_START_MODE; // id 2
    public static final SystemHelper AUTO_START_SETTING; // id 3
    public static final SystemHelper AUTO_CONNECT_MODE; // id 4
    public static final SystemHelper NOTIFICATIONS_MODE; // id 5
    public static final SharedHelper UC_FOUR_MODE; // id 4
    public static final SystemHelper DIAGNOSTICS_MODE; // id 8
    public static final ActionHelper O2_SEVENTEEN_MODE; // id 17
    public static final ArcHandler FIRST_ARC_MODE; // id 7
    public static final ArcHandler SECOND_ARC_MODE; // id 8
    public static final ArcHandler THIRD_ARC_MODE; // id 9
    public static final ArcHandler FOURTH_ARC_MODE; // id 10
    public static final PolicyHandler ZERO_MODE; // id 0
    public static final StepHandler FIRST_STEP_MODE; // id 0
    public static final StepHandler SECOND_STEP_MODE; // id 1
    public static final StepHandler THIRD_STEP_MODE; // id 2
    public static final SystemHelper ELEVEN_MODE; // id 10
    public static final SystemHelper TWELVE_MODE; // id 11
    public static final SystemHelper THIRTEEN_MODE; // id 12
    public static final SystemHelper FOURTEEN_MODE; // id 13
    public static final SystemHelper FIFTEEN_MODE; // id 14
    public static final SystemHelper SIXTEEN_MODE; // id 15
    public static final SystemHelper SEVENTEEN_MODE; // id 16
    public static final SystemHelper EIGHTEEN_MODE; // id 17
    public static final Direction LAYOUT_DIRECTION_LTR;
    public static final FixedDensity DEFAULT_SCALE;
    public static final SystemHelper NINETEEN_MODE; // id 18
    public static final SystemHelper TWENTY_MODE; // id 19
    public static final FloatBounds UNSPECIFIED_RECT;
    public static final SystemHelper TWENTY_ONE_MODE; // id 21
    public static final SystemHelper TWENTY_TWO_MODE; // id 22
    public static final SystemHelper TWENTY_THREE_MODE; // id 23
    public static final SystemHelper TWENTY_FOUR_MODE; // id 24
    public static final SystemHelper TWENTY_FIVE_MODE; // id 25
    public static final SystemHelper TWENTY_SIX_MODE; // id 26
    public static final SystemHelper TWENTY_SEVEN_MODE; // id 27
    public static final SystemHelper NEVER_EQUAL_POLICY; // id 28
    public static final SystemHelper TWENTY_NINE_MODE; // id 29
    public final byte mode;

    public SystemHelper(byte mode) {
        this.mode = mode;
    }

    static {
        // Axes run from −1 (start or top) through 0 (center) to 1 (end or bottom).
        TOP_LEFT = new Alignment2D(-1f, -1f);
        TOP_CENTER = new Alignment2D(0f, -1f);
        TOP_RIGHT = new Alignment2D(1f, -1f);
        CENTER_LEFT = new Alignment2D(-1f, 0f);
        CENTER = new Alignment2D(0f, 0f);
        CENTER_RIGHT = new Alignment2D(1f, 0f);
        BOTTOM_LEFT = new Alignment2D(-1f, 1f);
        BOTTOM_CENTER = new Alignment2D(0f, 1f);
        BOTTOM_RIGHT = new Alignment2D(1f, 1f);
        HORIZONTAL_START_BIAS = new HorizontalBias(-1f);
        HORIZONTAL_CENTER_BIAS = new HorizontalBias(0f);
        HORIZONTAL_END_BIAS = new HorizontalBias(1f);
        VERTICAL_TOP_BIAS = new VerticalBias(-1f);
        VERTICAL_CENTER_BIAS = new VerticalBias(0f);
        VERTICAL_BOTTOM_BIAS = new VerticalBias(1f);
        AUTO_START_MODE = new SystemHelper((byte) 2);
        AUTO_START_SETTING = new SystemHelper((byte) 3);
        AUTO_CONNECT_MODE = new SystemHelper((byte) 4);
        NOTIFICATIONS_MODE = new SystemHelper((byte) 5);
        UC_FOUR_MODE = new SharedHelper((byte) 4);
        DIAGNOSTICS_MODE = new SystemHelper((byte) 8);
        O2_SEVENTEEN_MODE = new ActionHelper((byte) 17);
        FIRST_ARC_MODE = new ArcHandler((byte) 7);
        SECOND_ARC_MODE = new ArcHandler((byte) 8);
        THIRD_ARC_MODE = new ArcHandler((byte) 9);
        FOURTH_ARC_MODE = new ArcHandler((byte) 10);
        ZERO_MODE = new PolicyHandler((byte) 0);
        FIRST_STEP_MODE = new StepHandler(0);
        SECOND_STEP_MODE = new StepHandler(1);
        THIRD_STEP_MODE = new StepHandler(2);
        ELEVEN_MODE = new SystemHelper((byte) 10);
        TWELVE_MODE = new SystemHelper((byte) 11);
        THIRTEEN_MODE = new SystemHelper((byte) 12);
        FOURTEEN_MODE = new SystemHelper((byte) 13);
        FIFTEEN_MODE = new SystemHelper((byte) 14);
        SIXTEEN_MODE = new SystemHelper((byte) 15);
        SEVENTEEN_MODE = new SystemHelper((byte) 16);
        EIGHTEEN_MODE = new SystemHelper((byte) 17);
        LAYOUT_DIRECTION_LTR = Direction.Ltr;
        DEFAULT_SCALE = new FixedDensity(1f, 1f);
        NINETEEN_MODE = new SystemHelper((byte) 18);
        TWENTY_MODE = new SystemHelper((byte) 19);
        // Every edge is NaN, and NaN compares unequal to everything, itself included.
        UNSPECIFIED_RECT = new FloatBounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        TWENTY_ONE_MODE = new SystemHelper((byte) 21);
        TWENTY_TWO_MODE = new SystemHelper((byte) 22);
        TWENTY_THREE_MODE = new SystemHelper((byte) 23);
        TWENTY_FOUR_MODE = new SystemHelper((byte) 24);
        TWENTY_FIVE_MODE = new SystemHelper((byte) 25);
        TWENTY_SIX_MODE = new SystemHelper((byte) 26);
        TWENTY_SEVEN_MODE = new SystemHelper((byte) 27);
        NEVER_EQUAL_POLICY = new SystemHelper((byte) 28);
        TWENTY_NINE_MODE = new SystemHelper((byte) 29);
    }

    /**
     * Built once per palette and cached on it; later calls return that same instance.
     */
    public static CheckboxColorSet createColorScheme(CompositionScope scope) {
        ColorPalette palette = (ColorPalette) scope.consume(ColorPaletteKeys.LOCAL_PALETTE);
        CheckboxColorSet out = palette.checkboxColorsCache;
        if (out != null) return out;

        long transparent = ColorValues.TRANSPARENT;
        ColorToken selectedContainer = CheckboxColorTokens.SELECTED_CONTAINER;
        ColorToken selectedDisabledContainer = CheckboxColorTokens.SELECTED_DISABLED_CONTAINER;

        // Disabled colors are the token color at 38% alpha. Arguments are positional, so their
        // order must follow the CheckboxColorSet constructor.
        return palette.checkboxColorsCache = new CheckboxColorSet(
            ColorPaletteKeys.colorFor(palette, CheckboxColorTokens.SELECTED_ICON),
            transparent,
            ColorPaletteKeys.colorFor(palette, selectedContainer),
            transparent,
            ColorValues.withAlpha(0.38F, ColorPaletteKeys.colorFor(palette, selectedDisabledContainer)),
            transparent,
            ColorValues.withAlpha(0.38F, ColorPaletteKeys.colorFor(palette, selectedDisabledContainer)),
            ColorPaletteKeys.colorFor(palette, selectedContainer),
            ColorPaletteKeys.colorFor(palette, CheckboxColorTokens.UNSELECTED_OUTLINE),
            ColorValues.withAlpha(0.38F, ColorPaletteKeys.colorFor(palette, selectedDisabledContainer)),
            ColorValues.withAlpha(0.38F,
                    ColorPaletteKeys.colorFor(palette, CheckboxColorTokens.UNSELECTED_DISABLED_OUTLINE)),
            ColorValues.withAlpha(0.38F, ColorPaletteKeys.colorFor(palette, selectedDisabledContainer))
        );
    }

    @Override
    public void dispose() {
    }

    @Override
    public DensityScale getDensity() {
        return DEFAULT_SCALE;
    }

    @Override
    public boolean equivalent(Object o1, Object o2) {
        return false;
    }

    @Override
    public void cancel() {
    }

    @Override
    public long getSize() {
        return 9205357640488583168L;
    }

    /**
     * Mode 3 uses display sizes only. Mode 4 tries the hidden window configuration first. Other
     * modes read its bounds and fall back to mode 4.
     */
    @Override
    public Rect computeWindowBounds(Activity act) {
        try {
            switch (this.mode) {
                case 3:
                    Rect r = new Rect();
                    Display d = act.getWindowManager().getDefaultDisplay();
                    d.getRectSize(r);
                    // In multi-window mode the display rect is returned unadjusted.
                    if (act.isInMultiWindowMode()) return r;
                    Point real = new Point();
                    d.getRealSize(real);
                    Resources res = act.getResources();
                    // Identifier 0 means the resource is absent, leaving the height at 0.
                    int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
                    int h = 0;
                    if (id > 0) {
                        h = res.getDimensionPixelSize(id);
                    }
                    // The navigation bar is added back where it closes the gap, bottom checked
                    // before right. A 2274-pixel bottom plus a 126-pixel bar on a 2400-pixel
                    // display gives 2400.
                    if ((r.bottom + h) == real.y) {
                        r.bottom += h;
                    } else if ((r.right + h) == real.x) {
                        r.right += h;
                    }
                    return r;

                case 4:
                    Rect r2 = new Rect();
                    Configuration config = act.getResources().getConfiguration();
                    // windowConfiguration reflection
                    try {
                        Field wcField = Configuration.class.getDeclaredField("windowConfiguration");
                        wcField.setAccessible(true);
                        Object wc = wcField.get(config);
                        // Multi-window takes getBounds, otherwise getAppBounds.
                        if (act.isInMultiWindowMode()) {
                            Method m = wc.getClass().getDeclaredMethod("getBounds");
                            Object b = m.invoke(wc);
                            b.getClass();
                            r2.set((Rect) b);
                        } else {
                            Method m = wc.getClass().getDeclaredMethod("getAppBounds");
                            Object b = m.invoke(wc);
                            b.getClass();
                            r2.set((Rect) b);
                        }
                    } catch (Exception ex) {
                        // Only reflection failures fall back to the display rect; any other
                        // exception propagates.
                        if (ex instanceof NoSuchFieldException || ex instanceof NoSuchMethodException ||
                                ex instanceof IllegalAccessException || ex instanceof InvocationTargetException) {
                            android.util.Log.w(WindowBoundsLog.TAG, ex);
                            act.getWindowManager().getDefaultDisplay().getRectSize(r2);
                        } else {
                            throw ex;
                        }
                    }

                    Display d2 = act.getWindowManager().getDefaultDisplay();
                    Point real2 = new Point();
                    d2.getRealSize(real2);

                    if (!act.isInMultiWindowMode()) {
                        Resources r3 = act.getResources();
                        int id2 = r3.getIdentifier("navigation_bar_height", "dimen", "android");
                        int h2 = 0;
                        if (id2 > 0) {
                            h2 = r3.getDimensionPixelSize(id2);
                        }
                        // Check bottom navigation bar
                        if ((r2.bottom + h2) == real2.y) {
                            r2.bottom += h2;
                        } else if ((r2.right + h2) == real2.x) {
                            r2.right += h2;
                        } else if (r2.left == h2) {
                            r2.left = 0;
                        }
                    }

                    // Cutout logic
                    if ((r2.width() < real2.x || r2.height() < real2.y) && !act.isInMultiWindowMode()) {
                         DisplayCutout cutout = null;
                         // Read displayCutout from the hidden DisplayInfo via reflection
                         try {
                             Class<?> diClass = Class.forName("android.view.DisplayInfo");
                             Constructor<?> constructor = diClass.getConstructor();
                             constructor.setAccessible(true);
                             Object di = constructor.newInstance();

                             Method m = d2.getClass().getDeclaredMethod("getDisplayInfo", diClass);
                             m.setAccessible(true);
                             m.invoke(d2, di);

                             Field cutoutField = di.getClass().getDeclaredField("displayCutout");
                             cutoutField.setAccessible(true);
                             Object cutoutObj = cutoutField.get(di);
                             if (cutoutObj instanceof DisplayCutout) {
                                 cutout = (DisplayCutout) cutoutObj;
                             }
                         } catch (Exception ex) {
                             // A missing or inaccessible DisplayInfo leaves cutout null and skips
                             // the adjustment; other exceptions propagate.
                             if (ex instanceof ClassNotFoundException || ex instanceof NoSuchMethodException ||
                                     ex instanceof NoSuchFieldException || ex instanceof IllegalAccessException ||
                                     ex instanceof InvocationTargetException || ex instanceof InstantiationException) {
                                 android.util.Log.w(WindowBoundsLog.TAG, ex);
                             } else {
                                 throw ex;
                             }
                         }

                         if (cutout != null) {
                             // An edge whose gap equals the cutout safe inset is pushed to the
                             // display edge, so left 80 with an 80-pixel inset becomes 0.
                             if (r2.left == cutout.getSafeInsetLeft()) r2.left = 0;
                             if ((real2.x - r2.right) == cutout.getSafeInsetRight()) r2.right += cutout.getSafeInsetRight();
                             if (r2.top == cutout.getSafeInsetTop()) r2.top = 0;
                             if ((real2.y - r2.bottom) == cutout.getSafeInsetBottom()) r2.bottom += cutout.getSafeInsetBottom();
                         }
                    }
                    return r2;

                default:
                    Configuration conf2 = act.getResources().getConfiguration();
                    Rect bounds;
                    try {
                        Field wcField = Configuration.class.getDeclaredField("windowConfiguration");
                        wcField.setAccessible(true);
                        Object wc = wcField.get(conf2);
                        Object b = wc.getClass().getDeclaredMethod("getBounds").invoke(wc);
                        b.getClass();
                        bounds = new Rect((Rect) b);
                    } catch (Exception ex) {
                        // AUTO_CONNECT_MODE holds mode 4, so the fallback reruns case 4 for this
                        // activity.
                        if (ex instanceof NoSuchFieldException || ex instanceof NoSuchMethodException ||
                                ex instanceof IllegalAccessException || ex instanceof InvocationTargetException) {
                            android.util.Log.w(WindowBoundsLog.TAG, ex);
                            // Fall back to the display-based calculation
                            bounds = AUTO_CONNECT_MODE.computeWindowBounds(act);
                        } else {
                            throw ex;
                        }
                    }
                    return bounds;
            }
        } catch (Throwable thrown) {
            // Checked exceptions rethrown above leave this method unchanged, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset(ClearableState state) {
        state.clear();
    }

    @Override
    public float densityOf(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Direction getLayoutDirection() {
        return LAYOUT_DIRECTION_LTR;
    }

    /**
     * Loads className, which must subclass BackgroundWorker and have a (Context, WorkerParameters)
     * constructor. Each failure is logged and rethrown as is.
     */
    public BackgroundWorker createWorker(Context context, String className, WorkerParameters params) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        className.getClass();
        params.getClass();
        
        Class<? extends BackgroundWorker> clazz;
        try {
            Class<?> rawClazz = Class.forName(className);
            clazz = rawClazz.asSubclass(BackgroundWorker.class);
        } catch (Throwable ex) {
            WorkLogger.get().error(WorkerFactoryLog.TAG, "Invalid class: ".concat(className), ex);
            throw ex;
        }

        BackgroundWorker worker;
        try {
            Constructor<? extends BackgroundWorker> constructor = clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);
            Object instance = constructor.newInstance(context, params);
            instance.getClass();
            worker = (BackgroundWorker) instance;
        } catch (Throwable ex) {
            String msg = "Could not instantiate ".concat(className);
            WorkLogger.get().error(WorkerFactoryLog.TAG, msg, ex);
            throw ex;
        }

        // An instance already marked used is rejected; every call must yield a fresh worker.
        if (worker.used) {
            String msg = "WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker (" + className + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.";
            throw new IllegalStateException(msg);
        }
        return worker;
    }

    @Override
    public boolean matches(Object o1, Object o2) {
        return false;
    }

    @Override
    public String toString() {
        // Mode 28 is the instance held as NEVER_EQUAL_POLICY.
        if (this.mode == 28) {
            return "NeverEqualPolicy";
        }
        return super.toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
