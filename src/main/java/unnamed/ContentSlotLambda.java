/*
 * Renders one layout node around a nested content function, with the node's modifier chosen by
 * index. Index 0 aligns to the start edge and applies the shared sizing. Index 1 adds a weight of
 * 1, aligns to the end edge and applies the same sizing. Index 2 or any other value uses the bare
 * modifier companion. Every branch uses the same box measure policy and node constructor, writes
 * the node's properties, runs the nested content inside the node, then closes it.
 */
package unnamed;

public final class ContentSlotLambda implements SuspendFunction2 {
	/**
	 * Selects the modifier branch in invoke; values other than 0, 1 and 2 behave like 2.
	 */
	public final byte index;
	/**
	 * Nested composable that runs inside the emitted node and is always called with a flags value
	 * of 0.
	 */
	public final SuspendFunction2 content;

	public ContentSlotLambda(SuspendFunction2 innerContent, byte index) {
		this.index = index;
		this.content = innerContent;
	}

	@Override
	public final Object invoke(Object c, Object cc_raw) {
		byte b = index;
		ModifierCompanion mc = ModifierCompanion.INSTANCE;
		UnitValue unit = UnitValue.INSTANCE;
		EmitFunction emitFunction = NodeFactory.CONSTRUCTOR;
		SuspendFunction2 inner = content;
		Composer dispatch = (Composer) c;
		// Only the low two bits of these change flags are read; a value of 2 in those bits passes
		// false as shouldExecute's second argument.
		int bits = ((Number) cc_raw).intValue();
		switch (b) {
		case 0:
			// When shouldExecute refuses, the group is skipped and none of the node work below
			// runs.
			if (dispatch.shouldExecute(bits & 1, (bits & 3) != 2)) {
				CompositionValue mod = ChannelFactory.makeModifier(mc, EdgeArrangement.START);
				Sizing sz = AppConstants.SIZING;
				CompositionValue mod2 = mod.then(new SizingElement(sz));
				LayoutApplier measurePolicy = BoxPolicies.measurePolicy(AppConstants.ALIGNMENT, false);
				// The key hash and local map are read before startReusableNode, so they come from
				// the position where the node is about to be placed.
				int keyHash = DispatchHelper.currentCompositeKeyHash(dispatch);
				LayoutNode2 localMap = dispatch.localMap();
				CompositionValue mx = ArrayUtils.resolveModifier(dispatch, mod2);
				dispatch.startReusableNode();
				// A fresh node is built from the shared constructor only while inserting; on
				// recomposition the existing node is reused.
				if (dispatch.inserting) {
					dispatch.createNode(emitFunction);
				} else {
					dispatch.useNode();
				}
				ViewBindingUtils.saveIfChanged(AppConstants.SET_MEASURE_POLICY, dispatch, measurePolicy);
				ViewBindingUtils.saveIfChanged(AppConstants.SET_LOCAL_MAP, dispatch, localMap);
				// The composite key hash is pushed only on first insertion or when the remembered
				// value differs from the current hash, e.g. a stored 17 against a current 42
				// triggers the update.
				if (dispatch.inserting || !Equality.areEqual(dispatch.rememberedValue(), keyHash)) {
					FormatKt.updateNode(keyHash, dispatch, keyHash, AppConstants.SET_COMPOSITE_KEY_HASH);
				}
				ViewBindingUtils.saveIfChanged(AppConstants.SET_MODIFIER, dispatch, mx);
				// The nested content runs before endGroup closes the node, so anything it emits
				// lands inside this node.
				inner.invoke(dispatch, 0);
				// Closes the node opened by startReusableNode in the same branch.
				dispatch.endGroup(true);
			} else dispatch.skipToGroupEnd();
			return unit;
		case 1:
			if (dispatch.shouldExecute(bits & 1, (bits & 3) != 2)) {
				// Weight 1 with the flag false, combined with the end-edge alignment below.
				Weight weight = new Weight(1.0F, false);
				CompositionValue mod = ChannelFactory.makeModifier(weight, EdgeArrangement.END);
				Sizing sz = AppConstants.SIZING;
				CompositionValue mod2 = mod.then(new SizingElement(sz));
				LayoutApplier measurePolicy = BoxPolicies.measurePolicy(AppConstants.ALIGNMENT, false);
				int keyHash = DispatchHelper.currentCompositeKeyHash(dispatch);
				LayoutNode2 current2 = dispatch.localMap();
				CompositionValue mx = ArrayUtils.resolveModifier(dispatch, mod2);
				dispatch.startReusableNode();
				if (dispatch.inserting) {
					dispatch.createNode(emitFunction);
				} else {
					dispatch.useNode();
				}
				ViewBindingUtils.saveIfChanged(AppConstants.SET_MEASURE_POLICY, dispatch, measurePolicy);
				ViewBindingUtils.saveIfChanged(AppConstants.SET_LOCAL_MAP, dispatch, current2);
				if (dispatch.inserting || !Equality.areEqual(dispatch.rememberedValue(), keyHash)) {
					FormatKt.updateNode(keyHash, dispatch, keyHash, AppConstants.SET_COMPOSITE_KEY_HASH);
				}
				ViewBindingUtils.saveIfChanged(AppConstants.SET_MODIFIER, dispatch, mx);
				inner.invoke(dispatch, 0);
				dispatch.endGroup(true);
			} else dispatch.skipToGroupEnd();
			return unit;
		case 2:
			if (dispatch.shouldExecute(bits & 1, (bits & 3) != 2)) {
				// Index 2 and the default branch take the bare modifier companion, with no
				// alignment, sizing or weight.
				LayoutApplier measurePolicy = BoxPolicies.measurePolicy(AppConstants.ALIGNMENT, false);
				int keyHash = DispatchHelper.currentCompositeKeyHash(dispatch);
				LayoutNode2 current = dispatch.localMap();
				CompositionValue mx = ArrayUtils.resolveModifier(dispatch, mc);
				dispatch.startReusableNode();
				if (dispatch.inserting) {
					dispatch.createNode(emitFunction);
				} else {
					dispatch.useNode();
				}
				ViewBindingUtils.saveIfChanged(AppConstants.SET_MEASURE_POLICY, dispatch, measurePolicy);
				ViewBindingUtils.saveIfChanged(AppConstants.SET_LOCAL_MAP, dispatch, current);
				if (dispatch.inserting || !Equality.areEqual(dispatch.rememberedValue(), keyHash)) {
					FormatKt.updateNode(keyHash, dispatch, keyHash, AppConstants.SET_COMPOSITE_KEY_HASH);
				}
				ViewBindingUtils.saveIfChanged(AppConstants.SET_MODIFIER, dispatch, mx);
				inner.invoke(dispatch, 0);
				dispatch.endGroup(true);
			} else dispatch.skipToGroupEnd();
			return unit;
		default:
			if (dispatch.shouldExecute(bits & 1, (bits & 3) != 2)) {
				LayoutApplier measurePolicy = BoxPolicies.measurePolicy(AppConstants.ALIGNMENT, false);
				int keyHash = DispatchHelper.currentCompositeKeyHash(dispatch);
				LayoutNode2 current3 = dispatch.localMap();
				CompositionValue mx = ArrayUtils.resolveModifier(dispatch, mc);
				dispatch.startReusableNode();
				if (dispatch.inserting) {
					dispatch.createNode(emitFunction);
				} else {
					dispatch.useNode();
				}
				ViewBindingUtils.saveIfChanged(AppConstants.SET_MEASURE_POLICY, dispatch, measurePolicy);
				ViewBindingUtils.saveIfChanged(AppConstants.SET_LOCAL_MAP, dispatch, current3);
				if (dispatch.inserting || !Equality.areEqual(dispatch.rememberedValue(), keyHash)) {
					FormatKt.updateNode(keyHash, dispatch, keyHash, AppConstants.SET_COMPOSITE_KEY_HASH);
				}
				ViewBindingUtils.saveIfChanged(AppConstants.SET_MODIFIER, dispatch, mx);
				inner.invoke(dispatch, 0);
				dispatch.endGroup(true);
			} else dispatch.skipToGroupEnd();
			return unit;
		}
	}
}
