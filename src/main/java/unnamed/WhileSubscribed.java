/*
 * Every WhileSubscribed equals every other. hashCode mixes the constants 0 and Long.MAX_VALUE, and
 * toString wraps the text from yr.d0 over an ld.p list in SharingStarted.WhileSubscribed(...).
 */
package unnamed;

public final class WhileSubscribed {
    @Override
    public final boolean equals(Object other) {
        if (other instanceof WhileSubscribed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int base = Long.hashCode(0L) * 31;
        return Long.hashCode(Long.MAX_VALUE) + base;
    }

    @Override
    public final String toString() {
        return "SharingStarted.WhileSubscribed(" + yr.d0(ld.p(new a21(2)), null, null, null, null, 63) + ")";
    }
}
