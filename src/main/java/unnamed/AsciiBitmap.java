/*
 * Defines a fixed-size grayscale bitmap whose subclasses supply pixel bytes one row at a time
 * through fillRow. toString draws the bitmap as ASCII art in mode 0 and returns a class name in
 * any other mode, so the public mode byte picks the output.
 */
package unnamed;

public abstract class AsciiBitmap {
    public byte mode;
    public final int width;
    public final int height;

    public AsciiBitmap(int width, int height, int k) {
        // Bit 1 of k zeroes the width and bit 2 zeroes the height, so k = 3 yields a 0 by 0
        // bitmap. Mode starts at 1, which gives the name form of toString.
        this((k & 1) != 0 ? 0 : width, (k & 2) != 0 ? 0 : height, (byte) 1);
    }

    public void render(ParagraphHolder paragraphHolder, RenderContext renderContext, RenderSink renderSink, RenderStyle renderStyle, RenderOptions renderOptions) {
        renderSink.accept(paragraphHolder.getParagraph(0));
    }

    public SlotAnchor createContent(ParagraphHolder paragraphHolder) {
        return null;
    }

    @Override
    public final String toString() {
        String name;
        switch (this.mode) {
            case 0:
                byte[] row = new byte[this.width];
                int h = this.height;
                StringBuilder sb = new StringBuilder(h * (this.width + 1));
                int i = 0;
                while (i < h) {
                    // The array that fillRow returns is kept and passed to the next call, so a
                    // subclass may either refill the given buffer or hand back a new one.
                    row = fillRow(i, row);
                    for (int j = 0; j < this.width; j++) {
                        int value = row[j] & 255;
                        // darker bytes map to denser characters
                        sb.append(value < 64 ? '#' : value < 128 ? '+' : value < 192 ? '.' : ' ');
                    }
                    sb.append('\n');
                    i++;
                }
                return sb.toString();
            default:
                name = ClassInfoProvider.get(getClass()).getName();
                break;
        }
        return name != null ? name : "";
    }

    public AsciiBitmap(int width, int height, byte mode) {
        this.mode = mode;
        this.width = width;
        this.height = height;
    }

    public abstract byte[] getBuffer();

    public abstract byte[] fillRow(int rowIndex, byte[] buffer);
}
