/*
 * Builds a StyledText by appending plain or styled character sequences. Text goes into one
 * StringBuilder, and each span is recorded as an OpenSpan shifted to its position in that buffer.
 * The constructor seeds the buffer with an initial StyledText, append calls extend it, and build
 * copies the text and spans into a new StyledText.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannedTextBuilder implements Appendable {
    public final StringBuilder builder = new StringBuilder(16);
    /**
     * Spans in append order, with absolute positions in builder.
     */
    public final ArrayList<OpenSpan> spans;

    public SpannedTextBuilder(StyledText text) {
        new ArrayList<>();
        this.spans = new ArrayList<>();
        new ArrayList<>();
        appendSpanned(text);
    }

    public final void appendSpanned(StyledText text) {
        StringBuilder builder = this.builder;
        // The offset is taken before appending: if builder holds "ab" and text "cd" has a span
        // from 0 to 1, the span is stored as 2 to 3.
        int offset = builder.length();
        builder.append(text.text);
        List<SpanItem> list = text.spanList;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                SpanItem item = list.get(i);
                OpenSpan spanOrThrow = new OpenSpan(item.item, item.start + offset, item.end + offset, item.tag);
                this.spans.add(spanOrThrow);
            }
        }
    }

    @Override
    public final Appendable append(CharSequence text, int start, int end) {
        if (text instanceof StyledText) {
            StyledText styled = (StyledText) text;
            int offset = this.builder.length();
            this.builder.append(styled.text, start, end);
            // Only the spans that SpanRanges.slice returns for start..end are kept, each shifted
            // by the pre-append length.
            List<SpanItem> slice = SpanRanges.slice(styled, start, end, null);
            if (slice != null) {
                int size = slice.size();
                for (int i = 0; i < size; i++) {
                    SpanItem item = slice.get(i);
                    OpenSpan spanOrThrow = new OpenSpan(item.item, item.start + offset, item.end + offset, item.tag);
                    this.spans.add(spanOrThrow);
                }
            }
        } else {
            // Non-styled sequences add characters only, with no spans.
            this.builder.append(text, start, end);
        }
        return this;
    }

    public final StyledText build() {
        StringBuilder builder = this.builder;
        String string = builder.toString();
        ArrayList arrayList = new ArrayList(this.spans.size());
        int size = this.spans.size();
        for (int i = 0; i < size; i++) {
            OpenSpan spanOrThrow = this.spans.get(i);
            int length = builder.length();
            int end = spanOrThrow.end;
            // An end of Integer.MIN_VALUE marks a span left open, which is closed at the full text
            // length.
            if (end == Integer.MIN_VALUE) {
                end = length;
            }
            if (end == Integer.MIN_VALUE) {
                Checks.fail("Item.end should be set first");
            }
            arrayList.add(new SpanItem(spanOrThrow.item, spanOrThrow.start, end, spanOrThrow.tag));
        }
        return new StyledText(string, arrayList);
    }

    @Override
    public final Appendable append(CharSequence text) {
        if (text instanceof StyledText) {
            appendSpanned((StyledText) text);
        } else {
            this.builder.append(text);
        }
        return this;
    }

    @Override
    public final Appendable append(char c) {
        this.builder.append(c);
        return this;
    }
}
