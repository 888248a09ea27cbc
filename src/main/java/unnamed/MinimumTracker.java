package unnamed;

public final class MinimumTracker {
  public ChildNode child;

  public LayoutOffset minimum;

  public final void forward(DrawScope2 o, BoundsProvider testBounds) {
    LayoutOffset testOffset = testBounds.offset();
    LayoutOffset oldMinimum = this.minimum;

    // The smaller offset is held only while child.handle runs; afterwards the old minimum is
    // restored.
    this.minimum = testOffset.compareTo(oldMinimum) >= 0 ? oldMinimum : testOffset;
    this.child.handle(o, testBounds);
    this.minimum = oldMinimum;
  }
}
