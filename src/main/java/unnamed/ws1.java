package unnamed;

/** Kotlin's error(): d throws IllegalStateException with the message. */
public final class ws1 {
    private ws1() {
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
