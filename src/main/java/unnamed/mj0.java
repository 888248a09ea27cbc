package unnamed;

/**
 * Kotlin's Function0 under its lowered name; a is invoke.
 */
public interface mj0 extends Action {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
