/*
 * Packs four callbacks into one class, chosen by kind. Kind 0, kind 2 and every other value are
 * composable bodies. Each takes a Composer and change flags, skips its group when the composer
 * allows it, and remembers one handler. Kind 1 takes two IntRects and writes the target's relative
 * position into stateHolder. Every branch returns Unit.
 */
package unnamed;

public final class CompositionLambda implements SuspendFunction2 {
    public final byte kind;
    public final MutableStateHolder stateHolder;

    public CompositionLambda(MutableStateHolder mutableStateHolder, byte b) {
        this.kind = b;
        this.stateHolder = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SlotMarker empty = EmptySlot.INSTANCE;
        Object value;
        int changed;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                changed = (Integer) obj2;
                // The low bit of changed is forwarded, and the low two bits equalling 2 is passed
                // as false. When shouldExecute declines, the whole group is skipped.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    value = composer.rememberedValue();
                    // EmptySlot marks a slot where nothing is remembered yet. The handler is
                    // therefore built only on first composition, and the same instance is reused
                    // on later passes.
                    if (value == empty) {
                        value = new SimpleLambda((byte) 10);
                        composer.updateRememberedValue(value);
                    }
                    Action action = (Action) value;
                    // The current state value is cast to a SuspendFunction2 and shown as content,
                    // under a modifier that carries the remembered action.
                    RunBlocking.show(CounterUtils.applyGuard(ModifierCompanion.INSTANCE, false, action), (SuspendFunction2) this.stateHolder.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                IntRect bounds = (IntRect) obj;
                IntRect target = (IntRect) obj2;
                int targetLeft = target.left;
                int targetBottom = target.bottom;
                int targetRight = target.right;
                int targetTop = target.top;
                int boundsRight = bounds.right;
                int boundsTop = bounds.top;
                int boundsBottom = bounds.bottom;
                int boundsLeft = bounds.left;
                float fractionY = 1.0f;
                float fractionX;
                // position of the overlap's center relative to the target, per axis
                if (targetLeft < boundsRight) {
                    if (targetRight <= boundsLeft) {
                        fractionX = 1.0f;
                    } else if (target.getWidth() != 0) {
                        int max = Math.max(boundsLeft, targetLeft);
                        // Example: target 0..100 and bounds 50..200 overlap on 50..100. The
                        // overlap's center, 75, is 75 pixels into the target, so fractionX = 75 /
                        // 100 = 0.75. The halving is integer division and truncates before the
                        // float division.
                        fractionX = (float) ((Math.min(bounds.right, targetRight) + max) / 2 - targetLeft) / target.getWidth();
                    } else {
                        fractionX = 0.0f;
                    }
                } else {
                    fractionX = 0.0f;
                }
                // The vertical axis follows the same rules. fractionY keeps its initial 1.0 when
                // the target ends at or above the top of bounds.
                if (targetTop < boundsBottom) {
                    if (targetBottom > boundsTop) {
                        if (target.getHeight() != 0) {
                            int max = Math.max(boundsTop, targetTop);
                            fractionY = (float) ((Math.min(boundsBottom, targetBottom) + max) / 2 - targetTop) / target.getHeight();
                        } else {
                            fractionY = 0.0f;
                        }
                    }
                } else {
                    fractionY = 0.0f;
                }
                long packed = FloatPacking.pack(fractionX, fractionY);
                this.stateHolder.setValue(new PackedOffset(packed));
                break;
            case 2:
                Composer composer2 = (Composer) obj;
                changed = (Integer) obj2;
                if (composer2.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    value = composer2.rememberedValue();
                    if (value == empty) {
                        value = new StateLambda(this.stateHolder, (byte) 14);
                        composer2.updateRememberedValue(value);
                    }
                    // Kind 2 and the default branch differ only in the remembered StateLambda
                    // variant and the content passed to the icon button.
                    ScopeExtensions.iconButton((ActionHandler) value, null, false, null, null, null, ClosableUtils.PRIMARY_CONTENT, composer2, 805306374, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                changed = (Integer) obj2;
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    value = composer3.rememberedValue();
                    if (value == empty) {
                        value = new StateLambda(this.stateHolder, (byte) 11);
                        composer3.updateRememberedValue(value);
                    }
                    ScopeExtensions.iconButton((ActionHandler) value, null, false, null, null, null, ClosableUtils.SECONDARY_CONTENT, composer3, 805306374, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
