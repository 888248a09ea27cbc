/*
 * Renders one lazy-list item as a four-argument composable body: item key, index, composer and
 * change flags. Kind 0 draws a selectable row from an item list, checked when the item id is in a
 * shared selection set. Any other kind draws a server row marked selected when its entry id
 * matches the view model's selected entry. Both branches fill in change bits for the key and
 * index, skip the body when the composer allows it, and cache their click action so it is rebuilt
 * only when its inputs change.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class ListItemContent implements QuadFunction {
    /**
     * Selects which of the two row bodies invoke runs.
     */
    public final byte kind;
    public final List items;
    /**
     * Holds a MutableStateHolder of selected ids for kind 0, or a VpnViewModel for any other kind,
     * and is cast accordingly.
     */
    public final Object state;

    public ListItemContent(List list, Object obj, byte b) {
        this.kind = b;
        this.items = list;
        this.state = obj;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ItemKey itemKey = (ItemKey) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // If the caller left the key bits (mask 6) empty, they are filled in: 4 when the
                // key changed, 2 when it did not.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer.changed(itemKey) ? 4 : 2;
                }
                int i = iIntValue2;
                // The index bits (mask 48) are filled the same way: 32 when the index changed, 16
                // when it is unchanged.
                if ((iIntValue2 & 48) == 0) {
                    i |= composer.changedInt(iIntValue) ? 32 : 16;
                }
                // Bits 2, 16 and 128 set with bit 1 clear give exactly 146, and only then may the
                // composer skip. For example, a changed key with an unchanged index gives 4|16 =
                // 20, and 20 & 147 = 16, so the body runs.
                if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
                    ItemData itemData = (ItemData) this.items.get(iIntValue);
                    MutableStateHolder mutableStateHolder = (MutableStateHolder) this.state;
                    composer.startReplaceableGroup(-702780857);
                    // The row counts as checked when the current selection set contains this
                    // item's id.
                    boolean zContains = ((Set) mutableStateHolder.getValue()).contains(itemData.id);
                    // Fills the width with a minimum height of 48.
                    Modifier minHeightModifier = SizeModifiers.defaultMinSize(SizeModifiers.fillWidth, 0.0f, 48.0f, 1);
                    SemanticRole role = new SemanticRole(1);
                    boolean zChanged = composer.changedBoolean(zContains) | composer.changedInstance(itemData);
                    Object objRememberedValue = composer.rememberedValue();
                    // The click action is rebuilt when the checked state or the item instance
                    // changed, or on first composition when the slot is still empty. Otherwise the
                    // cached instance is reused.
                    if (zChanged || objRememberedValue == EmptySlot.INSTANCE) {
                        objRememberedValue = new ItemClickAction(mutableStateHolder, zContains, itemData);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Modifier clickableModifier = ClickableModifiers.clickable(minHeightModifier, false, null, role, (ActionHandler) objRememberedValue, 11);
                    RowMeasurePolicy rowMeasurePolicyMeasure = RowLayout.measure(ClosableUtils.fillModifier, AppConstants.centerAlignment, composer, 48);
                    int i2 = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materializedModifier = LayoutHelpers.materializeModifier(composer, clickableModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    EmitFunction CONSTRUCTOR = ComposeNodeFactory.CONSTRUCTOR;
                    // On first insertion a new layout node is created; on recomposition the
                    // existing node is reused in place.
                    if (composer.inserting) {
                        composer.createNode(CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(AppConstants.measureSlot, composer, rowMeasurePolicyMeasure);
                    Updater.set(AppConstants.densitySlot, composer, persistentCompositionLocalMapCurrentCompositionLocalMap);
                    Updater.set(AppConstants.versionSlot, composer, Integer.valueOf(i2));
                    // The measure policy, locals and key hash are written before reconcile; the
                    // modifier is set only after it.
                    Updater.reconcile(composer);
                    Updater.set(AppConstants.modifierSlot, composer, materializedModifier);
                    LayoutHelpers.leadingIcon(itemData.icon, composer, 0);
                    // The text column takes the remaining row width with weight 1 and 8 of
                    // horizontal padding.
                    Modifier textColumnModifier = ChannelFactory.padding(new WeightModifier(1.0f, true), 8.0f, 0.0f, 2);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measure(ClosableUtils.columnModifier, AppConstants.startAlignment, composer, 0);
                    int i3 = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    Modifier materializedModifier2 = LayoutHelpers.materializeModifier(composer, textColumnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(AppConstants.measureSlot, composer, columnMeasurePolicy);
                    Updater.set(AppConstants.densitySlot, composer, persistentCompositionLocalMapCurrentCompositionLocalMap2);
                    ComposeOutlines.setKeyHash(i3, composer, AppConstants.versionSlot, composer);
                    Updater.set(AppConstants.modifierSlot, composer, materializedModifier2);
                    // Shows the title on a single line.
                    TextElements.text(itemData.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                    // Shows the id below the title at 11 sp in the theme's muted color.
                    TextElements.text(itemData.id, null, ((ColorPalette) composer.consume(ThemeLocals.colors)).mutedText, ConnectionPolicy.toSp(11), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                    // The three endGroup calls close the column node, then the row node, then the
                    // replaceable group, in reverse order of opening. Changing this order would
                    // unbalance the composer's groups.
                    composer.endGroup(true);
                    // The check mark follows the text column, so it sits at the row's end.
                    ReceiverFlags.drawCheck(zContains, null, false, null, composer, 48);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ItemKey itemKey2 = (ItemKey) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer2.changed(itemKey2) ? 4 : 2;
                }
                int i4 = iIntValue4;
                if ((iIntValue4 & 48) == 0) {
                    i4 |= composer2.changedInt(iIntValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(i4 & 1, (i4 & 147) != 146)) {
                    ServerListItem serverItem = (ServerListItem) this.items.get(iIntValue3);
                    VpnViewModel vpnViewModel = (VpnViewModel) this.state;
                    composer2.startReplaceableGroup(-151204884);
                    ServerEntry serverEntrySelectedServer = vpnViewModel.getSelectedEntry();
                    // With no selected entry the null id is compared, so a row is selected only
                    // when its own entry id is also null.
                    boolean zEquals = Equality.areEqual(serverEntrySelectedServer != null ? serverEntrySelectedServer.id : null, serverItem.entry.id);
                    // The remembered ActionRunner is keyed on both the view model and the item
                    // instance.
                    boolean zChanged2 = composer2.changedInstance(vpnViewModel) | composer2.changedInstance(serverItem);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == EmptySlot.INSTANCE) {
                        objRememberedValue2 = new ActionRunner(vpnViewModel, serverItem);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    ChannelFactory.selectableItem(serverItem, zEquals, (ActionHandler) objRememberedValue2, composer2, 8);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
