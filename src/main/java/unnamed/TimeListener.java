/*
 * Joins m61 and k40 and gives c and p do-nothing default bodies.
 */
package unnamed;

public interface TimeListener extends m61, k40 {
    @Override
    default void c(long timestamp) {
    }

    default void p(dw0 event) {
    }
}
