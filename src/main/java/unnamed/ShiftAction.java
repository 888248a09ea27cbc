/*
 * Places a region in the given PlacementContext, shifted back by offset along one axis. Direction
 * 0 sets y to -offset; any other value sets x.
 */
package unnamed;

public final class ShiftAction implements Action {
  public final byte direction;

  public final PlacedRegion region;

  public final int offset;

  public ShiftAction(PlacedRegion region, int offset, byte direction) {
    this.direction = direction;
    this.region = region;
    this.offset = offset;
  }

  @Override
  public final Object invoke(Object o) {
    // The argument must be a PlacementContext; any other type fails this cast.
    PlacementContext node = (PlacementContext) o;
    switch (this.direction) {
      case 0:
        PlacementContext.placeAt(node, this.region, 0, -this.offset);
        break;
      case 1:
      default:
        PlacementContext.placeAt(node, this.region, -this.offset, 0);
        break;
    }

    return UnitValue.INSTANCE;
  }
}
