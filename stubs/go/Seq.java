/*
 * Stands in for gomobile's go.Seq, the Java half of the reference-number bridge that the generated
 * bindings in fyi.braroro.core.bridge call. Here there is no Go side: the core is the plain Java
 * stand-in in fyi.braroro.core.bridge.stub. Seq hands out refnums for core-side objects and counts
 * the references the Java wrappers hold on them; a wrapper that is garbage collected gives its
 * reference back.
 */
package go;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Seq {
	/** A Java wrapper of a core-side object, identified by its refnum. */
	public interface Proxy {
		int incRefnum();
	}

	private static final class Ref extends WeakReference<Object> {
		final int refnum;

		Ref(Object wrapper, int refnum) {
			super(wrapper, QUEUE);
			this.refnum = refnum;
		}
	}

	private static final ReferenceQueue<Object> QUEUE = new ReferenceQueue<>();
	private static final Map<Integer, Integer> COUNTS = new HashMap<>();
	private static final Set<Ref> TRACKED = new HashSet<>();
	// Core-side objects get negative numbers, counting down, as Go-side objects do in gomobile.
	private static int next = -24;

	private Seq() {}

	/** Called by the bound classes' static initialisers; loading this class is all it needs. */
	public static void touch() {}

	public static synchronized int newRefnum() {
		return next--;
	}

	/** Adds a reference before the number is handed across the bridge. */
	public static synchronized void incGoRef(int refnum, Object wrapper) {
		drain();
		COUNTS.merge(refnum, 1, Integer::sum);
	}

	/** Ties one reference to the wrapper's lifetime: it is given back once the wrapper is collected. */
	public static synchronized void trackGoRef(int refnum, Object wrapper) {
		drain();
		TRACKED.add(new Ref(wrapper, refnum));
		COUNTS.merge(refnum, 1, Integer::sum);
	}

	/**
	 * A count reaching zero only drops its entry; unlike gomobile's Seq, nothing on the other side
	 * is released.
	 */
	public static synchronized void decGoRef(int refnum) {
		Integer n = COUNTS.get(refnum);
		if (n == null) return;
		if (n <= 1) COUNTS.remove(refnum); else COUNTS.put(refnum, n - 1);
	}

	/** References currently held on refnum; 0 when nothing refers to it any more. */
	public static synchronized int refCount(int refnum) {
		drain();
		return COUNTS.getOrDefault(refnum, 0);
	}

	private static void drain() {
		for (Object r; (r = QUEUE.poll()) != null; ) {
			if (TRACKED.remove(r)) decGoRef(((Ref) r).refnum);
		}
	}
}
