/*
 * Holds the mutable transform and drawing properties of a graphics layer, and records which ones
 * have changed as bits in dirtyFlags. Each setter compares the new value with the current one;
 * only on a change does it OR in its bit and store the value, so writing the same value again
 * leaves the flags untouched. reset returns every property to its initial value through the same
 * checks and then clears dirtyFlags. The Density methods forward to delegate.
 */
package unnamed;

public final class GraphicsLayerImpl implements Density {
    /**
     * One bit per property: scaleX 1, scaleY 2, alpha 4, rotationX 8, rotationY 16, translationX
     * 32, position 64, pivot 128, rotationZ 256, translationY 512, cameraDistance 1024,
     * shadowElevation 2048, transformOrigin 4096, shape 8192, clip 16384, compositingStrategy
     * 32768, renderEffect 262144, filterQuality 524288, blendMode 1048576.
     */
    public int dirtyFlags;
    public float rotationX;
    public float rotationY;
    public float translationX;
    public float rotationZ;
    public float translationY;
    public float cameraDistance;
    public boolean clip;
    public RenderEffect renderEffect;
    public Outline outline;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public long position;
    /**
     * The chained assignment sets both position and pivot to Offset.Zero.
     */
    public long pivot = this.position = Offset.Zero;
    public float shadowElevation = 8.0f;
    public long transformOrigin = TransformOrigin.Center;
    public ColorProvider shape = Delay.RectangleShape;
    public int compositingStrategy = 0;
    public long size = 9205357640488583168L;
    public BlendMode blendMode = BlendMode.SrcOver;
    public Density delegate = ReceiverFlags.emptyDensity();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public int filterQuality = 3;

    /**
     * Properties without a setter are compared and written inline, using the same bit scheme. size
     * and outline are reset with no bit, and the last line zeroes dirtyFlags, so after reset the
     * layer reports no changes at all.
     */
    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(1.0f);
        if (this.rotationX != 0.0f) {
            this.dirtyFlags |= 8;
            this.rotationX = 0.0f;
        }
        if (this.rotationY != 0.0f) {
            this.dirtyFlags |= 16;
            this.rotationY = 0.0f;
        }
        setTranslationX(0.0f);
        long temp = Offset.Zero;
        setPosition(temp);
        setPivot(temp);
        if (this.rotationZ != 0.0f) {
            this.dirtyFlags |= 256;
            this.rotationZ = 0.0f;
        }
        if (this.translationY != 0.0f) {
            this.dirtyFlags |= 512;
            this.translationY = 0.0f;
        }
        if (this.cameraDistance != 0.0f) {
            this.dirtyFlags |= 1024;
            this.cameraDistance = 0.0f;
        }
        if (this.shadowElevation != 8.0f) {
            this.dirtyFlags |= 2048;
            this.shadowElevation = 8.0f;
        }
        setTransformOrigin(TransformOrigin.Center);
        setShape(Delay.RectangleShape);
        setClip(false);
        if (!Equality.equal(this.renderEffect, null)) {
            this.dirtyFlags |= 262144;
            this.renderEffect = null;
        }
        if (this.filterQuality != 3) {
            this.dirtyFlags |= 524288;
            this.filterQuality = 3;
        }
        if (this.compositingStrategy != 0) {
            this.dirtyFlags |= 32768;
            this.compositingStrategy = 0;
        }
        BlendMode srcOver = BlendMode.SrcOver;
        if (!Equality.equal(this.blendMode, srcOver)) {
            this.dirtyFlags |= 1048576;
            this.blendMode = srcOver;
        }
        this.size = 9205357640488583168L;
        this.outline = null;
        this.dirtyFlags = 0;
    }

    @Override
    public final float getDensity() {
        // Density values come from delegate, so replacing delegate changes what getDensity and
        // getFontScale return.
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    public final void setAlpha(float value) {
        // Plain float == is used here: a NaN value never compares equal, so it always sets the
        // bit, while 0.0f and -0.0f count as equal, so that change is not stored.
        if (this.alpha == value) {
            return;
        }
        this.dirtyFlags |= 4;
        this.alpha = value;
    }

    public final void setPosition(long value) {
        // Packed long values are compared through ColorUtils.areEqual, unlike transformOrigin,
        // which uses ==.
        if (!ColorUtils.areEqual(this.position, value)) {
            this.dirtyFlags |= 64;
            this.position = value;
        }
    }

    public final void setClip(boolean value) {
        if (this.clip != value) {
            this.dirtyFlags |= 16384;
            this.clip = value;
        }
    }

    public final void setScaleX(float value) {
        if (this.scaleX == value) {
            return;
        }
        this.dirtyFlags |= 1;
        this.scaleX = value;
    }

    public final void setScaleY(float value) {
        if (this.scaleY == value) {
            return;
        }
        this.dirtyFlags |= 2;
        this.scaleY = value;
    }

    public final void setTranslationX(float value) {
        if (this.translationX == value) {
            return;
        }
        this.dirtyFlags |= 32;
        this.translationX = value;
    }

    public final void setShape(ColorProvider value) {
        if (!Equality.equal(this.shape, value)) {
            this.dirtyFlags |= 8192;
            this.shape = value;
        }
    }

    public final void setPivot(long value) {
        if (!ColorUtils.areEqual(this.pivot, value)) {
            this.dirtyFlags |= 128;
            this.pivot = value;
        }
    }

    public final void setTransformOrigin(long value) {
        if (this.transformOrigin == value) {
            return;
        }
        this.dirtyFlags |= 4096;
        this.transformOrigin = value;
    }
}
