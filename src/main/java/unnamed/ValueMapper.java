/*
 * Kind 0 maps a TransitionPhase to a scale factor and any other kind maps it to a PackedOrigin,
 * both read from the captured ScaleSpec. The enter and exit specs passed to the constructor are
 * not kept.
 */
package unnamed;

// 按过渡阶段返回缩放因子或变换原点
public final class ValueMapper extends ArityLambda implements UnaryFunction {
    public final byte kind;
    public final ScaleSpec source;

    public ValueMapper(EnterSpec enter, ExitSpec exit, ScaleSpec spec, byte kind) {
        super(1);
        this.kind = kind;
        this.source = spec;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ScaleSpec src = this.source;
        switch (kind) {
            case 0:
                int ordinal = ((TransitionPhase) obj).ordinal();
                // Ordinals 0 and 1 yield a scale of 1.0 and only ordinal 2 uses the spec's scale;
                // any other ordinal goes to Failures.unreachable and returns null.
                if (ordinal == 0 || ordinal == 1) {
                    return 1.0f;
                }
                if (ordinal != 2) {
                    Failures.unreachable();
                    return null;
                }
                return Float.valueOf(src.scale);
            default:
                int ordinal2 = ((TransitionPhase) obj).ordinal();
                // The phase split is the same: ordinal 2 uses the spec's origin, while 0 and 1 use
                // the default origin.
                if (ordinal2 != 0 && ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        Failures.unreachable();
                        return null;
                    }
                    return new PackedOrigin(src.origin);
                }
                return new PackedOrigin(PackedOrigin.DEFAULT);
        }
    }
}
