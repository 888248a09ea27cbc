package unnamed;

/**
 * Kotlin's Triple under its lowered name: Q, R and S are first, second and third.
 */
public final class kk2 {
    public final Object Q;
    public final Object R;
    public final Object S;

    public kk2(Object first, Object second, Object third) {
        this.Q = first;
        this.R = second;
        this.S = third;
    }
}
