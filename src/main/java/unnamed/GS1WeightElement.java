/*
 * Turns a reader that holds exactly 60 units into barcode text, and picks a bracketed prefix and a
 * stored value for a weight. Variant 0 uses one fixed prefix and keeps the weight unchanged. Any
 * other variant splits at 10000 and subtracts 10000 at or above it.
 */
package unnamed;

public final class GS1WeightElement extends AiElementBase {
  public final byte variant;

  public GS1WeightElement(ElementReader reader, byte variant) {
    super(reader);
    this.variant = variant;
  }

  @Override
  public final void appendAi(StringBuilder buf, int weight) {
    switch (variant) {
      case 0:
        buf.append("(3103)");
        break;
      case 1:
      default:
        if (weight < 10000) {
          buf.append("(3202)");
        } else {
          buf.append("(3203)");
        }
        break;
    }
  }

  @Override
  public final String toBarcodeText() throws ElementParseException {
    if (((ElementReader) reader).size != 60) {
      throw ElementParseException.getInstance();
    }

    StringBuilder buf = new StringBuilder();
    appendItemCode(buf, 5);
    appendWeight(buf, 45, 15);

    return buf.toString();
  }

  @Override
  public final int normalizeValue(int weight) {
    switch (variant) {
      case 0:
        return weight;
      case 1:
      default:
        // Example: 12345 becomes 2345, and appendAi gives (3203) for that weight; 9999 stays 9999
        // with (3202).
        if (weight < 10000) {
          return weight;
        } else {
          return weight - 10000;
        }
    }
  }
}
