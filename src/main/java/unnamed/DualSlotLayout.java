/*
 * Composable block that emits a column with an optional leading slot, an optional trailing slot
 * and then a box that wraps the main content. invoke uses the changed flags to decide whether to
 * run layout or to skip the group. layout opens a reusable node for the column and applies its
 * measure policy, local map, key hash and modifier. It then emits each slot in its own replace
 * group and finally nests the box node. Each slot's content goes through StyledContent.provide
 * together with a size value and a resolved style.
 */
package unnamed;

public final class DualSlotLayout implements SuspendFunction2 {
    public final SuspendFunction2 leadingContent;
    public final SuspendFunction2 trailingContent;
    public final long leadingSize;
    public final long trailingSize;
    public final long gap;
    public final ComposableBlock content;

    public DualSlotLayout(SuspendFunction2 leadingContent, SuspendFunction2 trailingContent,
            long verticalSpacing, long leadingSize, long trailingSize,
            long gap, ComposableBlock content) {
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.leadingSize = leadingSize;
        this.trailingSize = trailingSize;
        this.gap = gap;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        // Bit 0 is passed as the change signal, and the second argument is false only when the low
        // two bits equal 2. For example, flags 2 give shouldExecute(0, false), which leaves the
        // composer free to skip to the group end.
        if ($composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            layout($composer);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    // Column with optional leading and trailing slots, followed by a boxed content slot.
    private void layout(Composer $composer) {
        ComposeCompanion composeCompanion = ComposeCompanion.instance;

        // The column's modifier is built from the default layout element, then materialized
        // against the composer below.
        CompositionValue compositionValue = ChannelFactory.applyModifier(ModifierCompanion.INSTANCE, LayoutElements.DEFAULT);
        ColumnPolicy measurePolicy = ColumnPolicies.columnPolicy(ClosableUtils.topArrangement,
                AppConstants.startAlignment,
                $composer, 0);

        // The key hash is read before the node starts, and below it is written to the node only
        // when inserting or when it differs from the remembered value.
        int defaultWidth = DispatchHelper.currentKeyHash($composer);
        LayoutNode2 layoutNode2 =
                $composer.currentLocals();
        CompositionValue modifier2 =
                ArrayUtils.materializeModifier($composer, compositionValue);
        composeCompanion.getClass();
        $composer.startReusableNode();
        // A new node is created on first composition; otherwise the node already at this position
        // is reused.
        if ($composer.inserting) {
            $composer.createNode(ComposeNodeFactory.nodeConstructor);
        } else {
            $composer.useNode();
        }
        ViewBindingUtils.applySetter(AppConstants.setMeasurePolicy, $composer,
                measurePolicy);
        ViewBindingUtils.applySetter(AppConstants.setLocalMap, $composer,
                layoutNode2);

        // Writing the key hash only when it changed avoids a redundant update on every
        // recomposition.
        if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), defaultWidth)) {
            FormatKt.updateKeyHash(defaultWidth, $composer, defaultWidth, AppConstants.setKeyHash);
        }

        ViewBindingUtils.applySetter(AppConstants.setModifier, $composer,
                modifier2);
        int measure = 346092326;
        // This replace group is opened and closed with nothing emitted between the two calls.
        $composer.startReplaceGroup(measure);

        $composer.end(false);

        // Each optional slot uses different group keys for its absent and present cases (346396529
        // versus 346396530 here), so the composer can tell the two shapes apart.
        if (leadingContent == null) {
            $composer.startReplaceGroup(346396529);
        } else {
            $composer.startReplaceGroup(346396530);

            ResolvedStyle boxMeasurePolicy = TextStyles.resolve(ArrayUtils.leadingStyleToken,
                    $composer);

            // The slot function is wrapped as a keyed composable lambda. It is then provided with
            // leadingSize and the leading style, and the trailing slot does the same below with
            // its own key and byte tag.
            ComposableBlock contentBlock =
                    StateFlowFactory.composableLambda(71284337,
                            new ContentSlotLambda(leadingContent, (byte) 0), $composer);

            StyledContent.provide(leadingSize, boxMeasurePolicy, contentBlock,
                    $composer, 384);
        }

        $composer.end(false);

        // A null trailingContent still opens and closes an empty group, so the group sequence
        // keeps the same length either way.
        if (trailingContent == null) {
            $composer.startReplaceGroup(347174009);
        } else {
            $composer.startReplaceGroup(347174010);

            ResolvedStyle boxWithConstraintsMeasurePolicy =
                    TextStyles.resolve(ArrayUtils.trailingStyleToken, $composer);

            ComposableBlock contentBlockSpread =
                    StateFlowFactory.composableLambda(705583346, new ContentSlotLambda(trailingContent, (byte) 1), $composer);

            StyledContent.provide(trailingSize, boxWithConstraintsMeasurePolicy, contentBlockSpread, $composer, 384);
        }

        $composer.end(false);

        // The box's modifier aligns it with contentAlignment, and its measure policy places
        // children with boxAlignment.
        HorizontalPlacement columnMeasurePolicy =
                AppConstants.contentAlignment;
        AlignElement contentModifier = new AlignElement(columnMeasurePolicy);
        LayoutApplier inner =
                BoxPolicies.boxPolicy(AppConstants.boxAlignment,
                        false);

        // The node setup repeats the column's steps for the box: key hash, locals, modifier, then
        // create or reuse.
        int measureWidth = DispatchHelper.currentKeyHash($composer);
        LayoutNode2 padding =
                $composer.currentLocals();
        CompositionValue modifier3 =
                ArrayUtils.materializeModifier($composer, contentModifier);
        $composer.startReusableNode();
        if ($composer.inserting) {
            $composer.createNode(ComposeNodeFactory.nodeConstructor);
        } else {
            $composer.useNode();
        }
        ViewBindingUtils.applySetter(AppConstants.setMeasurePolicy, $composer,
                inner);
        ViewBindingUtils.applySetter(AppConstants.setLocalMap, $composer,
                padding);
        if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), measureWidth)) {
            FormatKt.updateKeyHash(measureWidth, $composer, measureWidth, AppConstants.setKeyHash);
        }
        ViewBindingUtils.applySetter(AppConstants.setModifier, $composer,
                modifier3);

        ResolvedStyle modifierImpl =
                TextStyles.resolve(ArrayUtils.contentStyleToken, $composer);

        // The main content is provided with gap and the content style inside the box.
        StyledContent.provide(gap, modifierImpl, content,
                $composer, 0);
        // Closes the box node; the next end closes the column node opened at the start of layout,
        // so the box is the column's last child.
        $composer.end(true);

        $composer.end(true);
    }
}
