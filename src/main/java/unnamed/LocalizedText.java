/*
 * Builds Compose UI by calling the runtime directly. Each composable opens a restart group. Each
 * layout opens a reusable node, creates it on first insertion or reuses it afterwards, is handed
 * its policy, locals, key hash and modifier, emits its children, then closes. subscriptionScreen
 * reads a VpnViewModel and its CheckoutViewModel and lays out the subscription tab as one column;
 * subscriptionCard adds the actions for the picked subscription. Every conditional part uses a
 * keyed replace group per branch, so flipping a branch replaces content in place. Labels are
 * looked up in LocaleHolder's current language at each composition.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small composables the screens share (banners, buttons, info rows), the subscription tab, and
 * Modifier.background.
 */
public final class LocalizedText {
    private LocalizedText() {
    }

    /**
     * Modifier.background(color, shape).
     */
    public static Modifier background(Modifier modifier, long color, Object shape) {
        // Appends a background in color to whatever the given modifier already holds.
        return Modifier.of(modifier).background(color);
    }

    /**
     * A full-width coloured box holding text. tone is "red", "amber", "green" or any other for blue.
     * Bit 2 of defaults leaves modifier out, bit 3 success. success only marks a success message;
     * the caller picks the tone.
     */
    public static final void banner(String text, String tone, Modifier modifier, boolean success, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1058917283);
        // The value 4 in defaults means no modifier was supplied, so the plain companion Modifier
        // is used and the passed one is ignored.
        Modifier outer = (defaults & 4) != 0 ? ModifierCompanion.INSTANCE : modifier;
        // shouldExecute lets the runtime skip the body when nothing changed. The else branch then
        // skips to the group end so the slot table stays aligned.
        if (composer.shouldExecute(changed & 1, true)) {
            long background;
            // Each named tone picks its own fixed colour, and any other string gets the last one.
            // tone must be non-null, because a switch on a null string throws.
            switch (tone) {
                case "red":
                    background = ColorScheme.color(0xFFB3261E);
                    break;
                case "amber":
                    background = ColorScheme.color(0xFF8A5A00);
                    break;
                case "green":
                    background = ColorScheme.color(0xFF1E7D32);
                    break;
                default:
                    background = ColorScheme.color(0xFF1A5FB4);
                    break;
            }
            // The box chains SizeKt.a after the caller's modifier, then the tone's background,
            // then padding of 12, 10, 12 and 10. Because the background comes first, the padding
            // sits inside the coloured area.
            Modifier boxModifier = LayoutKt.padding(background(Modifier.of(outer).then(SizeKt.a), background, Shapes.rect), 12.0f, 10.0f, 12.0f, 10.0f);
            RowColumnMeasurePolicy columnPolicy = ts.a(Arrangement.c, k3.S, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ArrayUtils.materializeModifier(composer, boxModifier);
            // A node is created only while inserting, which is on first composition; on
            // recomposition the existing node is reused. end(true) closes it after the text child.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            gz0.y(k3.p0, composer, columnPolicy);
            gz0.y(k3.o0, composer, locals);
            FormatKt.updateCompositeHash(keyHash, composer, k3.q0, composer);
            gz0.y(k3.n0, composer, materialized);
            // The text uses one fixed colour for every tone.
            TextKt.b(text, null, ColorScheme.color(0xFFFFFFFF), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * A filled button showing label. Bit 2 of defaults leaves modifier out, bit 3 enabled.
     */
    public static final void actionButton(String label, ActionHandler onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1226427518);
        Modifier buttonModifier = (defaults & 4) != 0 ? ModifierCompanion.INSTANCE : modifier;
        // The value 8 in defaults forces enabled to true. For example, defaults 12 gives the
        // default modifier and an enabled button, whatever enabled says.
        boolean buttonEnabled = (defaults & 8) != 0 || enabled;
        // The two buttons differ in the fourth argument to Material.button: false here, true in
        // secondaryButton. The label becomes the button's content through ContentWrapper.
        Material.button(onClick, buttonModifier, buttonEnabled, false, m2.x(-1962343571, new ContentWrapper(label, null, (byte) 0x16), composer), composer, 0);
        composer.endRestartGroup();
    }

    /**
     * An outlined button showing label; the defaults bits are those of actionButton.
     */
    public static final void secondaryButton(String label, ActionHandler onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-203770011);
        Modifier buttonModifier = (defaults & 4) != 0 ? ModifierCompanion.INSTANCE : modifier;
        boolean buttonEnabled = (defaults & 8) != 0 || enabled;
        Material.button(onClick, buttonModifier, buttonEnabled, true, m2.x(-1514466188, new ContentWrapper(label, null, (byte) 0x16), composer), composer, 0);
        composer.endRestartGroup();
    }

    /**
     * One row of a card: the label, then the value.
     */
    public static final void infoRow(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(-1871446622);
        // A row with 8 of spacing between label and value, padded 2 above and below.
        RowColumnMeasurePolicy rowPolicy = ts.b(new Arrangement(8.0f, new uc((byte) 0)), k3.f0, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier materialized = ArrayUtils.materializeModifier(composer, LayoutKt.padding(SizeKt.a, 0.0f, 2.0f, 0.0f, 2.0f));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        gz0.y(k3.p0, composer, rowPolicy);
        gz0.y(k3.o0, composer, locals);
        FormatKt.updateCompositeHash(keyHash, composer, k3.q0, composer);
        gz0.y(k3.n0, composer, materialized);
        // Only the label is given a colour, read from the current ColorScheme; the value passes
        // none of its own.
        long muted = ((ColorScheme) composer.consume(ColorSchemeKt.a)).q;
        TextKt.b(label, null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        TextKt.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        composer.end(true);
        composer.endRestartGroup();
    }

    /**
     * The subscription tab (the root shows the status line above it): adding a subscription (typed link, clipboard, QR
     * camera, QR image), the subscriptions to pick from, the picked one's card with its actions,
     * and the confirmation dialogs. host holds the activity actions (QR scan, image pick).
     */
    public static final void subscriptionScreen(VpnViewModel vpnViewModel, CoroutineScopeHolder host, Composer composer, int changed) {
        composer.startRestartGroup(-1460305004);
        // changed & 1 goes to shouldExecute, and when it reports nothing to do the whole tab is
        // skipped.
        if (composer.shouldExecute(changed & 1, true)) {
            CheckoutViewModel checkout = vpnViewModel.checkoutController;
            // The language is read once per composition. Since it reads LocaleState, a language
            // change recomposes the tab with new labels.
            String language = LocaleHolder.current();
            Object empty = Composer.Empty;
            // A column with 8 of spacing between children, padded 16 on every side.
            RowColumnMeasurePolicy columnPolicy = ts.a(new Arrangement(8.0f, new uc((byte) 0)), k3.S, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ArrayUtils.materializeModifier(composer, LayoutKt.padding(SizeKt.a, 16.0f, 16.0f, 16.0f, 16.0f));
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            gz0.y(k3.p0, composer, columnPolicy);
            gz0.y(k3.o0, composer, locals);
            FormatKt.updateCompositeHash(keyHash, composer, k3.q0, composer);
            gz0.y(k3.n0, composer, materialized);
            TextKt.b(Strings.lookup("sub.title", language), null, 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // Adding: the typed link, the clipboard, the QR camera and a QR image.
            SubscriptionForm form = vpnViewModel.subscriptionForm;
            // The setter is remembered. It is made on first composition, while the slot still
            // holds Composer.Empty, and again only when form changes, so the text field keeps the
            // same callback across recompositions.
            boolean changedForm = composer.changed(form);
            Object typed = composer.rememberedValue();
            if (changedForm || typed == empty) {
                typed = new StateSetter(form.input);
                composer.updateRememberedValue(typed);
            }
            // Reading form.input here makes the field follow its current value.
            Material.textField((String) form.input.getValue(), (Function1) typed, SizeKt.a, Strings.lookup("sub.add.hint", language), true, composer, 0);
            // rowPolicy is built once and reused for both button rows below.
            RowColumnMeasurePolicy rowPolicy = ts.b(new Arrangement(8.0f, new uc((byte) 0)), k3.f0, composer, 0);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ArrayUtils.materializeModifier(composer, SizeKt.a);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            gz0.y(k3.p0, composer, rowPolicy);
            gz0.y(k3.o0, composer, rowLocals);
            FormatKt.updateCompositeHash(rowHash, composer, k3.q0, composer);
            gz0.y(k3.n0, composer, rowModifier);
            // Adding is disabled while busy is true. defaults 4 keeps the default modifier but
            // uses the passed enabled flag.
            actionButton(Strings.lookup("sub.add.button", language), new SubscriptionTabAction(vpnViewModel, null, (byte) 0), null, !(Boolean) vpnViewModel.busy.getValue(), composer, 0, 4);
            // defaults 12 makes this button always enabled, so the false passed here has no
            // effect.
            secondaryButton(Strings.lookup("sub.paste", language), new SubscriptionTabAction(vpnViewModel, null, (byte) 1), null, false, composer, 0, 12);
            composer.end(true);
            int qrHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap qrLocals = composer.currentCompositionLocalMap();
            Modifier qrModifier = ArrayUtils.materializeModifier(composer, SizeKt.a);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            gz0.y(k3.p0, composer, rowPolicy);
            gz0.y(k3.o0, composer, qrLocals);
            FormatKt.updateCompositeHash(qrHash, composer, k3.q0, composer);
            gz0.y(k3.n0, composer, qrModifier);
            // The camera and image buttons run host's scanQr and pickImage handlers directly;
            // defaults 12 keeps them always enabled.
            secondaryButton(Strings.lookup("sub.qr.camera", language), host.scanQr, null, false, composer, 0, 12);
            secondaryButton(Strings.lookup("sub.qr.gallery", language), host.pickImage, null, false, composer, 0, 12);
            composer.end(true);
            ScopeExtensions.pairingCard(vpnViewModel, composer, 0);
            // The subscriptions: a tap picks one; the picked one is marked and its card follows.
            ServerInfo selected = vpnViewModel.getSelectedSubscription();
            // With no subscriptions, a how-to line takes the place of both the pick hint and the
            // list.
            if (vpnViewModel.subscriptions.isEmpty()) {
                composer.startReplaceGroup(-1460290003);
                TextKt.b(Strings.lookup("sub.add.how", language), null, ((ColorScheme) composer.consume(ColorSchemeKt.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1460290004);
                TextKt.b(Strings.lookup("sub.pick.hint", language), null, ((ColorScheme) composer.consume(ColorSchemeKt.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                // count is taken once and passed to every title, which titleWithUrl builds from
                // the subscription and that count.
                int count = vpnViewModel.subscriptions.size();
                for (Object item : vpnViewModel.subscriptions) {
                    ServerInfo subscription = (ServerInfo) item;
                    String title = subscription.titleWithUrl(count);
                    // Both branches run the same kind-26 action with the subscription and differ
                    // only in look: the picked one gets a checkmark prefix and the filled button.
                    // defaults 8 enables both, despite the false passed.
                    if (subscription == selected) {
                        actionButton("✓ " + title, new VpnActionTask(checkout, new ServerResult(subscription), (byte) 26), SizeKt.a, false, composer, 0, 8);
                    } else {
                        secondaryButton(title, new VpnActionTask(checkout, new ServerResult(subscription), (byte) 26), SizeKt.a, false, composer, 0, 8);
                    }
                }
                composer.end(false);
            }
            // The picked one: its card (SettingsContent2's subscription card, which holds the
            // purchase form), its provider's card, and the tab's own actions on it.
            if (selected != null) {
                composer.startReplaceGroup(-1460290005);
                ArrayUtils.settingsCard(selected.displayName(), m2.x(-1460290025, new SettingsContent2(selected, checkout, vpnViewModel, (byte) 3), composer), composer, 0);
                // meta may be null, and so may its provider. Either way no provider card is shown,
                // and an empty group keeps the structure stable.
                ProviderInfo provider = selected.meta != null ? selected.meta.provider : null;
                if (provider != null) {
                    composer.startReplaceGroup(-1460290026);
                    // The provider card gets a ColorUtils holding the scheme's primary colour,
                    // read at this composition.
                    ColorUtils tint = new ColorUtils();
                    tint.value = ((ColorScheme) composer.consume(ColorSchemeKt.a)).primary;
                    ArrayUtils.settingsCard(null, m2.x(-1460290027, new SettingsContent2(provider, tint, vpnViewModel, (byte) 0), composer), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1460290028);
                    composer.end(false);
                }
                // subscriptionCard is composed inside the picked branch, so its actions appear
                // only while a subscription is picked.
                subscriptionCard(vpnViewModel, selected, composer, 0);
                composer.end(false);
            } else {
                // Each empty else group has a key of its own, so the runtime notices when a branch
                // flips and replaces content instead of mismatching slots.
                composer.startReplaceGroup(-1460290006);
                composer.end(false);
            }
            // The tab loads the tariffs and payment providers (and the account) once it shows.
            Effects.launch(new CheckoutSuspendLambda(checkout, null, (byte) 2), composer, checkout);
            // The core names the subscriptions that came without a name (subscription.sync_names) as the list changes.
            Effects.launch(new CheckoutSuspendLambda(checkout, null, (byte) 3), composer, vpnViewModel.subscriptions.size());
            // Purchase and renewal, the account, the referral, and for AmneziaWG the region switch:
            // the blocks of SubscriptionScreenLambda, each in a card under its title.
            // The subscription card holds the purchase form; without a card (none picked, or an
            // imported one) it stands alone.
            if (selected == null || selected.isLocal()) {
                // With no pick, or a local one, the purchase form gets its own card titled
                // purchase.title. Otherwise it is left to the subscription card shown above.
                composer.startReplaceGroup(-1460290029);
                ArrayUtils.settingsCard(Strings.lookup("purchase.title", language), m2.x(-1460290015, new SubscriptionScreenLambda(checkout, (byte) 3), composer), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1460290030);
                composer.end(false);
            }
            // The title and referral cards are always shown, whatever is picked.
            TextKt.b(Strings.lookup("tg.title", language), null, 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            BoxLayout.card(SizeKt.a, 0.0f, m2.x(-1460290016, new SubscriptionScreenLambda(checkout, (byte) 0), composer), composer, 0, 0);
            TextKt.b(Strings.lookup("sub.referral", language), null, 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            BoxLayout.card(SizeKt.a, 0.0f, m2.x(-1460290017, new SubscriptionScreenLambda(checkout, (byte) 2), composer), composer, 0, 0);
            // With nothing picked this card is skipped, since selected is checked for null before
            // isAwg is called.
            if (selected != null && selected.isAwg()) {
                composer.startReplaceGroup(-1460290018);
                TextKt.b(Strings.lookup("awg.switch.title", language), null, 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                BoxLayout.card(SizeKt.a, 0.0f, m2.x(-1460290019, new SubscriptionScreenLambda(checkout, (byte) 1), composer), composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1460290020);
                composer.end(false);
            }
            // The dialogs that confirm a removal or a protocol switch.
            ServerInfo removing = (ServerInfo) checkout.removeTarget.getValue();
            if (removing != null) {
                composer.startReplaceGroup(-1460290007);
                Material.dialog(new SubscriptionTabAction(vpnViewModel, null, (byte) 3), new SubscriptionTabAction(vpnViewModel, null, (byte) 4),
                        m2.x(-1460290008, new DialogContentLambda((byte) 20), composer), m2.x(-1460290009, new DialogContentLambda((byte) 21), composer),
                        Strings.lookup("sub.remove.row", language), LocaleHolder.format("sub.remove.confirm", removing.displayName()), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1460290010);
                composer.end(false);
            }
            DeviceIdentity unbinding = (DeviceIdentity) checkout.unbindTarget.getValue();
            if (unbinding != null) {
                composer.startReplaceGroup(-1460290021);
                Material.dialog(new SubscriptionTabAction(vpnViewModel, null, (byte) 3), new SubscriptionTabAction(vpnViewModel, null, (byte) 10),
                        m2.x(-1460290022, new DialogContentLambda((byte) 23), composer), m2.x(-1460290023, new DialogContentLambda((byte) 21), composer),
                        Strings.lookup("devices.title", language), LocaleHolder.format("devices.unbind.confirm", unbinding.describe()), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1460290024);
                composer.end(false);
            }
            ServerInfo switching = (ServerInfo) checkout.switchTarget.getValue();
            if (switching != null) {
                composer.startReplaceGroup(-1460290011);
                // The hint and the title both name the protocol switched to: an AWG subscription
                // gets the VLESS texts, any other the AWG ones. For example, switching an AWG
                // subscription "Home" gives a title of proto.switch.title, ": " and the
                // proto.switch.vless text. The body is the filled confirm text, a line break, then
                // the to_vless hint.
                String hint = Strings.lookup(switching.isAwg() ? "proto.switch.to_vless.hint" : "proto.switch.to_awg.hint", language);
                Material.dialog(new SubscriptionTabAction(vpnViewModel, null, (byte) 3), new SubscriptionTabAction(vpnViewModel, null, (byte) 6),
                        m2.x(-1460290012, new DialogContentLambda((byte) 26), composer), m2.x(-1460290013, new DialogContentLambda((byte) 25), composer),
                        Strings.lookup("proto.switch.title", language) + ": " + Strings.lookup(switching.isAwg() ? "proto.switch.vless" : "proto.switch.awg", language),
                        LocaleHolder.format("proto.switch.confirm", switching.displayName()) + "\n" + hint, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1460290014);
                composer.end(false);
            }
            // Closes the column node opened before the title.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * The tab's own actions on the picked subscription: protocol switch, account link, trial,
     * unbinding a device, the QR code for another device, removal.
     */
    public static final void subscriptionCard(VpnViewModel vpnViewModel, ServerInfo subscription, Composer composer, int changed) {
        // Unlike subscriptionScreen there is no skip check here, so the body runs whenever it is
        // recomposed.
        composer.startRestartGroup(-1460280000);
        String language = LocaleHolder.current();
        CheckoutViewModel checkout = vpnViewModel.checkoutController;
        // A column with 4 of spacing, drawn on the scheme's surface colour and padded 12 inside
        // that background.
        RowColumnMeasurePolicy columnPolicy = ts.a(new Arrangement(4.0f, new uc((byte) 0)), k3.S, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier materialized = ArrayUtils.materializeModifier(composer, LayoutKt.padding(background(SizeKt.a, ((ColorScheme) composer.consume(ColorSchemeKt.a)).surface, Shapes.rect), 12.0f, 12.0f, 12.0f, 12.0f));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        gz0.y(k3.p0, composer, columnPolicy);
        gz0.y(k3.o0, composer, locals);
        FormatKt.updateCompositeHash(keyHash, composer, k3.q0, composer);
        gz0.y(k3.n0, composer, materialized);
        // The label names the protocol switched to, the opposite of what isAwg reports. defaults 8
        // always enables the buttons that pass it.
        secondaryButton(Strings.lookup(subscription.isAwg() ? "proto.switch.to_vless" : "proto.switch.to_awg", language), new SubscriptionTabAction(vpnViewModel, subscription, (byte) 5), SizeKt.a, false, composer, 0, 8);
        secondaryButton(Strings.lookup("tg.claim", language), new VpnActionTask(checkout, subscription, (byte) 29), SizeKt.a, false, composer, 0, 8);
        // defaults 0 honours both arguments: the trial button uses SizeKt.a and is disabled while
        // trialRunning is true.
        secondaryButton(Strings.lookup("sub.temp", language), new SettingsActionHandler2(vpnViewModel, (byte) 11), SizeKt.a, !(Boolean) checkout.trialRunning.getValue(), composer, 0, 0);
        // The answers of the account link and of the trial.
        BoxLayout.caption((String) checkout.claimStatus.getValue(), 0L, composer, 0, 2);
        BoxLayout.caption((String) checkout.trialMessage.getValue(), 0L, composer, 0, 2);
        // While the card shows the devices, each gets its unbind button.
        if ((Boolean) checkout.showDevices.getValue()) {
            composer.startReplaceGroup(-1460280009);
            // Each device in checkout.devices gets a button labelled with the devices.unbind text,
            // a colon and its describe text. All of them are disabled while unbinding is true.
            for (Object item : checkout.devices) {
                DeviceIdentity device = (DeviceIdentity) item;
                secondaryButton(Strings.lookup("devices.unbind", language) + ": " + device.describe(), new SubscriptionTabAction(vpnViewModel, device, (byte) 9), null, !(Boolean) checkout.unbinding.getValue(), composer, 0, 0);
            }
            // The unbind status caption appears only while the devices are shown.
            BoxLayout.caption((String) checkout.unbindStatus.getValue(), 0L, composer, 0, 2);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1460280010);
            composer.end(false);
        }
        // The QR code of the subscription's link for another device; the card above shows it.
        secondaryButton(Strings.lookup("sub.qr", language), new SubscriptionTabAction(vpnViewModel, subscription, (byte) 7), SizeKt.a, false, composer, 0, 8);
        // Removal is confirmed by the dialog in subscriptionScreen, which shows while
        // checkout.removeTarget is set.
        secondaryButton(Strings.lookup("sub.remove.row", language), new SubscriptionTabAction(vpnViewModel, subscription, (byte) 2), SizeKt.a, false, composer, 0, 8);
        composer.end(true);
        composer.endRestartGroup();
    }
}
