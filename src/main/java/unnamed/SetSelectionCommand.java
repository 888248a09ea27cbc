/*
 * Command holding two raw offsets; applying it bounds each offset to the builder's text and sets
 * the selection with the smaller offset first.
 */
package unnamed;

public final class SetSelectionCommand implements SelectionCommand {
  public final int start;

  public final int end;

  public SetSelectionCommand(int start, int end) {
    this.start = start;
    this.end = end;
  }

  @Override
  public final void applyTo(SelectionBuilder builder) {
    int startValue = this.start;
    int length = builder.text.length();
    // Each end goes through IoDispatcher.clamp with bounds 0 and the current text length before it
    // is used.
    int startOffset = IoDispatcher.clamp(startValue, 0, length);
    int endValue = this.end;
    int endLength = builder.text.length();
    int endOffset = IoDispatcher.clamp(endValue, 0, endLength);
    // Example: with text length 5, start 8 and end 2 give offsets 5 and 2, so setSelection(2, 5)
    // runs; equal offsets take the else branch as setSelection(n, n).
    if (startOffset < endOffset) {
      builder.setSelection(startOffset, endOffset);
    } else {
      builder.setSelection(endOffset, startOffset);
    }
  }

  public boolean equals(Object other) {
    if ((SetSelectionCommand) this == other) {
      return true;
    } else if (!(other instanceof SetSelectionCommand)) {
      return false;
    } else {
      SetSelectionCommand otherStartOffset = (SetSelectionCommand) other;
      if (this.start != otherStartOffset.start) {
        return false;
      } else {
        return this.end == otherStartOffset.end;
      }
    }
  }

  public int hashCode() {
    // Computes 31 * start + end from the same two fields that equals compares.
    int result = this.start * 31;
    return result + this.end;
  }

  public String toString() {
    return FormatKt.format("SetSelectionCommand(start=", this.start, ", end=", this.end, ")");
  }
}
