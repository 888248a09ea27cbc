/*
 * Draws one section of the settings screen, chosen by the byte given at construction, from the
 * mutable states held in a settings store. Each section emits texts, switches, radio options or
 * buttons, and wires each control to a handler built from the store and a selector byte. Handlers
 * are remembered in composer slots and rebuilt only when the store instance changes or the slot is
 * empty. Conditional content sits in replaceable groups with fixed keys, and node-emitting boxes
 * are opened and closed explicitly around their children.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class SettingsSectionContent implements ContentFunction {
	/**
	 * Section selector: 0 status text with refresh, 1 DNS switch and input, 2 kill-switch info, 3
	 * routing options, 4 three language choices, and any other value two theme choices.
	 */
	public final byte current;

	public final VpnSettingsStore store;
	public SettingsSectionContent(VpnSettingsStore vs, byte a) {
		this.current = a;
		store = vs;
	}

	@Override
	public final Object invoke(Object p,  Object c, Object i) {
		byte action = current;
		EmitFunction ec = NodeFactory.CONSTRUCTOR;
		Object unit = UnitValue.INSTANCE;
		Object pNull = EmptySlot.EMPTY;
		VpnSettingsStore vs = store;
		switch (action) {
		case 0: {
			Composer cc = (Composer) c;
			int flags = (Integer) i;
			// Only bits 0 and 4 of the flags are read; shouldExecute gets false as its second
			// argument when, of those two, only bit 4 is set (flags & 0x11 == 16).
			if (cc.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
				// The box's measure policy is remembered with a centered alignment; the box holds
				// the status text and the optional progress bar until endGroup(true) closes it.
				NodeSlot ns = MeasurePolicies.rememberBox(ClosableUtils.MODIFIER, AppConstants.CENTER_ALIGNMENT, cc, 48);
				int compositeKeyHash = Long.hashCode(cc.compositeKeyHash);
				LayoutNode2 localMap = cc.localMap();
				ModifierCompanion mc = ModifierCompanion.INSTANCE;
				CompositionValue mod = ArrayUtils.resolveModifier(cc, mc);
				cc.startReusableNode();
				if (cc.inserting) {
					cc.createNode(ec);
				} else {
					cc.useNode();
				}
				ViewBindingUtils.saveIfChanged(AppConstants.SET_MEASURE_POLICY, cc, ns);
				ViewBindingUtils.saveIfChanged(AppConstants.SET_LOCAL_MAP, cc, localMap);
				// Here the key hash goes through saveIfChanged on every pass, and finishNodeUpdate
				// runs before the modifier is set.
				Integer keyHash = compositeKeyHash;
				ViewBindingUtils.saveIfChanged(AppConstants.SET_COMPOSITE_KEY_HASH, cc, keyHash);
				ViewBindingUtils.finishNodeUpdate(cc);
				ViewBindingUtils.saveIfChanged(AppConstants.SET_MODIFIER, cc, mod);
				MutableState statusText = vs.statusText;
				MutableState proxyEnabled = vs.proxyEnabled;
				// The status text takes weight 1 with fill true inside the box.
				TextComposables.text((String) statusText.getValue(), new Weight(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cc, 0, 0, 262140);
				// Each branch opens a replaceable group under its own key, so the layouts with and
				// without the bar stay distinct; the empty branch still opens one, so the shared
				// endGroup(false) always has a group to close.
				if ((Boolean) proxyEnabled.getValue()) {
					cc.startReplaceableGroup(1908983715);
					ProgressBars.linear(PaddingModifier.padding(mc, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, cc, 390, 58);
				} else {
					cc.startReplaceableGroup(-950982590);
				}
				cc.endGroup(false);
				// Closes the box node, so the progress bar is a child of the box while the spacer
				// and button below are not.
				cc.endGroup(true);
				ViewBindingUtils.spacer(cc, PaddingModifier.verticalSpacing(mc, 6.0F));
				String str = Strings.lookup("settings.geo.refresh", LocaleHolder.current());
				boolean changed = cc.changed(vs);
				Object onClick = cc.rememberedValue();
				// The handler is rebuilt when the store instance changed or the slot still holds
				// the empty marker; otherwise the remembered object is reused, keeping the
				// button's handler the same object across recompositions.
				if (changed || onClick == pNull) {
					onClick = new SettingsActionHandler(vs, (byte) 5);
					cc.updateRememberedValue(onClick);
				}
				// The refresh button is enabled only while proxyEnabled is false, so it is
				// disabled exactly when the progress bar shows.
				BoxLayout.actionButton(str, (ActionHandler) onClick, PaddingModifier.DEFAULT, !(Boolean) proxyEnabled.getValue(), cc, 384, 0);
			} else {
				cc.skipToGroupEnd();
			}
			return unit;
		}
		case 1: {
			Composer cc = (Composer) c;
			int flags = (Integer) i;
			if (cc.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
				String str = Strings.lookup("settings.dns", LocaleHolder.current());
				boolean m = (Boolean) vs.customDnsEnabled.getValue();
				boolean changed = cc.changed(vs);
				Object onToggle = cc.rememberedValue();
				if (changed || onToggle == pNull) {
					onToggle = new SettingsToggleHandler(vs, (byte) 11);
					cc.updateRememberedValue(onToggle);
				}
				// The switch reflects customDnsEnabled and sends toggles to handler selector 11.
				BoxLayout.switchRow(str, m, (SingleArgFunction) onToggle, Strings.lookup("settings.dns.hint", LocaleHolder.current()), false, cc, 0, 16);
				// The DNS input box exists only while custom DNS is enabled; turning it off
				// removes the field and save button from composition.
				if ((Boolean) vs.customDnsEnabled.getValue()) {
					cc.startReplaceableGroup(1776601187);
					NodeSlot ns = MeasurePolicies.rememberBox(new RoundedShape(8.0F, new ErrorsKt((byte) 0)), AppConstants.CENTER_ALIGNMENT, cc, 54);
					int compositeKeyHash = Long.hashCode(cc.compositeKeyHash);
					LayoutNode2 localMap = cc.localMap();
					CompositionValue mod = ArrayUtils.resolveModifier(cc, PaddingModifier.DEFAULT);
					cc.startReusableNode();
					if (cc.inserting) {
						cc.createNode(ec);
					} else {
						cc.useNode();
					}
					ViewBindingUtils.saveIfChanged(AppConstants.SET_MEASURE_POLICY, cc, ns);
					ViewBindingUtils.saveIfChanged(AppConstants.SET_LOCAL_MAP, cc, localMap);
					Integer keyHash = compositeKeyHash;
					ViewBindingUtils.saveIfChanged(AppConstants.SET_COMPOSITE_KEY_HASH, cc, keyHash);
					ViewBindingUtils.finishNodeUpdate(cc);
					ViewBindingUtils.saveIfChanged(AppConstants.SET_MODIFIER, cc, mod);
					String value = (String) vs.customDnsInput.getValue();
					Weight weight = new Weight(1.0F, true);
					boolean changed1 = cc.changed(vs);
					Object onInput = cc.rememberedValue();
					if (changed1 || onInput == pNull) {
						onInput = new SettingsToggleHandler(vs, (byte) 12);
						cc.updateRememberedValue(onInput);
					}
					// The field shows customDnsInput and sends each edit to handler selector 12;
					// the save button runs action selector 9.
					DelayHelper.textField(value, (SingleArgFunction) onInput, weight, false, null, StateFlowFactory.ICON_CHEVRON, null, false, null, null, null, true, 0, 0, null, null, cc, 1572864, 12582912, 8257464);
					String saveLabel = Strings.lookup("settings.dns.save", LocaleHolder.current());
					boolean changed2 = cc.changed(vs);
					Object onSave = cc.rememberedValue();
					if (changed2 || onSave == pNull) {
						onSave = new SettingsActionHandler(vs, (byte) 9);
						cc.updateRememberedValue(onSave);
					}
					BoxLayout.smallButton(saveLabel, (ActionHandler) onSave, null, false, cc, 0, 12);
					// The node is closed before its enclosing replaceable group, the reverse of
					// the order they were opened.
					cc.endGroup(true);
					cc.endGroup(false);
				} else {
					// The disabled branch opens and closes an empty group under its own key, so
					// the group structure matches the enabled branch.
					cc.startReplaceableGroup(1777000002);
					cc.endGroup(false);
				}
			} else {
				cc.skipToGroupEnd();
			}
			return unit;
		}
		case 2: {
			Composer cc = (Composer) c;
			int flags = (Integer) i;
			if (cc.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
				// Shows a hint, then a bold state line with 6 units of top padding, a spacer, and
				// a button that runs action selector 8 and is never disabled.
				BoxLayout.hintText(Strings.lookup("settings.killswitch.android", LocaleHolder.current()), 0L, cc, 0, 2);
				// The state line shows always-on and lockdown as localized on/off words, in the order
				// its text names them.
				String str = LocaleHolder.format("settings.killswitch.state",
						Strings.lookup(((Boolean) vs.alwaysOn.getValue()).booleanValue() ? "on" : "off", LocaleHolder.current()),
						Strings.lookup(((Boolean) vs.lockdown.getValue()).booleanValue() ? "on" : "off", LocaleHolder.current()));
				ModifierCompanion mc = ModifierCompanion.INSTANCE;
				TextComposables.text(str, ChannelFactory.paddingOf(mc, 0.0F, 6.0F, 0.0F, 0.0F, 13), 0L, 0L, FontWeightSpan.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, cc, 1572912, 0, 262076);
				ViewBindingUtils.spacer(cc, PaddingModifier.verticalSpacing(mc, 6.0F));
				String openLabel = Strings.lookup("settings.killswitch.open", LocaleHolder.current());
				boolean changed = cc.changed(vs);
				Object onClick = cc.rememberedValue();
				if (changed || onClick == pNull) {
					onClick = new SettingsActionHandler(vs, (byte) 8);
					cc.updateRememberedValue(onClick);
				}
				BoxLayout.actionButton(openLabel, (ActionHandler) onClick, PaddingModifier.DEFAULT, false, cc, 384, 8);
			} else {
				cc.skipToGroupEnd();
			}
			return unit;
		}
		case 3: {
			Composer cc = (Composer) c;
			int flags = (Integer) i;
			if (cc.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
				VpnViewModel vm = vs.vpnAction;
				MutableState v = vs.advancedMode;
				ServerInfo selectedSubscription = vm.getSelectedSubscription();
				// The amber notice appears only when a subscription is selected and reports AWG;
				// with none selected it is skipped.
				if (selectedSubscription != null && selectedSubscription.isAwg()) {
					cc.startReplaceableGroup(1792753582);
					BoxLayout.notice(Strings.lookup("settings.routing.awg_active", LocaleHolder.current()), "amber",
							ChannelFactory.paddingOf(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7), false, cc, 432, 8);
				} else {
					cc.startReplaceableGroup(-259131158);
				}
				cc.endGroup(false);
				String str3 = Strings.lookup("settings.routing.smart", LocaleHolder.current());
				// Both radio options read the same advancedMode value, one directly and one
				// negated, so exactly one appears selected; smart maps to action 0 and simple to
				// action 1.
				boolean m = (Boolean) v.getValue();
				boolean changed = cc.changed(vs);
				Object onClick = cc.rememberedValue();
				if (changed || onClick == pNull) {
					onClick = new SettingsActionHandler(vs, (byte) 0);
					cc.updateRememberedValue(onClick);
				}
				ArrayUtils.radioOption(str3, m, (ActionHandler) onClick, cc, 0);
				str3 = Strings.lookup("settings.routing.simple", LocaleHolder.current());
				m = !(Boolean) v.getValue();
				changed = cc.changed(vs);
				onClick = cc.rememberedValue();
				if (changed || onClick == pNull) {
					onClick = new SettingsActionHandler(vs, (byte) 1);
					cc.updateRememberedValue(onClick);
				}
				ArrayUtils.radioOption(str3, m, (ActionHandler) onClick, cc, 0);
				BoxLayout.hintText(Strings.lookup("settings.routing.simple.hint", LocaleHolder.current()), 0L, cc, 0, 2);
				Object onToggle;
				// The ru-split and adblock switches appear only while advancedMode is true; the
				// other branch opens and closes an empty group under its own key.
				if ((Boolean) v.getValue()) {
					String str5 = Text.lookupInGroup(-258827141, cc, "settings.ru_split");
					m = (Boolean) vs.ruSplit.getValue();
					changed = cc.changed(vs);
					onToggle = cc.rememberedValue();
					if (changed || onToggle == pNull) {
						onToggle = new SettingsToggleHandler(vs, (byte) 0);
						cc.updateRememberedValue(onToggle);
					}
					BoxLayout.switchRow(str5, m, (SingleArgFunction) onToggle, Strings.lookup("settings.ru_split.hint", LocaleHolder.current()), false, cc, 0, 16);
					String str6 = Text.lookupInGroup(1792774752, cc, "settings.adblock");
					m = (Boolean) vs.adblock.getValue();
					changed = cc.changed(vs);
					onToggle = cc.rememberedValue();
					if (changed || onToggle == pNull) {
						onToggle = new SettingsToggleHandler(vs, (byte) 1);
						cc.updateRememberedValue(onToggle);
					}
					BoxLayout.switchRow(str6, m, (SingleArgFunction) onToggle, Strings.lookup("settings.adblock.hint", LocaleHolder.current()), false, cc, 0, 16);
					cc.endGroup(false);
					cc.endGroup(false);
				} else {
					cc.startReplaceableGroup(-258443702);
					cc.endGroup(false);
				}
				// The IPv6 switch and the scope hint are shown whatever the mode.
				String str7 = Strings.lookup("settings.block_ipv6", LocaleHolder.current());
				m = (Boolean) vs.blockIpv6.getValue();
				changed = cc.changed(vs);
				onToggle = cc.rememberedValue();
				if (changed || onToggle == pNull) {
					onToggle = new SettingsToggleHandler(vs, (byte) 2);
					cc.updateRememberedValue(onToggle);
				}
				BoxLayout.switchRow(str7, m, (SingleArgFunction) onToggle, null, false, cc, 0, 24);
				BoxLayout.hintText(Strings.lookup("settings.routing.scope", LocaleHolder.current()), 0L, cc, 0, 2);
			} else {
				cc.skipToGroupEnd();
			}
			return unit;
		}
		case 4: {
			Composer cc = (Composer) c;
			int flags = (Integer) i;
			if (cc.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
				MutableState language = vs.language;
				// An empty stored language selects the first option, "ru" the second and "en" the
				// third; any other value leaves all three unselected. Actions 10, 11 and 12 handle
				// the clicks.
				boolean currentValue2 = Equality.areEqual((String) language.getValue(), "");
				boolean changed = cc.changed(vs);
				Object onClick = cc.rememberedValue();
				if (changed || onClick == pNull) {
					onClick = new SettingsActionHandler(vs, (byte) 10);
					cc.updateRememberedValue(onClick);
				}
				SelectionButtons.show(currentValue2, (ActionHandler) onClick, StateFlowFactory.OPTION_ALL, null, false, null, null, null, null, cc, 384, 4088);
				boolean currentValue3 = Equality.areEqual((String) language.getValue(), "ru");
				changed = cc.changed(vs);
				onClick = cc.rememberedValue();
				if (changed || onClick == pNull) {
					onClick = new SettingsActionHandler(vs, (byte) 11);
					cc.updateRememberedValue(onClick);
				}
				SelectionButtons.show(currentValue3, (ActionHandler) onClick, StateFlowFactory.LANG_RU, null, false, null, null, null, null, cc, 384, 4088);
				boolean currentValue4 = Equality.areEqual((String) language.getValue(), "en");
				changed = cc.changed(vs);
				onClick = cc.rememberedValue();
				if (changed || onClick == pNull) {
					onClick = new SettingsActionHandler(vs, (byte) 12);
					cc.updateRememberedValue(onClick);
				}
				SelectionButtons.show(currentValue4, (ActionHandler) onClick, StateFlowFactory.LANG_EN, null, false, null, null, null, null, cc, 384, 4088);
			} else {
				cc.skipToGroupEnd();
			}
			return unit;
		}
		default: {
			Composer cc = (Composer) c;
			int flags = (Integer) i;
			if (cc.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
				// Dark is selected when lightTheme is false and light when it is true, so exactly
				// one is selected; actions 13 and 14 handle them.
				boolean curr2 = !(Boolean) vs.lightTheme.getValue();
				boolean changed = cc.changed(vs);
				Object onClick = cc.rememberedValue();
				if (changed || onClick == pNull) {
					onClick = new SettingsActionHandler(vs, (byte) 13);
					cc.updateRememberedValue(onClick);
				}
				SelectionButtons.show(curr2, (ActionHandler) onClick, StateFlowFactory.THEME_DARK, null, false, null, null, null, null, cc, 384, 4088);
				boolean curr3 = (Boolean) vs.lightTheme.getValue();
				changed = cc.changed(vs);
				onClick = cc.rememberedValue();
				if (changed || onClick == pNull) {
					onClick = new SettingsActionHandler(vs, (byte) 14);
					cc.updateRememberedValue(onClick);
				}
				SelectionButtons.show(curr3, (ActionHandler) onClick, StateFlowFactory.THEME_LIGHT, null, false, null, null, null, null, cc, 384, 4088);
			} else {
				cc.skipToGroupEnd();
			}
			return unit;
		}
		}
	}
}
