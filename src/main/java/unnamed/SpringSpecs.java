/*
 * Holds six spring specs, each built once as a static constant. The bouncy ones pass 0.9 as the
 * first argument and the stiff ones 1.0. The second argument is the number in each name, and all
 * six pass null and 4 last.
 */
package unnamed;

public final class SpringSpecs {
    public static final SpringSpecs instance = new SpringSpecs();
    public static final LinearSpec bouncySpring700 = Equality.spring(0.9f, 700.0f, null, 4);
    public static final LinearSpec bouncySpring1400 = Equality.spring(0.9f, 1400.0f, null, 4);
    public static final LinearSpec bouncySpring300 = Equality.spring(0.9f, 300.0f, null, 4);
    public static final LinearSpec stiffSpring1600 = Equality.spring(1.0f, 1600.0f, null, 4);
    public static final LinearSpec stiffSpring3800 = Equality.spring(1.0f, 3800.0f, null, 4);
    public static final LinearSpec stiffSpring800 = Equality.spring(1.0f, 800.0f, null, 4);
}
