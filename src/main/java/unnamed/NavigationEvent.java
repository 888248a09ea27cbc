/*
 * Immutable value for one navigation gesture frame, with equality, hashing and text covering all
 * five fields.
 */
package unnamed;

public final class NavigationEvent {
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final long frameTimeMillis;

    /**
     * Arguments come as swipeEdge, progress, touchX, touchY, frameTimeMillis, unlike the field and
     * toString order, so swapping two float arguments still compiles.
     */
    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigationEvent.class != obj.getClass()) {
            return false;
        }
        NavigationEvent navigationEvent = (NavigationEvent) obj;
        // Floats are compared as Float.compare does, as hashCode hashes them: 0.0 and -0.0
        // differ, and NaN equals NaN.
        return Float.compare(this.touchX, navigationEvent.touchX) == 0 && Float.compare(this.touchY, navigationEvent.touchY) == 0 && Float.compare(this.progress, navigationEvent.progress) == 0 && this.swipeEdge == navigationEvent.swipeEdge && this.frameTimeMillis == navigationEvent.frameTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Folds touchX, touchY, progress and swipeEdge in turn through FormatKt helpers with
        // factor 31, then adds the hash of frameTimeMillis; any field added to equals must be
        // added here too.
        return Long.hashCode(this.frameTimeMillis) + FormatKt.mixInt(this.swipeEdge, FormatKt.mixFloat(this.progress, FormatKt.mixFloat(this.touchY, Float.hashCode(this.touchX) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ')';
    }
}
