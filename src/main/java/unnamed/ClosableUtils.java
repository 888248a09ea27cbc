/*
 * Gathers the static values that the lowered layout and subscription-screen code reads, plus a
 * launch adapter that puts the kotlinx defaults in place of a null context or start before it
 * calls BuildersKt.launch. Every field is set once, when the class initialises, and all readers
 * share it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx's launch as the lowered code calls it: launch(scope, context, start, block, mask), a
 * null context or start meaning the default.
 */
public final class ClosableUtils {
    /**
     * Every member is static, so no instance is ever made.
     */
    private ClosableUtils() {
    }

    // Arrangement.Start, which the lowered layout code reads from this class under these names.
    public static final Arrangement MODIFIER = Arrangement.c, INSTANCE = Arrangement.c, fillModifier = Arrangement.c, columnModifier = Arrangement.c;

    // The subscription screen's arrangements (Arrangement.Start / Top) and its field and chip labels.
    public static final Arrangement rowArrangement = Arrangement.c, columnArrangement = Arrangement.c;
    public static final LabelText amountLabel = new LabelText("tg.topup.amount"), buyToggleLabel = new LabelText("purchase.mode.new"),
            renewToggleLabel = new LabelText("purchase.mode.renew"), firstKindLabel = new LabelText("format.vless"),
            secondKindLabel = new LabelText("format.awg"), renewCodeLabel = new LabelText("sub.renew.promo"),
            emailLabel = new LabelText("sub.buy.email"), emailErrorText = new LabelText("sub.buy.email.invalid");

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(Object scope, Object context, Object start, Object block, int mask) {
        // Only nulls decide the defaults. For example, launch(scope, null, null, block, 6) passes
        // EmptyCoroutineContext, so the job runs in the scope's own context, and it starts with
        // CoroutineStart.DEFAULT. A context or start of any other type fails its cast with
        // ClassCastException before anything is launched.
        return BuildersKt.launch((CoroutineScope) scope,
                context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context,
                start == null ? CoroutineStart.DEFAULT : (CoroutineStart) start, (Function2) block);
    }
}
