/*
 * Composes a toggle panel in two steps. drawPanel merges change information into its bit mask and
 * uses either the caller's modifier and colors or defaults, building the default SwitchPalette
 * from theme tokens once and caching it on the ThemeState. It then remembers a RememberedFlag,
 * adds toggle handling only for a non-null onToggle, pads the result and calls drawPanelContent.
 * drawPanelContent picks track, content and border colors from two booleans and emits an outer
 * bordered box around an inner clickable box. When endRestartGroup returns a scope, each function
 * stores a lambda that reruns it with the same arguments.
 */
package unnamed;

public abstract class PanelDefaults {
    public static final float trackMin = ArrayUtils.TRACK_MIN;
    public static final float trackMax = ArrayUtils.TRACK_MAX;
    public static final float paddingStart = ArrayUtils.PADDING_START;
    public static final float paddingEnd = ArrayUtils.PADDING_END;
    /**
     * Half the gap between trackMin and paddingEnd; with trackMin 4 and paddingEnd 20 it is (20 -
     * 4) / 2 = 8.
     */
    public static final float halfSpan = (paddingEnd - trackMin) / 2f;
    public static final CornerSize zeroCorner = new CornerSize(0);

    public static final void drawPanel(
        boolean enabled,
        Action onToggle,
        CompositionValue modifier,
        boolean loading,
        SwitchPalette colors,
        Composer composer,
        int changed
    ) {
        int changed2;
        int changed3;
        int changed4;
        CompositionValue modifier2;
        int changed5;
        SwitchPalette colors2;
        composer.startGroup(-263339167);
        // When the caller left the bits in 6 clear, the composer is asked whether enabled changed,
        // and 4 (changed) or 2 (unchanged) is merged in. onToggle and loading get the same
        // treatment in the 48 and 24576 groups.
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            boolean changed6 = composer.changedInstance(onToggle);
            changed3 = changed2 | (changed6 ? 32 : 16);
        } else {
            changed3 = changed2;
        }
        // 3456 and 1572864 are set whatever the caller passed. 65536 is added when the 196608
        // group is empty, without asking the composer.
        changed3 |= 3456;
        if ((changed & 24576) == 0) {
            changed4 = changed3 | (composer.changed(loading) ? 16384 : 8192);
        } else {
            changed4 = changed3;
        }
        if ((changed & 196608) == 0) {
            changed4 |= 65536;
        }
        changed4 |= 1572864;
        // Composition goes ahead as shouldCompose decides from bit 1 and from whether the bits in
        // 599187 differ from 599186. When it declines, the else branch skips the group and keeps
        // the caller's modifier and colors for the restart lambda.
        if (composer.shouldCompose(changed4 & 1, (changed4 & 599187) != 599186)) {
            composer.startDefaults();
            CompositionValue modifier3 = ModifierCompanion.INSTANCE;
            // Bit 1 of the incoming changed, together with valid defaults, keeps the caller's
            // modifier and colors. Otherwise the modifier becomes ModifierCompanion.INSTANCE and
            // the colors come from the theme palette, so any modifier and colors passed in are
            // ignored on this path.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -458753 is ~458752, which clears the 65536, 131072 and 262144 bits before the
                // mask is passed on.
                changed5 = changed4 & -458753;
                modifier2 = modifier;
                colors2 = colors;
            } else {
                ThemeState localTheme = (ThemeState) composer.consume(ThemeLookup.localTheme);
                SwitchPalette defaultColors = localTheme.cachedColors;
                long defaultContentColor = localTheme.background;
                // The palette is resolved from tokens only while the theme's cachedColors is null,
                // and it is then stored on the theme. Later compositions with the same ThemeState
                // reuse that one instance.
                if (defaultColors == null) {
                    long changed7 = ThemeLookup.resolve(localTheme, ArrayUtils.THUMB_CHECKED);
                    long changed8 = ThemeLookup.resolve(localTheme, ArrayUtils.THUMB_UNCHECKED);
                    long changed9 = ColorUtils.TRANSPARENT;
                    long changed10 = ThemeLookup.resolve(localTheme, ArrayUtils.TRACK_CHECKED);
                    long changed11 = ThemeLookup.resolve(localTheme, ArrayUtils.TRACK_UNCHECKED);
                    long changed12 = ThemeLookup.resolve(localTheme, ArrayUtils.ICON_CHECKED);
                    long changed13 = ThemeLookup.resolve(localTheme, ArrayUtils.ICON_UNCHECKED);
                    long changed14 = ThemeLookup.resolve(localTheme, ArrayUtils.BORDER_UNCHECKED);
                    long changed15 = ThemeLookup.resolve(localTheme, ArrayUtils.BORDER_CHECKED);
                    // Each disabled color is the resolved token given a fixed alpha and blended
                    // over the theme background.
                    long changed16 = ChannelFactory.blend(ColorUtils.withAlpha(ArrayUtils.BORDER_DISABLED_ALPHA, changed15), defaultContentColor);
                    long changed17 = ThemeLookup.resolve(localTheme, ArrayUtils.TRACK_DISABLED);
                    long changed18 = ChannelFactory.blend(ColorUtils.withAlpha(ArrayUtils.FADE_ALPHA, changed17), defaultContentColor);
                    long changed19 = ThemeLookup.resolve(localTheme, ArrayUtils.THUMB_DISABLED);
                    long changed20 = ChannelFactory.blend(ColorUtils.withAlpha(ArrayUtils.THUMB_DISABLED_ALPHA, changed19), defaultContentColor);
                    long changed21 = ThemeLookup.resolve(localTheme, ArrayUtils.ICON_DISABLED);
                    long changed22 = ChannelFactory.blend(ColorUtils.withAlpha(ArrayUtils.ICON_DISABLED_ALPHA, changed21), defaultContentColor);
                    long changed23 = ThemeLookup.resolve(localTheme, ArrayUtils.THUMB_DISABLED_UNCHECKED);
                    long changed24 = ChannelFactory.blend(ColorUtils.withAlpha(ArrayUtils.FADE_ALPHA, changed23), defaultContentColor);
                    long changed25 = ThemeLookup.resolve(localTheme, ArrayUtils.ICON_DISABLED_UNCHECKED);
                    long changed26 = ChannelFactory.blend(ColorUtils.withAlpha(ArrayUtils.FADE_ALPHA, changed25), defaultContentColor);
                    long changed27 = ThemeLookup.resolve(localTheme, ArrayUtils.BORDER_DISABLED);
                    long changed28 = ChannelFactory.blend(ColorUtils.withAlpha(ArrayUtils.BORDER_DISABLED_UNCHECKED_ALPHA, changed27), defaultContentColor);
                    SwitchPalette switchColors = new SwitchPalette(changed7, changed8, changed9, changed10, changed11, changed12, changed13, changed14, changed16, changed18, changed9, changed20, changed22, changed24, changed26, changed28);
                    localTheme.cachedColors = switchColors;
                    colors2 = switchColors;
                } else {
                    colors2 = defaultColors;
                }
                changed5 = changed4 & -458753;
                modifier2 = modifier3;
            }
            composer.endDefaults();
            composer.startReplaceableGroup(1768604058);
            // The RememberedFlag is created only when the slot still holds EmptySlot, so the same
            // instance is returned on every recomposition of this group.
            Object rememberedValue$iv = composer.rememberedValue();
            if (rememberedValue$iv == EmptySlot.INSTANCE) {
                Object rememberedValue$iv2 = new RememberedFlag();
                composer.updateRememberedValue(rememberedValue$iv2);
                rememberedValue$iv = rememberedValue$iv2;
            }
            RememberedFlag rememberedFlag = (RememberedFlag) rememberedValue$iv;
            composer.endGroup(false);
            // A null onToggle leaves ModifierCompanion.INSTANCE in modifier3, so the panel gets no
            // toggle behaviour. Otherwise toggleable receives enabled, the remembered flag,
            // loading, a ShapeProvider and the callback.
            if (onToggle != null) {
                ScopeControllerKt accessibilityScope = ContentColors.DEFAULT;
                ShapeProvider onClick = new ShapeProvider(2);
                modifier3 = DispatchHelper.toggleable(enabled, rememberedFlag, loading, onClick, onToggle);
            }
            // The chain runs in this order: the chosen modifier, the toggle modifier,
            // PaddingModifier, then a SizeBounds using paddingStart and paddingEnd for both pairs
            // of sides.
            CompositionValue paddedModifier = PaddingModifier.applyPadding(modifier2.then(modifier3));
            SizeBounds panelPadding = new SizeBounds(paddingStart, paddingEnd, paddingStart, paddingEnd, false);
            CompositionValue contentModifier = paddedModifier.then(panelPadding);
            ColorProvider panelBackground = ThemeResolver.resolve(ArrayUtils.PANEL_COLOR, composer);
            // Repacks changed5 for drawPanelContent. The left shift by 3 keeps the 112 and 57344
            // groups, and the right shift by 6 keeps 896. For example, enabled's 4 becomes 32,
            // which lies in the group drawPanelContent checks for enabled, and loading's 16384
            // becomes 256.
            int changed30 = changed5 << 3;
            drawPanelContent(contentModifier, enabled, loading, colors2, rememberedFlag, panelBackground, composer, (changed5 >> 6 & 896) | (changed30 & 112) | (changed30 & 57344));
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            colors2 = colors;
        }
        // A non-null scope gets a PanelLambda holding the original changed and the modifier and
        // colors actually used, so a restart reruns drawPanel with them.
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            PanelLambda block = new PanelLambda(enabled, onToggle, modifier2, loading, colors2, changed, (byte) 1);
            endRestartGroup.block = block;
        }
    }

    /**
     * Draws the track and thumb. From the colors it picks, showError true selects the normal
     * palette entries over the disabled ones, and enabled true selects checked over unchecked. The
     * parameter named loading supplies the palette.
     */
    public static final void drawPanelContent(
        CompositionValue modifier,
        boolean enabled,
        boolean showError,
        SwitchPalette loading,
        ThumbState colors,
        ColorProvider thumbState,
        Composer composer,
        int panelColor
    ) {
        int changedInstance;
        composer.startGroup(-670917213);
        // Each group of the panelColor mask left at zero is filled by asking the composer about an
        // argument, with the higher bit of the group meaning changed.
        if ((panelColor & 6) == 0) {
            changedInstance = (composer.changedValue(modifier) ? 4 : 2) | panelColor;
        } else {
            changedInstance = panelColor;
        }
        if ((panelColor & 48) == 0) {
            changedInstance |= composer.changed(enabled) ? 32 : 16;
        }
        if ((panelColor & 384) == 0) {
            changedInstance |= composer.changed(showError) ? 256 : 128;
        }
        if ((panelColor & 3072) == 0) {
            changedInstance |= composer.changedValue(loading) ? 2048 : 1024;
        }
        if ((panelColor & 24576) == 0) {
            changedInstance |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((196608 & panelColor) == 0) {
            changedInstance |= composer.changedValue(colors) ? 131072 : 65536;
        }
        if ((1572864 & panelColor) == 0) {
            changedInstance |= composer.changedValue(thumbState) ? 1048576 : 524288;
        }
        // When shouldCompose declines, skipToGroupEnd runs instead, and the restart lambda is
        // still set afterwards.
        if (composer.shouldCompose(changedInstance & 1, (changedInstance & 599187) != 599186)) {
            // Track, content and border colors use the same two-level choice. showError true with
            // enabled false gives trackUnchecked, and showError false with enabled true gives
            // trackDisabledChecked.
            long focus = showError ? enabled ? loading.trackChecked : loading.trackUnchecked : enabled ? loading.trackDisabledChecked : loading.trackDisabledUnchecked;
            long pressedScale = showError ? enabled ? loading.contentChecked : loading.contentUnchecked : enabled ? loading.contentDisabledChecked : loading.contentDisabledUnchecked;
            ColorProvider resolvedColor = ThemeResolver.resolve(ArrayUtils.PANEL_TRACK_COLOR, composer);
            float changedInstance4 = ArrayUtils.BORDER_WIDTH;
            long changedInstance5 = showError ? enabled ? loading.borderChecked : loading.borderUnchecked : enabled ? loading.borderDisabledChecked : loading.borderDisabledUnchecked;
            // The border of width BORDER_WIDTH goes on before the track background, both with
            // resolvedColor, and the result is measured for the outer box.
            CompositionValue borderedModifier = ReceiverFlags.border(modifier, changedInstance4, changedInstance5, resolvedColor);
            CompositionValue trackModifier = BoxLayout.background(borderedModifier, focus, resolvedColor);
            LayoutApplier constraints = BoxPolicies.forAlignment(AppConstants.CENTER_ALIGNMENT, false);
            int enableNestedScrolling = DispatchHelper.compositeKeyHash(composer);
            LayoutNode2 layoutBoxMeasurePolicy = composer.currentLocalScope();
            CompositionValue measure = ArrayUtils.layoutBox(composer, trackModifier);
            ComposeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            // On first composition a node is created through NodeFactory.CONSTRUCTOR, and on later
            // passes the existing node is reused. The policy, local scope and measured modifier
            // are then written into it through the AppConstants slots.
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ViewBindingUtils.set(AppConstants.SET_MODIFIER, composer, constraints);
            NodeSlot setCompositeKeyHash = AppConstants.SET_DENSITY;
            ViewBindingUtils.set(setCompositeKeyHash, composer, layoutBoxMeasurePolicy);
            NodeSlot setMeasurePolicy = AppConstants.SET_MEASURE_POLICY;
            // The composite key hash is written only when inserting or when the remembered value
            // differs, so an unchanged hash causes no update.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), enableNestedScrolling)) {
                FormatKt.setCompositeKeyHash(enableNestedScrolling, composer, enableNestedScrolling, setMeasurePolicy);
            }
            NodeSlot setLayoutDirection = AppConstants.SET_LAYOUT_DIRECTION;
            ViewBindingUtils.set(setLayoutDirection, composer, measure);
            // The thumb chain is built from default effects, a SwitchNode made from colors,
            // enabled and a spring spec, clickable with an elevation from half of ELEVATION, and a
            // background in the content color with thumbState.
            RippleConfiguration indication = MotionSpecs.rememberSpring(MotionToken.FastSpatial, composer);
            CompositionValue thumbModifier = new SwitchNode(colors, enabled, indication);
            CompositionValue thumbContext = Equality.defaultEffects().then(thumbModifier);
            CompositionValue searchOrChannelState = ClickableModifier.clickable(thumbContext, colors, ElevationValues.elevation(false, ArrayUtils.ELEVATION / 2, 4));
            CompositionValue panelContainer = BoxLayout.background(searchOrChannelState, pressedScale, thumbState);
            LayoutApplier thumbRendering = BoxPolicies.forAlignment(AppConstants.CONTENT_ALIGNMENT, false);
            int enableNestedScrolling2 = DispatchHelper.compositeKeyHash(composer);
            LayoutNode2 layoutBoxMeasurePolicy2 = composer.currentLocalScope();
            CompositionValue measure2 = ArrayUtils.layoutBox(composer, panelContainer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ViewBindingUtils.set(AppConstants.SET_MODIFIER, composer, thumbRendering);
            ViewBindingUtils.set(setCompositeKeyHash, composer, layoutBoxMeasurePolicy2);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), enableNestedScrolling2)) {
                FormatKt.setCompositeKeyHash(enableNestedScrolling2, composer, enableNestedScrolling2, setMeasurePolicy);
            }
            ViewBindingUtils.set(setLayoutDirection, composer, measure2);
            // An empty replaceable group is opened and closed. The two endGroup(true) calls then
            // close the inner node and the outer one, matching the two startReusableNode calls.
            composer.startReplaceableGroup(1236071411);
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            PanelBodyLambda block = new PanelBodyLambda(modifier, enabled, showError, loading, colors, thumbState, panelColor);
            endRestartGroup.block = block;
        }
    }
}
