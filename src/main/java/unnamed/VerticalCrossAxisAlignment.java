package unnamed;

public final class VerticalCrossAxisAlignment extends ReceiverFlags {

	// every instance shares the same vertical alignment, so any two instances are equal
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other instanceof VerticalCrossAxisAlignment) {
			if (AppConstants.DEFAULT_VERTICAL.equals(AppConstants.DEFAULT_VERTICAL)) return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A constant hash keeps hashCode consistent with equals, which treats every instance as
		// equal.
		return Float.hashCode(-1);
	}

	@Override
	public String toString() {
		return "VerticalCrossAxisAlignment(vertical=" + AppConstants.DEFAULT_VERTICAL + ')';
	}
}
