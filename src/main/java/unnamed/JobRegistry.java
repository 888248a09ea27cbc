/*
 * Holds jobs in a slot map of buckets and can cancel all of them at once. For each entry it
 * cancels the job, clears it, and marks the owner's state cancelled and not running.
 */
package unnamed;

public final class JobRegistry extends BaseJob {
	public final MutableSlotMap jobs;

	public JobRegistry() {
		jobs = new MutableSlotMap();
	}

	// walks every occupied slot (8 control bytes per word) and cancels all jobs in its bucket
	@Override
	public final void cancelAll() {
		MapSlots slots = jobs;
		int[] h = slots.hashes;
		Object[] values = slots.values;
		long[] ctrl = slots.control;
		// r is the index of the last control word scanned; fewer than two words means there is
		// nothing to scan.
		int r = ctrl.length - 2;
		if (r < 0) return;
		for(int i = 0; ; i++) {
			long m = ctrl[i];
			long u;
			// The constant equals 0x8080808080808080, so a word is skipped only when all eight
			// bytes have bit 7 set and bit 0 clear.
			u = ~m << 7 & m & 0x8080808080808080L;
			if (u != -9187201950435737472L) {
				// q is 7 on the last word and 8 elsewhere; e.g. r = 3, i = 3 gives ~0 >>> 31 = 1,
				// so q = 7.
				int q = 8 - (~(i - r) >>> 31);
				for(int j = 0; j < (q);j++) {
					// A low byte below 128 marks an occupied slot, found at index i * 8 + j.
					if ((0xFFL & m) < 128L) {
						int k = (i << 3) + j;
						int hash = h[k];
						Bucket bucket = (Bucket) values[k];
						Object[] ee = bucket.entries;
						int f = bucket.size;
						for(int kk = 0; kk < f;kk++) {
							JobEntry entry = (JobEntry) ee[kk];
							CancellationHandle handle = entry.job;
							if (handle != null) {
								handle.cancel();
							}
							// The job reference is cleared and the state updated even when the job
							// was already null.
							entry.job = null;
							JobState s = (JobState) entry.owner.state;
							s.cancelled = true;
							s.running = false;
							s.update();
						}
					}
					m >>= 8;
				}
				if (q != 8) return;
			}
			if (i == r) return;
		}
	}
}
