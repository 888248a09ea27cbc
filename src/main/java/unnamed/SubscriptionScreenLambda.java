/*
 * Renders the blocks of a subscription and checkout screen as composable content, picking one
 * block per instance from the mode byte. Every block reads its data from the shared
 * CheckoutViewModel. invoke casts its three arguments to a scope, the composer and an int of
 * change flags. Each block then either emits its content or skips to the end of its group. Blocks
 * nest: the linked Telegram block hosts a mode 5 instance for preset top-up amounts, and the
 * purchase form hosts a mode 4 instance for the purchase-kind toggles. Click and input handlers
 * are cached in the composer's remembered slots and are rebuilt when the slot is empty or a keyed
 * input changes.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Composable content blocks of the subscription screen; {@link #mode} picks the block. */
public final class SubscriptionScreenLambda implements ContentFunction {
    /**
     * Picks the block that invoke renders: 0 is Telegram linking and top-up, 1 is the region
     * switch, 2 is referral, 3 is the purchase form and 4 is the purchase-kind toggles. Any other
     * value gives the preset amount toggles, and this class creates mode 5 for those.
     */
    public final byte mode;
    /**
     * Holds all state this class reads and is the target of every handler built here. Nested
     * instances are created with the same view model, so the card content and its host always work
     * on one object.
     */
    public final CheckoutViewModel viewModel;

