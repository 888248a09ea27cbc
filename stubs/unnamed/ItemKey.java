// Stand-in for Compose foundation's LazyItemScope, and for the items of a LazyColumn: the stand-in
// has no scrolling window, so items(list, itemContent) composes every item, each in a group keyed
// by its index, into the enclosing column.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function4;

public class ItemKey {
    public static final ItemKey INSTANCE = new ItemKey();

    /** LazyListScope.itemsIndexed(list) { index, item -> itemContent(scope, index) }. */
    public static void items(List list, Function4 itemContent, Composer composer) {
        for (int i = 0; i < list.size(); i++) {
            composer.startMovableGroup(-1214000000 + i, i);
            itemContent.invoke(INSTANCE, i, composer, 0);
            composer.endMovableGroup();
        }
    }
}
