/*
 * Draws one bottom navigation entry's icon or label from a single lambda object, with kind
 * choosing which. Compose calls invoke with the composer and the changed bits, and the body either
 * emits the content or skips its whole group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon (kind 1) and the label (kind 2) of one bottom navigation item. For kind 1 owner is the
 * icon, for kind 2 the view model.
 */
public final class NavItemContent implements Function2 {
    public final Object owner;
    public final String title;
    public final byte kind;

    public NavItemContent(Object owner, String title, byte kind) {
        this.owner = owner;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of changed are 2, the inputs are reported unchanged and
        // shouldExecute may let the composer skip. The else branch then moves past the group so
        // the group structure stays balanced.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (this.kind == 1) {
                // The title is the icon's content description.
                Material.icon((ImageVector) this.owner, this.title, null, composer, 0);
            } else {
                // Any kind other than 1 draws title as text, and owner is not read on this path.
                TextKt.b(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