    /**
     * Stores both values unchanged. The mode is not range-checked: any value outside 0 to 4 falls
     * to the default branch of invoke.
     */
    public SubscriptionScreenLambda(CheckoutViewModel viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * p1 is the scope, p2 the composer and p3 the change-flag int. Each branch casts them itself,
     * so a caller passing other types gets a ClassCastException from the branch it selects. Every
     * branch returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte mode = this.mode;
        // Region text for mode 1. It stays empty when there is no active server or the server has
        // no first entry, and it is shown as is in that case.
        String current = "";
        Unit unit = Unit.INSTANCE;
        // Sentinel held by a remembered slot that has never been written. Each cache check
        // compares against it so a handler is created on first composition even when nothing
        // reports a change.
        Object empty = EmptySlot.EMPTY;
        CheckoutViewModel vm = this.viewModel;
        boolean fallback = false;
        // Modes 0 to 2 and 4 are handled inline, mode 3 is delegated to renderPurchase, and
        // everything else reaches default.
        switch (mode) {
            case 0: {
                NodeSetter setModifier = AppConstants.setModifier;
                NodeSetter setKeyHash = AppConstants.setCompositeKeyHash;
                NodeSetter setLocals = AppConstants.setLocalMap;
                NodeSetter setPolicy = AppConstants.setMeasurePolicy;
                ContentScope scope = (ContentScope) p1;
                Composer hl = (Composer) p2;
                int intValue = (Integer) p3;
                Arrangement rowArrangement = ClosableUtils.rowArrangement;
                VerticalAlign top = AppConstants.top;
                VerticalAlign centered = AppConstants.centerVertically;
                scope.getClass();
                // shouldExecute decides whether to emit. Traced on the flags, 0, 1 and 17 give a
                // true second argument, while 16 gives false. When it refuses, skipToGroupEnd
                // keeps the earlier output of this group. The same check opens every other branch.
                if (hl.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // linked is read once and chooses between the linking flow and the account
                    // view. The claim list further down calls isLinked again.
                    boolean linked = vm.isLinked();
                    MutableState code = vm.telegramCode;
                    MutableState pending = vm.telegramPending;
                    List subscriptions = vm.subscriptions;
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    // Unlinked flow: a hint, the link button and, while a link is pending, a
                    // waiting text, the code once known, and an open-bot button.
                    if (!linked) {
                        hl.startGroup(2121795685);
                        MutableState localeState = LocaleHolder.state;
                        Map strings = Strings.translations;
                        BoxLayout.caption(Strings.lookup("tg.hint", LocaleHolder.current()), 0L, hl, 0, 2);
                        ViewBindingUtils.spacer(hl, PaddingModifier.height(modifier, 8.0F));
                        String msg = Strings.lookup("tg.link", LocaleHolder.current());
                        // The pattern used for every handler here: compare vm with the previous
                        // composition, read the slot, and build and store a new handler only if vm
                        // changed or the slot is still empty. Otherwise the earlier instance is
                        // reused, so buttons keep the same handler object across recompositions.
                        boolean changed = hl.changed(vm);
                        Object cfg = hl.rememberedValue();
                        if (changed || cfg == empty) {
                            cfg = new CheckoutActions(vm, (byte) 21);
                            hl.updateRememberedValue(cfg);
                        }
                        Action linkAction = (Action) cfg;
                        PaddingBase fillWidth = PaddingModifier.fillWidth;
                        // The link button gets the negated pending flag, so it is off while a link
                        // request is pending and on again once pending turns false.
                        BoxLayout.textButton(msg, linkAction, fillWidth, !(Boolean) pending.getValue(), hl, 384, 0);
                        if ((Boolean) pending.getValue()) {
                            // groupString is given a group key here. The endGroup at the end of
                            // this pending branch closes the group it belongs to, which keeps the
                            // branch balanced without an explicit startGroup.
                            BoxLayout.caption(TextHelper.groupString(2122025054, hl, "tg.waiting"), 0L, hl, 0, 2);
                            // The code appears only after a non-empty code has arrived. The other
                            // arm opens an empty group under its own key, so the endGroup right
                            // after the if closes exactly one group whichever arm ran.
                            if (((String) code.getValue()).length() > 0) {
                                BoxLayout.labeledValue(TextHelper.groupString(-1039923652, hl, "tg.code"), (String) code.getValue(), hl, 0);
                            } else {
                                hl.startGroup(2122141676);
                            }
                            hl.endGroup(false);
                            ViewBindingUtils.spacer(hl, PaddingModifier.height(modifier, 6.0F));
                            String msg2 = Strings.lookup("tg.open_bot", LocaleHolder.current());
                            boolean changed2 = hl.changed(vm);
                            Object cfg2 = hl.rememberedValue();
                            if (changed2 || cfg2 == empty) {
                                // Handler for the open-bot button, cached in its own slot and
                                // keyed on vm like the link handler above.
                                cfg2 = new CheckoutActions(vm, (byte) 24);
                                hl.updateRememberedValue(cfg2);
                            }
                            BoxLayout.outlinedButton(msg2, (Action) cfg2, fillWidth, false, hl, 384, 8);
                            hl.endGroup(false);
                        } else {
                            // An empty group under a distinct key stands in for the pending
                            // content, so both arms leave the same number of groups open and
                            // closed.
                            hl.startGroup(2122315276);
                            hl.endGroup(false);
                        }
                        // Closes the unlinked group opened at the start of this branch.
                        hl.endGroup(false);
                    } else {
                        // Linked view, in order: account and balance, the top-up form, claimable
                        // servers, the subscriptions list, the unlink buttons, and finally the
                        // Telegram error banner shared with the unlinked flow.
                        hl.startGroup(2122472384);
                        MutableState localeState = LocaleHolder.state;
                        Map strings = Strings.translations;
                        // Account and balance are read straight from their states, so each change
                        // of either triggers a recomposition showing the new text.
                        BoxLayout.labeledValue(Strings.lookup("tg.account", LocaleHolder.current()), (String) vm.telegramAccount.getValue(), hl, 0);
                        BoxLayout.labeledValue(Strings.lookup("tg.balance", LocaleHolder.current()), (String) vm.telegramBalance.getValue(), hl, 0);
                        ViewBindingUtils.spacer(hl, PaddingModifier.height(modifier, 8.0F));
                        ((Context) hl.consume(AndroidKeys.localContext)).getClass();
                        // Top-up section group. It stays open across the title, preset card,
                        // amount row, provider dropdown, button row and top-up error, and closes
                        // after that banner.
                        hl.startGroup(2122675465);
                        String titleText = Strings.lookup("tg.topup.title", LocaleHolder.current());
                        TextStyles ts = TextStyles.bold;
                        TextNode.text(titleText, null, 0L, 0L, ts, null, 0L, null, 0L, 0, false, 0, 0, null, hl, 1572864, 0, 262078);
                        // The card's content is a nested instance built with mode 5. That mode
                        // falls to the default branch and draws the preset amount toggles inside a
                        // card with padding 4 at the top.
                        BoxLayout.card(PaddingHelper.paddingOf(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), 6.0F,
                                FiftyDpCorners.composableLambda(-2082559936, new SubscriptionScreenLambda(vm, (byte) 5), hl), hl, 438, 0);
                        PaddingBase fillWidth = PaddingModifier.fillWidth;
                        CompositionValue amountRowModifier = PaddingHelper.paddingOf(fillWidth, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                        // Row policy with 8 spacing between children, centered vertically so the
                        // amount field lines up.
                        MeasuredNode amountRowPolicy = LayoutRemember.rowPolicy(new SpacingSpec(8.0F, new SpacingCorner((byte) 0)), centered, hl, 54);
                        // The row node below is emitted by hand. The code takes the key hash and
                        // the current locals and materializes the modifier, then creates or reuses
                        // a layout node. Policy, locals, key hash and modifier are set on that
                        // node before its children run. The same sequence repeats for every row
                        // and card in this file.
                        int amountRowHash = Long.hashCode(hl.compoundKeyHash);
                        LayoutNode2 amountRowLocals = hl.currentCompositionLocalMap();
                        CompositionValue amountRowMaterialized = ArrayUtils.materialize(hl, amountRowModifier);
                        ComposeCompanion.instance.getClass();
                        // While inserting, the position is composed for the first time and a node
                        // is built from the constructor. Otherwise the existing node is reused and
                        // only the changed values are written to it.
                        hl.startReusableNode();
                        boolean inserting = hl.inserting;
                        EmitFunction constructor = LayoutNode.CONSTRUCTOR;
                        if (inserting) {
                            hl.createNode(constructor);
                        } else {
                            hl.useNode();
                        }
                        // Setters run in a fixed order: measure policy, locals, key hash, then
                        // modifier. Every row in this file repeats that order.
                        ViewBindingUtils.setNodeValue(setPolicy, hl, amountRowPolicy);
                        ViewBindingUtils.setNodeValue(setLocals, hl, amountRowLocals);
                        FormatKt.updateSet(amountRowHash, hl, setKeyHash, hl);
                        ViewBindingUtils.setNodeValue(setModifier, hl, amountRowMaterialized);
                        // The amount field shows topUpAmount, the same state the preset toggles in
                        // the card compare against. A typed amount and the presets are therefore
                        // judged against one value.
                        String amount = (String) vm.topUpAmount.getValue();
                        ThemeHolder rowScope = ThemeHolder.instance;
                        CompositionValue amountModifier = rowScope.weighted(modifier);
                        // The amount input handler takes the typed text. Like the buttons, it is
                        // rebuilt only when vm changes or the slot is empty.
                        boolean changed = hl.changed(vm);
                        Object cfg = hl.rememberedValue();
                        if (changed || cfg == empty) {
                            cfg = new CheckoutInput(vm, (byte) 9);
                            hl.updateRememberedValue(cfg);
                        }
                        // The field carries weight inside the row, so it takes the width left in
                        // the row.
                        DelayHelper.textField(amount, (ValueAction) cfg, amountModifier, false, null, ClosableUtils.amountLabel, null, false, null, null, null, true, 0, 0, null, null, hl, 1572864, 12582912, 8257464);
                        // endGroup(true) closes the amount row node. In this file, node groups end
                        // with true and plain groups with false.
                        hl.endGroup(true);
                        String providerText = Strings.lookup("sub.renew.provider", LocaleHolder.current());
                        // Provider choices come from topUpProviders. They are separate from the
                        // providers list the purchase form uses.
                        ComboModel providerOptions = EqualityHelper.wrapOptions(vm.topUpProviders).options;
                        CheckoutViewModel.Choice provider = (CheckoutViewModel.Choice) vm.topUpProvider.getValue();
                        // The label mapper is built from a constant only and captures no vm. It is
                        // therefore stored once when the slot is empty and is never rebuilt.
                        Object labelCfg = hl.rememberedValue();
                        if (labelCfg == empty) {
                            labelCfg = new NullaryAction((byte) 19);
                            hl.updateRememberedValue(labelCfg);
                        }
                        ValueAction providerLabel = (ValueAction) labelCfg;
                        boolean changed2 = hl.changed(vm);
                        Object cfg2 = hl.rememberedValue();
                        if (changed2 || cfg2 == empty) {
                            cfg2 = new CheckoutInput(vm, (byte) 10);
                            hl.updateRememberedValue(cfg2);
                        }
                        // The dropdown shows the chosen topUpProvider, and the cached handler
                        // receives the new choice.
                        BoxLayout.dropdown(providerText, providerOptions, provider, providerLabel, (ValueAction) cfg2, PaddingHelper.paddingOf(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, hl, 199680, 64);
                        CompositionValue buttonRowModifier = PaddingHelper.paddingOf(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        // Second row with 8 spacing, aligned to the top, holding the pay and
                        // top-up buttons side by side with equal weight.
                        MeasuredNode buttonRowPolicy = LayoutRemember.rowPolicy(new SpacingSpec(8.0F, new SpacingCorner((byte) 0)), top, hl, 6);
                        int buttonRowHash = Long.hashCode(hl.compoundKeyHash);
                        LayoutNode2 buttonRowLocals = hl.currentCompositionLocalMap();
                        CompositionValue buttonRowMaterialized = ArrayUtils.materialize(hl, buttonRowModifier);
                        hl.startReusableNode();
                        if (hl.inserting) {
                            hl.createNode(constructor);
                        } else {
                            hl.useNode();
                        }
                        ViewBindingUtils.setNodeValue(setPolicy, hl, buttonRowPolicy);
                        ViewBindingUtils.setNodeValue(setLocals, hl, buttonRowLocals);
                        FormatKt.updateSet(buttonRowHash, hl, setKeyHash, hl);
                        ViewBindingUtils.setNodeValue(setModifier, hl, buttonRowMaterialized);
                        // The pay handler is cached separately from the top-up handler, so each
                        // button keeps its own slot.
                        String payText = Strings.lookup("tg.topup.pay", LocaleHolder.current());
                        boolean changed3 = hl.changed(vm);
                        Object cfg3 = hl.rememberedValue();
                        if (changed3 || cfg3 == empty) {
                            cfg3 = new CheckoutActions(vm, (byte) 25);
                            hl.updateRememberedValue(cfg3);
                        }
                        // Pay is disabled while the view model reports busy.
                        BoxLayout.textButton(payText, (Action) cfg3, rowScope.weighted(modifier), !vm.isBusy(), hl, 0, 0);
                        String topUpText = Strings.lookup("tg.topup", LocaleHolder.current());
                        boolean changed4 = hl.changed(vm);
                        Object cfg4 = hl.rememberedValue();
                        if (changed4 || cfg4 == empty) {
                            cfg4 = new CheckoutActions(vm, (byte) 26);
                            hl.updateRememberedValue(cfg4);
                        }
                        // Top-up is enabled only once topUpUrl is non-empty. For example, an empty
                        // URL leaves the button shown but off.
                        BoxLayout.outlinedButton(topUpText, (Action) cfg4, rowScope.weighted(modifier), ((String) vm.topUpUrl.getValue()).length() > 0, hl, 0, 0);
                        // Closes the button row node.
                        hl.endGroup(true);
                        BoxLayout.errorBanner((String) vm.topUpError.getValue(), false, hl, 0, 2);
                        // Closes the top-up section group.
                        hl.endGroup(false);
                        // Claimable servers are VPN subscriptions that are neither claimed nor
                        // trial. For example, of three servers marked claimed, trial and neither,
                        // only the third is listed.
                        List claimable;
                        if (vm.isLinked()) {
                            List servers = vm.vpn.subscriptions;
                            ArrayList collected = new ArrayList<>();
                            claimable = collected;
                            ListIterator iterator = servers.listIterator();
                            while (true) {
                                ListIterator cursor = iterator;
                                if (!cursor.hasNext()) {
                                    break;
                                }
                                Object next = cursor.next();
                                ServerInfo server = (ServerInfo) next;
                                // Both flags must be false. A server that is claimed and trial at
                                // once is also left out.
                                if (!server.claimed && !server.trial) {
                                    collected.add(next);
                                }
                            }
                        } else {
                            // When isLinked now returns false the list is empty, and the claim
                            // section renders as an empty group.
                            claimable = kotlin.collections.CollectionsKt.emptyList();
                        }
                        // The claim section has a bold title, a hint and one row per claimable
                        // server, with the title on the left and a claim button on the right.
                        if (!claimable.isEmpty()) {
                            hl.startGroup(2124150848);
                            ViewBindingUtils.spacer(hl, PaddingModifier.height(modifier, 12.0F));
                            Map claimStrings = Strings.translations;
                            TextNode.text(Strings.lookup("tg.claim", LocaleHolder.current()), null, 0L, 0L, ts, null, 0L, null, 0L, 0, false, 0, 0, null, hl, 1572864, 0, 262078);
                            BoxLayout.caption(Strings.lookup("tg.claim.hint", LocaleHolder.current()), 0L, hl, 0, 2);
                            // The rows are emitted in list order without explicit keys, so their
                            // position in the list ties each row to its slots.
                            for (ServerInfo server : (List<ServerInfo>) claimable) {
                                CompositionValue claimRowModifier = PaddingHelper.paddingOf(PaddingModifier.fillWidth, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                                MeasuredNode claimRowPolicy = LayoutRemember.rowPolicy(rowArrangement, centered, hl, 48);
                                int claimRowHash = Long.hashCode(hl.compoundKeyHash);
                                LayoutNode2 claimRowLocals = hl.currentCompositionLocalMap();
                                CompositionValue claimRowMaterialized = ArrayUtils.materialize(hl, claimRowModifier);
                                ComposeCompanion.instance.getClass();
                                hl.startReusableNode();
                                if (hl.inserting) {
                                    hl.createNode(constructor);
                                } else {
                                    hl.useNode();
                                }
                                ViewBindingUtils.setNodeValue(setPolicy, hl, claimRowPolicy);
                                ViewBindingUtils.setNodeValue(setLocals, hl, claimRowLocals);
                                FormatKt.updateSet(claimRowHash, hl, setKeyHash, hl);
                                ViewBindingUtils.setNodeValue(setModifier, hl, claimRowMaterialized);
                                // The title gets weight 1 and fills the space left beside the
                                // claim button.
                                TextNode.text(server.title(), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, hl, 0, 24960, 241660);
                                MutableState claimLocale = LocaleHolder.state;
                                Map claimRowStrings = Strings.translations;
                                String claimText = Strings.lookup("tg.claim", LocaleHolder.current());
                                // The claim handler depends on vm and on this row's server, so a
                                // different server at the same position gets a new handler. The
                                // non-short-circuit | makes both changed calls run every time.
                                boolean claimChanged = hl.changed(vm) | hl.changed(server);
                                Object claimCfg = hl.rememberedValue();
                                if (claimChanged || claimCfg == empty) {
                                    claimCfg = new VpnActionTask(vm, server, (byte) 29);
                                    hl.updateRememberedValue(claimCfg);
                                }
                                // The claim button has no modifier and sizes to its label.
                                BoxLayout.outlinedButton(claimText, (Action) claimCfg, null, false, hl, 0, 12);
                                // Closes the claim row node.
                                hl.endGroup(true);
                            }
                            hl.endGroup(false);
                        } else {
                            // An empty group under its own key stands in for the claim section
                            // when nothing is claimable.
                            hl.startGroup(2124654412);
                            hl.endGroup(false);
                        }
                        // The subscriptions section appears only when vm.subscriptions is
                        // non-empty. Each item becomes a card with a title line, an auto-renew row
                        // and an action row.
                        if (!subscriptions.isEmpty()) {
                            hl.startGroup(2124792021);
                            ViewBindingUtils.spacer(hl, PaddingModifier.height(modifier, 12.0F));
                            MutableState subsLocale = LocaleHolder.state;
                            Map subsStrings = Strings.translations;
                            TextNode.text(Strings.lookup("tg.subs", LocaleHolder.current()), null, 0L, 0L, TextStyles.bold, null, 0L, null, 0L, 0, false, 0, 0, null, hl, 1572864, 0, 262078);
                            BoxLayout.caption(Strings.lookup("tg.subs.hint", LocaleHolder.current()), 0L, hl, 0, 2);
                            // Group around the loop, closed after the last card and before the
                            // readonly caption.
                            hl.startGroup(-1039831466);
                            ListIterator iterator = subscriptions.listIterator();
                            while (true) {
                                ListIterator cursor = iterator;
                                if (!cursor.hasNext()) {
                                    break;
                                }
                                // Items are cast to SubscriptionItem. The list must hold only that
                                // type, or the cast fails during composition.
                                SubscriptionItem item = (SubscriptionItem) cursor.next();
                                PaddingBase itemFill = PaddingModifier.fillWidth;
                                // Card modifier chain: full width with 8 top padding, clipped to
                                // 10 rounded corners, filled with the theme's card color, then
                                // padded 10 on all sides inside.
                                CompositionValue cardModifier = PaddingHelper.paddingAll(BoxLayout.background(SpacingHelper.clip(PaddingHelper.paddingOf(itemFill, 0.0F, 8.0F, 0.0F, 0.0F, 13), ShapeHelper.rounded(10.0F)),
                                        ((ThemeState) hl.consume(ThemeLookup.scheme)).cardColor, XtHelper.defaultShape), 10.0F);
                                // The card is a column that stacks the title, the auto-renew row
                                // and the action row.
                                IntrinsicType columnPolicy = ImageHelper.columnPolicy(ClosableUtils.columnArrangement, AppConstants.start, hl, 0);
                                int cardHash = Long.hashCode(hl.compoundKeyHash);
                                LayoutNode2 cardLocals = hl.currentCompositionLocalMap();
                                CompositionValue cardMaterialized = ArrayUtils.materialize(hl, cardModifier);
                                ComposeCompanion.instance.getClass();
                                hl.startReusableNode();
                                if (hl.inserting) {
                                    hl.createNode(constructor);
                                } else {
                                    hl.useNode();
                                }
                                ViewBindingUtils.setNodeValue(setPolicy, hl, columnPolicy);
                                ViewBindingUtils.setNodeValue(setLocals, hl, cardLocals);
                                FormatKt.updateSet(cardHash, hl, setKeyHash, hl);
                                ViewBindingUtils.setNodeValue(setModifier, hl, cardMaterialized);
                                // name, status and location are read as plain fields. A change to
                                // them reaches the screen only when something else makes this
                                // block recompose.
                                String itemName = item.name;
                                String status = item.status;
                                String location = item.location;
                                MutableState itemLocale = LocaleHolder.state;
                                // Any format other than exactly "awg" is labelled with the vless
                                // text.
                                String formatKey = item.format.equals("awg") ? "format.awg" : "format.vless";
                                Map itemStrings = Strings.translations;
                                String formatName = Strings.lookup(formatKey, LocaleHolder.current());
                                // Example: name "Main", format "awg", location "Oslo" and status
                                // "paused" give Main, the awg format text, Oslo and the expired
                                // text, joined by the dot separator. An empty location with status
                                // "active" leaves only the name and format.
                                String locationPart = location.length() > 0 ? " \u00b7 ".concat(location) : "";
                                String statusPart;
                                // Any status other than exactly "active" counts as expired for the
                                // label.
                                if (!status.equals("active")) {
                                    MutableState statusLocale = LocaleHolder.state;
                                    statusPart = TextHelper.join(" \u00b7 ", Strings.lookup("sub.status.expired", LocaleHolder.current()));
                                } else {
                                    statusPart = "";
                                }
                                // The title uses the bold style and is limited by the 2 passed in
                                // the lines slot.
                                TextNode.text(itemName + " \u00b7 " + formatName + locationPart + statusPart, null, 0L, 0L, TextStyles.bold, null, 0L, null, 0L, 2, false, 2, 0, null, hl, 1572864, 24960, 241598);
                                CompositionValue renewRowModifier = PaddingHelper.paddingOf(itemFill, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                                MeasuredNode renewRowPolicy = LayoutRemember.rowPolicy(rowArrangement, centered, hl, 48);
                                int renewRowHash = Long.hashCode(hl.compoundKeyHash);
                                LayoutNode2 renewRowLocals = hl.currentCompositionLocalMap();
                                CompositionValue renewRowMaterialized = ArrayUtils.materialize(hl, renewRowModifier);
                                hl.startReusableNode();
                                if (hl.inserting) {
                                    hl.createNode(constructor);
                                } else {
                                    hl.useNode();
                                }
                                ViewBindingUtils.setNodeValue(setPolicy, hl, renewRowPolicy);
                                ViewBindingUtils.setNodeValue(setLocals, hl, renewRowLocals);
                                FormatKt.updateSet(renewRowHash, hl, setKeyHash, hl);
                                ViewBindingUtils.setNodeValue(setModifier, hl, renewRowMaterialized);
                                MutableState renewLocale = LocaleHolder.state;
                                String autoRenewText = Strings.lookup("tg.autorenew", LocaleHolder.current());
                                CompositionValue autoRenewModifier = rowScope.weighted(modifier);
                                ThemeTypes colorsKey = ThemeKeys.colors;
                                TextNode.text(autoRenewText, autoRenewModifier, ((ThemeTextStyle) hl.consume(colorsKey)).primary, ComposeConstants.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, hl, 24576, 0, 262120);
                                // autoRenew comes from the item's own state, not from the view
                                // model, so each card tracks its own switch.
                                boolean autoRenew = (Boolean) item.autoRenew.getValue();
                                // The toggle handler is keyed on vm and the item, so a different
                                // item at this position gets its own handler.
                                boolean toggleChanged = hl.changed(vm) | hl.changed(item);
                                Object toggleCfg = hl.rememberedValue();
                                if (toggleChanged || toggleCfg == empty) {
                                    toggleCfg = new DetailAction(vm, item, (byte) 29);
                                    hl.updateRememberedValue(toggleCfg);
                                }
                                // The fourth argument is true only for items whose status is
                                // exactly "active" and whose renewable flag is set.
                                SwitchControl.render(autoRenew, (ValueAction) toggleCfg, null, status.equals("active") && item.renewable, null, hl, 0);
                                // Closes the auto-renew row node.
                                hl.endGroup(true);
                                // The action row holds the add button or the in-app notice, next
                                // to the renew button.
                                CompositionValue actionRowModifier = PaddingHelper.paddingOf(itemFill, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                                MeasuredNode actionRowPolicy = LayoutRemember.rowPolicy(new SpacingSpec(8.0F, new SpacingCorner((byte) 0)), top, hl, 6);
                                int actionRowHash = Long.hashCode(hl.compoundKeyHash);
                                LayoutNode2 actionRowLocals = hl.currentCompositionLocalMap();
                                CompositionValue actionRowMaterialized = ArrayUtils.materialize(hl, actionRowModifier);
                                hl.startReusableNode();
                                if (hl.inserting) {
                                    hl.createNode(constructor);
                                } else {
                                    hl.useNode();
                                }
                                ViewBindingUtils.setNodeValue(setPolicy, hl, actionRowPolicy);
                                ViewBindingUtils.setNodeValue(setLocals, hl, actionRowLocals);
                                FormatKt.updateSet(actionRowHash, hl, setKeyHash, hl);
                                ViewBindingUtils.setNodeValue(setModifier, hl, actionRowMaterialized);
                                // Items already in the app show an error-coloured notice where the
                                // add button would be. Each arm ends the group its groupString
                                // belongs to.
                                if ((Boolean) item.inApp.getValue()) {
                                    String inAppText = TextHelper.groupString(-1219843700, hl, "tg.sub.inapp");
                                    long errorColor = ((ThemeTextStyle) hl.consume(colorsKey)).error;
                                    TextNode.text(inAppText, PaddingHelper.paddingOf(rowScope.weighted(modifier), 0.0F, 12.0F, 0.0F, 0.0F, 13), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hl, 0, 0, 262136);
                                    hl.endGroup(false);
                                } else {
                                    // The add button uses ToggleAction with code 0, and the renew
                                    // button below uses code 1 with the same item.
                                    String addText = TextHelper.groupString(-1286270952, hl, "tg.sub.add");
                                    boolean addChanged = hl.changed(vm) | hl.changed(item);
                                    Object addCfg = hl.rememberedValue();
                                    if (addChanged || addCfg == empty) {
                                        addCfg = new ToggleAction(vm, item, (byte) 0);
                                        hl.updateRememberedValue(addCfg);
                                    }
                                    BoxLayout.outlinedButton(addText, (Action) addCfg, rowScope.weighted(modifier), false, hl, 0, 8);
                                    hl.endGroup(false);
                                }
                                // The renew button appears for every item, whatever its inApp
                                // state.
                                String renewText = Strings.lookup("tg.sub.renew", LocaleHolder.current());
                                boolean renewChanged = hl.changed(vm) | hl.changed(item);
                                Object renewCfg = hl.rememberedValue();
                                if (renewChanged || renewCfg == empty) {
                                    renewCfg = new ToggleAction(vm, item, (byte) 1);
                                    hl.updateRememberedValue(renewCfg);
                                }
                                BoxLayout.outlinedButton(renewText, (Action) renewCfg, rowScope.weighted(modifier), false, hl, 0, 8);
                                // The first endGroup closes the action row node and the second
                                // closes the card column node.
                                hl.endGroup(true);
                                hl.endGroup(true);
                            }
                            // Ends the loop group. The caption after it appears once below the
                            // whole list.
                            hl.endGroup(false);
                            MutableState readonlyLocale = LocaleHolder.state;
                            Map readonlyStrings = Strings.translations;
                            // This caption sits inside the subscriptions group, so it is hidden
                            // when there are no subscriptions.
                            BoxLayout.caption(Strings.lookup("tg.autorenew.readonly", LocaleHolder.current()), 0L, hl, 0, 2);
                            hl.endGroup(false);
                        } else {
                            // Empty group standing in for the subscriptions section.
                            hl.startGroup(2126474732);
                            hl.endGroup(false);
                        }
                        // The unlink row holds two buttons of equal weight, one to unlink and one
                        // to unlink all, cached under separate slots.
                        ViewBindingUtils.spacer(hl, PaddingModifier.height(modifier, 12.0F));
                        PaddingBase unlinkFill = PaddingModifier.fillWidth;
                        // The row modifier is fillWidth with no padding. The spacer above provides
                        // the gap.
                        MeasuredNode unlinkRowPolicy = LayoutRemember.rowPolicy(new SpacingSpec(8.0F, new SpacingCorner((byte) 0)), top, hl, 6);
                        int unlinkRowHash = Long.hashCode(hl.compoundKeyHash);
                        LayoutNode2 unlinkRowLocals = hl.currentCompositionLocalMap();
                        CompositionValue unlinkRowMaterialized = ArrayUtils.materialize(hl, unlinkFill);
                        ComposeCompanion.instance.getClass();
                        hl.startReusableNode();
                        if (hl.inserting) {
                            hl.createNode(constructor);
                        } else {
                            hl.useNode();
                        }
                        ViewBindingUtils.setNodeValue(setPolicy, hl, unlinkRowPolicy);
                        ViewBindingUtils.setNodeValue(setLocals, hl, unlinkRowLocals);
                        FormatKt.updateSet(unlinkRowHash, hl, setKeyHash, hl);
                        ViewBindingUtils.setNodeValue(setModifier, hl, unlinkRowMaterialized);
                        MutableState unlinkLocale = LocaleHolder.state;
                        Map unlinkStrings = Strings.translations;
                        String unlinkText = Strings.lookup("tg.unlink", LocaleHolder.current());
                        boolean unlinkChanged = hl.changed(vm);
                        Object unlinkCfg = hl.rememberedValue();
                        if (unlinkChanged || unlinkCfg == empty) {
                            unlinkCfg = new CheckoutActions(vm, (byte) 22);
                            hl.updateRememberedValue(unlinkCfg);
                        }
                        // Unlink and unlink-all are always enabled-looking outlined buttons with
                        // no busy check.
                        BoxLayout.outlinedButton(unlinkText, (Action) unlinkCfg, rowScope.weighted(modifier), false, hl, 0, 8);
                        String unlinkAllText = Strings.lookup("tg.unlink.all", LocaleHolder.current());
                        boolean unlinkAllChanged = hl.changed(vm);
                        Object unlinkAllCfg = hl.rememberedValue();
                        if (unlinkAllChanged || unlinkAllCfg == empty) {
                            unlinkAllCfg = new CheckoutActions(vm, (byte) 23);
                            hl.updateRememberedValue(unlinkAllCfg);
                        }
                        BoxLayout.outlinedButton(unlinkAllText, (Action) unlinkAllCfg, rowScope.weighted(modifier), false, hl, 0, 8);
                        // Closes the unlink row node, then the linked-view group.
                        hl.endGroup(true);
                        hl.endGroup(false);
                    }
                    // The Telegram error banner sits outside both branches, so it shows in the
                    // linked and unlinked states alike.
                    BoxLayout.errorBanner((String) vm.telegramError.getValue(), false, hl, 0, 2);
                } else {
                    // Skipping keeps the previous output when the flags allow it.
                    hl.skipToGroupEnd();
                }
                return unit;
            }
            // Region switch block: a hint, the current region, a target dropdown, the switch
            // button and its error banner.
            case 1: {
                ContentScope scope = (ContentScope) p1;
                Composer hl = (Composer) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                // Same emit-or-skip check as the other blocks.
                if (hl.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    MutableState localeState = LocaleHolder.state;
                    Map strings = Strings.translations;
                    BoxLayout.caption(Strings.lookup("awg.switch.hint", LocaleHolder.current()), 0L, hl, 0, 2);
                    String msg = Strings.lookup("awg.switch.current", LocaleHolder.current());
                    VpnViewModel vpn = vm.vpn;
                    MutableState switching = vm.switching;
                    MutableState switchRegion = vm.switchRegion;
                    // The current region text comes from the first entry of the active server. No
                    // server, or a server without entries, leaves it empty.
                    ServerInfo server = vpn.activeServer();
                    if (server != null) {
                        // Only the first entry is used, even when a server lists several.
                        ServerEntry entry = (ServerEntry) CollectionJoiner.firstOrNull(server.entries);
                        if (entry != null) {
                            String flag = entry.flag;
                            String countryCode = entry.countryCode;
                            String entryName;
                            // A blank country code falls back to the entry's name. Otherwise the
                            // name is looked up from the code.
                            if (countryCode.length() == 0) {
                                entryName = entry.name;
                            } else {
                                entryName = ServerNamesUpdater.countryName(countryCode);
                            }
                            // An empty flag gives the name alone. Otherwise the flag and name are
                            // joined with a space through joinWith.
                            current = flag.length() == 0 ? entryName : FormatKt.joinWith(flag, " ", entryName);
                        }
                    }
                    BoxLayout.labeledValue(msg, current, hl, 0);
                    String msg1 = Strings.lookup("awg.switch.target", LocaleHolder.current());
                    ComboModel regionOptions = EqualityHelper.wrapOptions(vm.regions).options;
                    CheckoutViewModel.Choice target = (CheckoutViewModel.Choice) switchRegion.getValue();
                    // The label mapper is built once, since it captures no state.
                    Object labelCfg = hl.rememberedValue();
                    if (labelCfg == empty) {
                        labelCfg = new NullaryAction((byte) 13);
                        hl.updateRememberedValue(labelCfg);
                    }
                    ValueAction regionLabel = (ValueAction) labelCfg;
                    // The select handler is keyed on vm and receives the chosen region.
                    boolean changed = hl.changed(vm);
                    Object cfg1 = hl.rememberedValue();
                    if (changed || cfg1 == empty) {
                        cfg1 = new CheckoutInput(vm, (byte) 1);
                        hl.updateRememberedValue(cfg1);
                    }
                    ValueAction onSelect = (ValueAction) cfg1;
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    BoxLayout.dropdown(msg1, regionOptions, target, regionLabel, onSelect, PaddingHelper.paddingOf(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, hl, 199680, 64);
                    ViewBindingUtils.spacer(hl, PaddingModifier.height(modifier, 8.0F));
                    // The label reads the working text while switching is true and the button text
                    // otherwise.
                    String msg2 = Strings.lookup(((Boolean) switching.getValue()).booleanValue() ? "awg.switch.working"
                            : "awg.switch.button", LocaleHolder.current());
                    boolean changed2 = hl.changed(vm);
                    Object cfg3 = hl.rememberedValue();
                    if (changed2 || cfg3 == empty) {
                        cfg3 = new CheckoutActions(vm, (byte) 10);
                        hl.updateRememberedValue(cfg3);
                    }
                    // The button is enabled only when no switch is running and a target region is
                    // chosen. For example, switching false with switchRegion null leaves it
                    // disabled.
                    BoxLayout.textButton(msg2, (Action) cfg3, PaddingModifier.fillWidth, !(Boolean) switching.getValue() && (CheckoutViewModel.Choice) switchRegion.getValue() != null, hl, 384, 0);
                    BoxLayout.errorBanner((String) vm.switchError.getValue(), false, hl, 0, 2);
                } else {
                    hl.skipToGroupEnd();
                }
                return unit;
            }
            // Referral block: an explanatory text, an optional info caption and a copy button.
            case 2: {
                ContentScope scope = (ContentScope) p1;
                Composer hl = (Composer) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                if (hl.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    MutableState localeState = LocaleHolder.state;
                    Map strings = Strings.translations;
                    TextNode.text(Strings.lookup("sub.referral.text", LocaleHolder.current()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, hl, 0, 0, 262142);
                    // The info caption shows only when referralInfo is non-empty. Both arms open a
                    // group that the endGroup right after closes.
                    if (((String) vm.referralInfo.getValue()).length() > 0) {
                        hl.startGroup(-586163316);
                        BoxLayout.caption((String) vm.referralInfo.getValue(), 0L, hl, 0, 2);
                    } else {
                        hl.startGroup(-991174390);
                    }
                    hl.endGroup(false);
                    ViewBindingUtils.spacer(hl, PaddingModifier.height(ModifierCompanion.instance, 8.0F));
                    // The copy button spans the full width and is cached under its own slot.
                    String msg1 = Strings.lookup("sub.referral.copy", LocaleHolder.current());
                    boolean changed = hl.changed(vm);
                    Object cfg1 = hl.rememberedValue();
                    if (changed || cfg1 == empty) {
                        cfg1 = new CheckoutActions(vm, (byte) 6);
                        hl.updateRememberedValue(cfg1);
                    }
                    BoxLayout.outlinedButton(msg1, (Action) cfg1, PaddingModifier.fillWidth, false, hl, 384, 8);
                } else {
                    hl.skipToGroupEnd();
                }
                return unit;
            }
            // Delegates to renderPurchase with the same three arguments.
            case 3:
                return this.renderPurchase(p1, p2, p3);
            // Purchase-kind toggles, hosted in the card of the purchase form. The scope is cast to
            // ItemScope here, unlike modes 0 to 3.
            case 4: {
                ItemScope fg = (ItemScope) p1;
                Composer hl = (Composer) p2;
                int intValue = (Integer) p3;
                fg.getClass();
                if (hl.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The two toggles receive opposite values of isCountryPurchase, so they read
                    // as a pair of exclusive choices.
                    boolean notCountry = !vm.isCountryPurchase();
                    boolean changed = hl.changed(vm);
                    Object cfg1 = hl.rememberedValue();
                    if (changed || cfg1 == empty) {
                        cfg1 = new CheckoutActions(vm, (byte) 0);
                        hl.updateRememberedValue(cfg1);
                    }
                    SwitchHelper.toggle(notCountry, (Action) cfg1, ClosableUtils.firstKindLabel, null, false, null, null, null, null, hl, 384, 4088);
                    // isCountryPurchase is called again rather than reusing the negation above.
                    boolean country = vm.isCountryPurchase();
                    boolean changed2 = hl.changed(vm);
                    Object cfg2 = hl.rememberedValue();
                    if (changed2 || cfg2 == empty) {
                        cfg2 = new CheckoutActions(vm, (byte) 1);
                        hl.updateRememberedValue(cfg2);
                    }
                    SwitchHelper.toggle(country, (Action) cfg2, ClosableUtils.secondKindLabel, null, false, null, null, null, null, hl, 384, 4088);
                } else {
                    hl.skipToGroupEnd();
                }
                return unit;
            }
            // The default branch is reached by mode 5 from the top-up card and draws one toggle
            // per preset amount.
            default: {
                ItemScope fg = (ItemScope) p1;
                Composer hl = (Composer) p2;
                int intValue = (Integer) p3;
                fg.getClass();
                if (hl.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                    // The presets are fixed strings 250, 500, 1000 and 2000, compared as text with
                    // topUpAmount.
                    for (String str : (List<String>) ArrayUtils.listOf(new String[]{"250", "500", "1000", "2000"})) {
                        // selected comes from matchesValue between the current amount and this
                        // preset string.
                        boolean selected = EqualityHelper.matchesValue((String) vm.topUpAmount.getValue(), str);
                        // The handler is keyed on vm and the preset string, and changedValue does
                        // the string comparison.
                        boolean changed = hl.changed(vm) | hl.changedValue(str);
                        Object cfg = hl.rememberedValue();
                        if (changed || cfg == empty) {
                            cfg = new VpnActionTask(vm, str, (byte) 25);
                            hl.updateRememberedValue(cfg);
                        }
                        // The label is a composable lambda over ChoiceAction holding the preset
                        // string.
                        SwitchHelper.toggle(selected, (Action) cfg, FiftyDpCorners.composableLambda(520905813, new ChoiceAction(str, (byte) 2), hl), null, false, null, null, null,
                                null, hl, 384, 4088);
                    }
                } else {
                    hl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Draws the purchase and renewal form: renew and buy toggles, a hint, renew-only and buy-only
     * fields, tariff and provider dropdowns, a code row, status lines, payment buttons and three
     * error banners. Most parts check isRenewing or isBuying again at the point they are drawn, so
     * each part follows the current state even after earlier parts were emitted.
     */
    private final Object renderPurchase(Object p1, Object p2, Object p3) {
        MutableState localeState = LocaleHolder.state;
        ContentScope scope = (ContentScope) p1;
        Composer hl = (Composer) p2;
        int intValue = (Integer) p3;
        scope.getClass();
        // Same emit-or-skip check as invoke's branches. When it is skipped, nothing below runs and
        // the earlier output stays.
        if (hl.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            PaddingBase fillWidth = PaddingModifier.fillWidth;
            // The top toggle row has 8 spacing and top alignment, and holds the renew and buy
            // toggles with equal weight.
            MeasuredNode togglePolicy = LayoutRemember.rowPolicy(new SpacingSpec(8.0F, new SpacingCorner((byte) 0)), AppConstants.top, hl, 6);
            int toggleHash = Long.hashCode(hl.compoundKeyHash);
            LayoutNode2 toggleLocals = hl.currentCompositionLocalMap();
            CompositionValue toggleModifier = ArrayUtils.materialize(hl, fillWidth);
            ComposeCompanion.instance.getClass();
            // Same create-or-reuse step as the rows in invoke.
            hl.startReusableNode();
            boolean inserting = hl.inserting;
            EmitFunction constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                hl.createNode(constructor);
            } else {
                hl.useNode();
            }
            NodeSetter setPolicy = AppConstants.setMeasurePolicy;
            ViewBindingUtils.setNodeValue(setPolicy, hl, togglePolicy);
            NodeSetter setLocals = AppConstants.setLocalMap;
            ViewBindingUtils.setNodeValue(setLocals, hl, toggleLocals);
            // Here the key hash is set through setNodeValue and then markNode is called, where the
            // rows in invoke use FormatKt.updateSet.
            Integer keyHash = toggleHash;
            NodeSetter setKeyHash = AppConstants.setCompositeKeyHash;
            ViewBindingUtils.setNodeValue(setKeyHash, hl, keyHash);
            ViewBindingUtils.markNode(hl);
            NodeSetter setModifier = AppConstants.setModifier;
            ViewBindingUtils.setNodeValue(setModifier, hl, toggleModifier);
            CheckoutViewModel vm = this.viewModel;
            // State objects are captured once here. The values are read later so each read happens
            // where it is shown.
            boolean renewing = vm.isRenewing();
            MutableState awaiting = vm.awaitingPayment;
            MutableState emailInvalid = vm.emailInvalid;
            MutableState status = vm.statusText;
            MutableState error = vm.errorText;
            List subscriptions = vm.subscriptions;
            VpnViewModel vpn = vm.vpn;
            boolean canRenew = vm.canRenew();
            // Both toggles share weight 1 and the same heightIn settings, so they split the row
            // evenly.
            CompositionValue renewToggleModifier = PaddingModifier.heightIn(new WeightModifier(1.0F, true), 0.0F, 48.0F, 1);
            boolean changed = hl.changed(vm);
            Object cfg = hl.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            if (changed || cfg == empty) {
                cfg = new CheckoutActions(vm, (byte) 13);
                hl.updateRememberedValue(cfg);
            }
            // The renew toggle passes canRenew in the slot where the buy toggle passes false.
            SwitchHelper.toggle(renewing, (Action) cfg, ClosableUtils.renewToggleLabel, renewToggleModifier, canRenew, null, null, null, null, hl, 384, 4064);
            boolean buying = vm.isBuying();
            boolean changed2 = hl.changed(vm);
            Object cfg3 = hl.rememberedValue();
            if (changed2 || cfg3 == empty) {
                cfg3 = new CheckoutActions(vm, (byte) 20);
                hl.updateRememberedValue(cfg3);
            }
            SwitchHelper.toggle(buying, (Action) cfg3, ClosableUtils.buyToggleLabel, PaddingModifier.heightIn(new WeightModifier(1.0F, true), 0.0F, 48.0F, 1), false, null, null, null, null, hl, 384,
                    4080);
            // Closes the toggle row node.
            hl.endGroup(true);
            String hint;
            // While renewing, the hint is the renew text formatted with the active server's title.
            // No server or a null title gives an empty name. Otherwise the new-purchase hint
            // depends on whether the user is linked.
            if (vm.isRenewing()) {
                ServerInfo server = vpn.activeServer();
                String serverName;
                if (server == null || (serverName = server.title()) == null) {
                    serverName = "";
                }
                hint = Locales.format("purchase.renew.hint", serverName);
            } else {
                String key = vm.isLinked() ? "purchase.new.hint.linked" : "purchase.new.hint";
                Map strings = Strings.translations;
                hint = Strings.lookup(key, LocaleHolder.current());
            }
            BoxLayout.caption(hint, 0L, hl, 0, 2);
            boolean renewingNow = vm.isRenewing();
            ModifierCompanion modifier = ModifierCompanion.instance;
            // The renewing section holds an optional no-renew notice, an optional target dropdown
            // and an optional bold note. Each uses its own group pair inside group 147468665.
            if (renewingNow) {
                hl.startGroup(147468665);
                // The notice appears while renewing if canRenew is false.
                if (!vm.canRenew()) {
                    hl.startGroup(-687978858);
                    Map strings = Strings.translations;
                    BoxLayout.caption(Strings.lookup("purchase.no_renew", LocaleHolder.current()), 0L, hl, 0, 2);
                } else {
                    hl.startGroup(147522636);
                }
                hl.endGroup(false);
                // The target dropdown needs all four conditions: renewing, linked, no preset
                // subscription and at least one subscription.
                if (vm.isRenewing() && vm.isLinked() && vm.presetSubscription() == null && !subscriptions.isEmpty()) {
                    hl.startGroup(-687976294);
                    Map strings1 = Strings.translations;
                    String targetText = Strings.lookup("purchase.renew.target", LocaleHolder.current());
                    ComboModel subscriptionOptions = EqualityHelper.wrapOptions(subscriptions).options;
                    SubscriptionItem selected = vm.selectedSubscription();
                    // The subscription label mapper is created once and never rebuilt.
                    Object labelCfg = hl.rememberedValue();
                    if (labelCfg == empty) {
                        labelCfg = new NullaryAction((byte) 15);
                        hl.updateRememberedValue(labelCfg);
                    }
                    ValueAction subscriptionLabel = (ValueAction) labelCfg;
                    boolean changed3 = hl.changed(vm);
                    Object cfg5 = hl.rememberedValue();
                    if (changed3 || cfg5 == empty) {
                        cfg5 = new CheckoutInput(vm, (byte) 6);
                        hl.updateRememberedValue(cfg5);
                    }
                    BoxLayout.dropdown(targetText, subscriptionOptions, selected, subscriptionLabel, (ValueAction) cfg5, PaddingHelper.paddingOf(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, hl, 199680, 64);
                } else {
                    hl.startGroup(147759724);
                }
                hl.endGroup(false);
                // renewNote is called twice, once for the test and once for the text.
                if (vm.renewNote().length() > 0) {
                    hl.startGroup(-687968488);
                    TextNode.text(vm.renewNote(), PaddingHelper.paddingOf(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), 0L, 0L, TextStyles.bold, null, 0L, null, 0L, 0, false, 0,
                            0, null, hl, 1572912, 0, 262076);
                } else {
                    hl.startGroup(147907532);
                }
                hl.endGroup(false);
                // Closes the renewing group.
                hl.endGroup(false);
            } else {
                hl.startGroup(147917452);
                hl.endGroup(false);
            }
            // Buy section: a kind label in the primary color, a card hosting a mode 4 instance for
            // the kind toggles, a hint, and a country dropdown for country purchases.
            if (vm.isBuying()) {
                hl.startGroup(147966401);
                ViewBindingUtils.spacer(hl, PaddingModifier.height(modifier, 6.0F));
                Map strings2 = Strings.translations;
                TextNode.text(Strings.lookup("buy.kind", LocaleHolder.current()), null, ((ThemeTextStyle) hl.consume(ThemeKeys.colors)).primary, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, ((TextStyleSet) hl.consume(TypographyKeys.styles)).label, hl, 0, 0, 131066);
                // The nested mode 4 instance is built on each pass and wrapped by composableLambda
                // with a fixed key.
                BoxLayout.card(null, 0.0F, FiftyDpCorners.composableLambda(1186441491, new SubscriptionScreenLambda(vm, (byte) 4), hl), hl, 384, 3);
                BoxLayout.caption(Strings.lookup("buy.kind.hint", LocaleHolder.current()), 0L, hl, 0, 2);
                if (vm.isCountryPurchase() && vm.isBuying()) {
                    String countryText = TextHelper.groupString(-687946976, hl, "buy.country");
                    ComboModel regionOptions = EqualityHelper.wrapOptions(vm.regions).options;
                    CheckoutViewModel.Choice region = (CheckoutViewModel.Choice) vm.selectedRegion.getValue();
                    Object labelCfg = hl.rememberedValue();
                    if (labelCfg == empty) {
                        labelCfg = new NullaryAction((byte) 16);
                        hl.updateRememberedValue(labelCfg);
                    }
                    ValueAction regionLabel = (ValueAction) labelCfg;
                    boolean changed3 = hl.changed(vm);
                    Object cfg9 = hl.rememberedValue();
                    if (changed3 || cfg9 == empty) {
                        cfg9 = new CheckoutInput(vm, (byte) 7);
                        hl.updateRememberedValue(cfg9);
                    }
                    BoxLayout.dropdown(countryText, regionOptions, region, regionLabel, (ValueAction) cfg9, PaddingHelper.paddingOf(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, hl, 199680, 64);
                } else {
                    hl.startGroup(148612844);
                }
                hl.endGroup(false);
                hl.endGroup(false);
            } else {
                hl.startGroup(148622764);
                hl.endGroup(false);
            }
            // The tariff and provider dropdowns show in every state of the form.
            ViewBindingUtils.spacer(hl, PaddingModifier.height(modifier, 6.0F));
            Map strings4 = Strings.translations;
            String tariffText = Strings.lookup("sub.renew.tariff", LocaleHolder.current());
            ComboModel tariffOptions = EqualityHelper.wrapOptions(vm.tariffs).options;
            // selectedTariff also gates the pay, buy and balance buttons below. A null tariff
            // disables pay and buy and hides the balance option.
            CheckoutViewModel.Choice tariff = vm.selectedTariff();
            Object tariffLabelCfg = hl.rememberedValue();
            if (tariffLabelCfg == empty) {
                tariffLabelCfg = new NullaryAction((byte) 17);
                hl.updateRememberedValue(tariffLabelCfg);
            }
            ValueAction tariffLabel = (ValueAction) tariffLabelCfg;
            boolean changed4 = hl.changed(vm);
            Object cfg11 = hl.rememberedValue();
            if (changed4 || cfg11 == empty) {
                cfg11 = new CheckoutInput(vm, (byte) 8);
                hl.updateRememberedValue(cfg11);
            }
            BoxLayout.dropdown(tariffText, tariffOptions, tariff, tariffLabel, (ValueAction) cfg11, null, false, hl, 3072, 96);
            ViewBindingUtils.spacer(hl, PaddingModifier.height(modifier, 6.0F));
            String providerText = Strings.lookup("sub.renew.provider", LocaleHolder.current());
            ComboModel providerOptions = EqualityHelper.wrapOptions(vm.providers).options;
            CheckoutViewModel.Choice provider = vm.selectedProvider();
            Object providerLabelCfg = hl.rememberedValue();
            if (providerLabelCfg == empty) {
                providerLabelCfg = new NullaryAction((byte) 18);
                hl.updateRememberedValue(providerLabelCfg);
            }
            ValueAction providerLabel = (ValueAction) providerLabelCfg;
            boolean changed5 = hl.changed(vm);
            Object cfg8 = hl.rememberedValue();
            if (changed5 || cfg8 == empty) {
                cfg8 = new CheckoutInput(vm, (byte) 3);
                hl.updateRememberedValue(cfg8);
            }
            BoxLayout.dropdown(providerText, providerOptions, provider, providerLabel, (ValueAction) cfg8, null, false, hl, 3072, 96);
            // Code row: a weighted text field bound to renewCode, with an apply button at its end.
            CompositionValue codeRowModifier = PaddingHelper.paddingOf(fillWidth, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            VerticalAlign centered = AppConstants.centerVertically;
            MeasuredNode codeRowPolicy = LayoutRemember.rowPolicy(new SpacingSpec(8.0F, new SpacingCorner((byte) 0)), centered, hl, 54);
            int codeRowHash = Long.hashCode(hl.compoundKeyHash);
            LayoutNode2 codeRowLocals = hl.currentCompositionLocalMap();
            CompositionValue codeRowMaterialized = ArrayUtils.materialize(hl, codeRowModifier);
            hl.startReusableNode();
            if (hl.inserting) {
                hl.createNode(constructor);
            } else {
                hl.useNode();
            }
            ViewBindingUtils.setNodeValue(setPolicy, hl, codeRowPolicy);
            ViewBindingUtils.setNodeValue(setLocals, hl, codeRowLocals);
            FormatKt.updateSet(codeRowHash, hl, setKeyHash, hl);
            ViewBindingUtils.setNodeValue(setModifier, hl, codeRowMaterialized);
            // The field shows renewCode, and the cached handler receives typed text.
            String renewCode = vm.renewCode();
            WeightModifier codeWeight = new WeightModifier(1.0F, true);
            boolean changed6 = hl.changed(vm);
            Object cfg12 = hl.rememberedValue();
            if (changed6 || cfg12 == empty) {
                cfg12 = new CheckoutInput(vm, (byte) 4);
                hl.updateRememberedValue(cfg12);
            }
            DelayHelper.textField(renewCode, (ValueAction) cfg12, codeWeight, false, null, ClosableUtils.renewCodeLabel, null, false, null, null, null, true, 0, 0, null, null, hl,
                    1572864, 12582912, 8257464);
            String applyText = Strings.lookup("sub.renew.apply", LocaleHolder.current());
            boolean changed7 = hl.changed(vm);
            Object cfg16 = hl.rememberedValue();
            if (changed7 || cfg16 == empty) {
                cfg16 = new CheckoutActions(vm, (byte) 14);
                hl.updateRememberedValue(cfg16);
            }
            BoxLayout.outlinedButton(applyText, (Action) cfg16, null, false, hl, 0, 12);
            // Closes the code row node.
            hl.endGroup(true);
            // The error and status captions show only when their text is non-empty, and the error
            // caption uses the theme's error color.
            if (((String) error.getValue()).length() > 0) {
                hl.startGroup(-687913622);
                BoxLayout.caption((String) error.getValue(), ((ThemeTextStyle) hl.consume(ThemeKeys.colors)).error, hl, 0, 0);
            } else {
                hl.startGroup(149564172);
            }
            hl.endGroup(false);
            if (((String) status.getValue()).length() > 0) {
                hl.startGroup(-687910580);
                BoxLayout.caption((String) status.getValue(), 0L, hl, 0, 2);
            } else {
                hl.startGroup(149629644);
            }
            hl.endGroup(false);
            // The email field is shown only to unlinked buyers.
            if (vm.isBuying() && !vm.isLinked()) {
                hl.startGroup(149843389);
                String email = (String) vm.email.getValue();
                boolean invalid = (Boolean) emailInvalid.getValue();
                // When emailInvalid is true, the field is flagged invalid and gets the error
                // supporting text. Otherwise it has no supporting text.
                ColorSpec supportingText = ((Boolean) emailInvalid.getValue()).booleanValue() ? ClosableUtils.emailErrorText : null;
                CompositionValue emailModifier = PaddingHelper.paddingOf(fillWidth, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                boolean changed8 = hl.changed(vm);
                Object cfg18 = hl.rememberedValue();
                if (changed8 || cfg18 == empty) {
                    cfg18 = new CheckoutInput(vm, (byte) 5);
                    hl.updateRememberedValue(cfg18);
                }
                DelayHelper.textField(email, (ValueAction) cfg18, emailModifier, false, null, ClosableUtils.emailLabel, supportingText, invalid, null, null, null, true, 0, 0, null,
                        null, hl, 1573248, 12582912, 8245176);
                hl.endGroup(false);
            } else {
                hl.startGroup(150257580);
                hl.endGroup(false);
            }
            ViewBindingUtils.spacer(hl, PaddingModifier.height(modifier, 10.0F));
            // The labelled block decides the renew pay button. It shows while renewing if also
            // buying, or otherwise if renewAllowed is true and the active server exists and is not
            // a trial. Each refusal opens the same empty group key and breaks out, so the endGroup
            // after the block always closes one group.
            renewPay: {
                if (vm.isRenewing()) {
                    if (!vm.isBuying()) {
                        // Example: renewing, not buying, renewAllowed true and an active trial
                        // server pass this check but stop at the trial test below.
                        if (!(Boolean) vm.renewAllowed.getValue()) {
                            hl.startGroup(150475820);
                            break renewPay;
                        }
                        ServerInfo server = vpn.activeServer();
                        if (server == null || server.trial) {
                            hl.startGroup(150475820);
                            break renewPay;
                        }
                    }
                    // Reached while renewing when buying, or when not buying but all checks
                    // passed.
                    hl.startGroup(-687886570);
                    String payText = vm.withPrice(Strings.lookup("sub.renew.pay", LocaleHolder.current()));
                    boolean changed9 = hl.changed(vm);
                    Object cfg6 = hl.rememberedValue();
                    if (changed9 || cfg6 == empty) {
                        cfg6 = new CheckoutActions(vm, (byte) 15);
                        hl.updateRememberedValue(cfg6);
                    }
                    // The pay text carries the price via withPrice, and the button is enabled only
                    // when not busy and a tariff is selected.
                    BoxLayout.textButton(payText, (Action) cfg6, fillWidth, !vm.isBusy() && vm.selectedTariff() != null, hl, 384, 0);
                } else {
                    hl.startGroup(150475820);
                }
            }
            hl.endGroup(false);
            // The buy button follows the same enable rule as renew pay, so both can show together
            // when renewing and buying.
            if (vm.isBuying()) {
                hl.startGroup(-687881580);
                String buyText = vm.withPrice(Strings.lookup("sub.buy.button", LocaleHolder.current()));
                boolean changed10 = hl.changed(vm);
                Object cfg5 = hl.rememberedValue();
                if (changed10 || cfg5 == empty) {
                    cfg5 = new CheckoutActions(vm, (byte) 16);
                    hl.updateRememberedValue(cfg5);
                }
                BoxLayout.textButton(buyText, (Action) cfg5, fillWidth, !vm.isBusy() && vm.selectedTariff() != null, hl, 384, 0);
            } else {
                hl.startGroup(150628588);
            }
            hl.endGroup(false);
            // The balance option is offered to linked users with a tariff when buying, or when a
            // preset or selected subscription exists.
            if (vm.isLinked() && vm.selectedTariff() != null && (vm.isBuying() || vm.presetSubscription() != null || vm.selectedSubscription() != null)) {
                hl.startGroup(150671740);
                ViewBindingUtils.spacer(hl, PaddingModifier.height(modifier, 6.0F));
                CheckoutViewModel.Choice balanceTariff = vm.selectedTariff();
                String balanceText;
                if (balanceTariff != null) {
                    // An amount of zero or less, or NaN, drops the suffix. A positive amount is
                    // cast to int, so 199.9 shows as 199 in parentheses after the label.
                    if (!(balanceTariff.amount > 0.0)) {
                        balanceTariff = null;
                    }
                    if (balanceTariff != null) {
                        balanceText = Strings.lookup("purchase.pay.balance", LocaleHolder.current()) + " (" + (int) balanceTariff.amount + " \u20bd)";
                    } else {
                        balanceText = Strings.lookup("purchase.pay.balance", LocaleHolder.current());
                    }
                } else {
                    balanceText = Strings.lookup("purchase.pay.balance", LocaleHolder.current());
                }
                boolean changed11 = hl.changed(vm);
                Object cfg1 = hl.rememberedValue();
                if (changed11 || cfg1 == empty) {
                    cfg1 = new CheckoutActions(vm, (byte) 17);
                    hl.updateRememberedValue(cfg1);
                }
                // The balance button is disabled while busy and is followed by its own hint
                // caption.
                BoxLayout.outlinedButton(balanceText, (Action) cfg1, fillWidth, !vm.isBusy(), hl, 384, 0);
                BoxLayout.caption(Strings.lookup("purchase.pay.balance.hint", LocaleHolder.current()), 0L, hl, 0, 2);
                hl.endGroup(false);
            } else {
                hl.startGroup(150902380);
                hl.endGroup(false);
            }
            // The open-in-browser button needs a non-empty paymentUrl and either an awaited
            // payment or an open payment.
            if (((String) vm.paymentUrl.getValue()).length() > 0 && ((Boolean) awaiting.getValue() || vm.isPaymentOpen())) {
                hl.startGroup(150988095);
                ViewBindingUtils.spacer(hl, PaddingModifier.height(modifier, 6.0F));
                String browserText = Strings.lookup("payment.open_browser", LocaleHolder.current());
                boolean changed12 = hl.changed(vm);
                Object cfg1 = hl.rememberedValue();
                if (changed12 || cfg1 == empty) {
                    cfg1 = new CheckoutActions(vm, (byte) 18);
                    hl.updateRememberedValue(cfg1);
                }
                BoxLayout.outlinedButton(browserText, (Action) cfg1, fillWidth, false, hl, 384, 8);
            } else {
                hl.startGroup(151123596);
            }
            hl.endGroup(false);
            // The cancel button shows whenever a payment is awaited or open, even when there is no
            // URL.
            if ((Boolean) awaiting.getValue() || vm.isPaymentOpen()) {
                hl.startGroup(151163400);
                ViewBindingUtils.spacer(hl, PaddingModifier.height(modifier, 6.0F));
                String cancelText = Strings.lookup("wait.cancel", LocaleHolder.current());
                boolean changed13 = hl.changed(vm);
                Object cfg1 = hl.rememberedValue();
                if (changed13 || cfg1 == empty) {
                    cfg1 = new CheckoutActions(vm, (byte) 19);
                    hl.updateRememberedValue(cfg1);
                }
                BoxLayout.outlinedButton(cancelText, (Action) cfg1, fillWidth, false, hl, 384, 8);
            } else {
                hl.startGroup(151290252);
            }
            hl.endGroup(false);
            // Purchase, renew and balance errors each get a banner fed with their current text.
            BoxLayout.errorBanner((String) vm.purchaseError.getValue(), false, hl, 0, 2);
            BoxLayout.errorBanner((String) vm.renewError.getValue(), false, hl, 0, 2);
            BoxLayout.errorBanner((String) vm.balanceError.getValue(), false, hl, 0, 2);
        } else {
            hl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
