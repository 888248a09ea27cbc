/*
 * Clickable text span that holds a LinkHandler; onClick only dereferences the handler, so a click
 * throws NullPointerException when it is null.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
    public final LinkHandler listener;

    public LinkClickSpan(LinkHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.getClass();
    }
}
