/*
 * Joins list elements into one string with bit-flag defaults, and supplies helpers that always
 * throw.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class ListJoinKt {
	static public String joinToString(List xs, String sep, SingleArgFunction projection, int i) {
		StringBuilder b;
		Object e;
		int s;
		SingleArgFunction p;
		String s1;
		// Bits of i pick defaults: 1 forces ", " as separator, 2 drops the "[\n\t" prefix, 4 drops
		// the "\n]" postfix, and 0x20 ignores the projection; e.g. i = 0x27 on [a, b] yields "a,
		// b".
		if ((i & 1) != 0) sep = ", ";
		if ((i & 2) != 0) {
			s1 = "";
		} else {
			s1 = "[\n\t";
		}
		String postfix = (i & 4) != 0 ? "" : "\n]";
		p = (i & 0x20) != 0 ? null : projection;
		b = new StringBuilder();
		b.append(s1);
		s = xs.size();
		int count = 0;
		for (int index = 0; index < s; index++) {
			e = xs.get(index);
			// The separator goes before every element except the first, so an empty list yields
			// only the prefix and postfix.
			if (++count > 1) {
				b.append((CharSequence) sep);
			}
			if (p != null) {
				b.append((CharSequence) p.invoke(e));
			} else if (e == null || e instanceof CharSequence) {
				b.append((CharSequence) e);
			} else if (e instanceof Character) {
				b.append(((Character) e).charValue());
			} else {
				b.append((CharSequence) e.toString());
			}
		}
		b.append((CharSequence) postfix);
		String str = b.toString();
		return str;
	}

	/**
	 * Never returns normally despite the Void return type.
	 */
	static public final Void throwNoSuchElement(String message) {
		throw new NoSuchElementException(message);
	}
static public final void throwUnsupported(String message) {
		throw new UnsupportedOperationException(message);
	}
}
