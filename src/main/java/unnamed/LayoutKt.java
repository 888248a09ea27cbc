/*
 * Composable screens for the connect tab, plus padding overloads. homeScreen reads VpnViewModel
 * state and builds a column of nested layout nodes. It reaches the provider card through a
 * visibility wrapper and each server row through the list items. Every node follows one order:
 * start the reusable node, create it or reuse it, then apply the measure policy, locals, composite
 * hash and modifier before its children. Each conditional branch opens a replace group with its
 * own key, even when it draws nothing, so the composer can match groups between compositions;
 * every start call must stay paired with its end call.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The connect tab, the provider details and the server row, and Modifier.padding.
 */
public final class LayoutKt {
    private LayoutKt() {
    }

    /** padding(paddingValues). */
    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return Modifier.of(modifier).padding(padding.start, padding.top, padding.end, padding.bottom);
    }

    /** padding(start, top, end, bottom). */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return Modifier.of(modifier).padding(start, top, end, bottom);
    }

    /** padding$default: a set bit of mask (1 start, 2 top, 4 end, 8 bottom) makes that side 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        // Example: mask 5 (bits 1 and 4) zeroes start and end, so padding(m, 8, 4, 8, 4, 5) pads
        // 0, 4, 0, 4.
        return padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    /**
     * The connect tab: the picked subscription (with its provider), the VPN state and the
     * connect/disconnect button, the session (server, start, traffic) and the expiry, then the
     * subscription's servers, of which a tap picks the one to connect to.
     */
    public static final void homeScreen(VpnViewModel vpnViewModel, Composer composer, int changed) {
        // The restart group key must stay fixed; endRestartGroup at the bottom closes the group on
        // both the drawn path and the skipped path.
        composer.startRestartGroup(1578315127);
        if (composer.shouldExecute(changed & 1, true)) {
            // The language is read once and used for every lookup in this pass, so all texts drawn
            // in one composition share the same language.
            String language = LocaleHolder.current();
            EmptyMarker empty = Composer.Empty;
            // The scheme's q color is read once and colors every secondary line below: the pitch,
            // attempt, consent, geo and traffic texts.
            long muted = ((ColorScheme) composer.consume(ColorSchemeKt.a)).q;
            RowColumnMeasurePolicy columnPolicy = ts.a(new Arrangement(4.0f, new uc((byte) 0)), k3.S, composer, 0);
            // The hash and locals are taken before the node starts, at the position the node
            // occupies, and are applied to the node after it is created or reused.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            // The modifier is materialized with the composer at this point, so anything it reads
            // from composition locals resolves here; the padding is 16 dp at the sides and 8 dp at
            // top and bottom.
            Modifier materialized = ArrayUtils.materializeModifier(composer, padding(SizeKt.a, 16.0f, 8.0f, 16.0f, 8.0f));
            composer.startReusableNode();
            // A node is created only while inserting for the first time; on recomposition the
            // existing node is reused and refreshed by the four setters below.
            if (composer.inserting) {
                composer.createNode(LayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            // Policy, locals, hash and modifier are applied in this same order for every node in
            // this file.
            gz0.y(k3.p0, composer, columnPolicy);
            gz0.y(k3.o0, composer, locals);
            FormatKt.updateCompositeHash(keyHash, composer, k3.q0, composer);
            gz0.y(k3.n0, composer, materialized);
            ServerInfo subscription = vpnViewModel.getSelectedSubscription();
            // Without a subscription the tab says so; the button then opens the subscription tab.
            if (subscription == null) {
                // Each branch has its own replace-group key, so switching between having a
                // subscription and having none replaces the group instead of reusing the other
                // branch's slots.
                composer.startReplaceGroup(1578315200);
                TextKt.b(Strings.lookup("connect.no_subscription", language), null, 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                TextKt.b(Strings.lookup("connect.pitch", language), null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1578315201);
                RowColumnMeasurePolicy cardPolicy = ts.a(new Arrangement(2.0f, new uc((byte) 0)), k3.S, composer, 0);
                int cardHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
                // The card gets the scheme's surface color in the rect shape, then 12 dp padding
                // at the sides and 8 dp at top and bottom inside that background.
                Modifier cardModifier = ArrayUtils.materializeModifier(composer, padding(LocalizedText.background(SizeKt.a, ((ColorScheme) composer.consume(ColorSchemeKt.a)).surface, Shapes.rect), 12.0f, 8.0f, 12.0f, 8.0f));
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.FACTORY);
                } else {
                    composer.useNode();
                }
                gz0.y(k3.p0, composer, cardPolicy);
                gz0.y(k3.o0, composer, cardLocals);
                FormatKt.updateCompositeHash(cardHash, composer, k3.q0, composer);
                gz0.y(k3.n0, composer, cardModifier);
                TextKt.b(subscription.displayName(), null, 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                TextKt.b(subscription.subtitle(), null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                // The provider card shows while the subscription names a provider.
                ProviderInfo provider = subscription.meta != null ? subscription.meta.provider : null;
                // The lambda is remembered under key 1578315202 and draws through ComposableLambda
                // kind 4; it still receives the provider when that provider is null, and the
                // wrapper is then told to hide it.
                Material.visibility(provider != null, m2.x(1578315202, new ComposableLambda(provider, vpnViewModel, (byte) 4), composer), composer, 0);
                // end(true) closes the card node opened by startReusableNode, and end(false) then
                // closes the replace group; swapping the two would unbalance the groups.
                composer.end(true);
                composer.end(false);
            }
            // The state line: the VPN state, or the probe's verdict while connected, then the
            // attempt text VpnEventHandler keeps and the consent the connect waits for.
            TrafficStats probe = (TrafficStats) vpnViewModel.vpnState.getValue();
            String state = vpnViewModel.getStateValue();
            // A probe that is still checking on a connected tunnel shows "state.checking";
            // otherwise the key is "state." plus the state value, e.g. a value x looks up
            // "state.x".
            String stateText = vpnViewModel.isConnected() && probe.checking ? Strings.lookup("state.checking", language) : Strings.lookup("state." + state, language);
            TextKt.b(stateText, null, 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // The connect sets it to the bare state name until the core's first attempt event.
            String attempt = (String) vpnViewModel.connectionState.getValue();
            // Null, empty and the bare "connecting" show nothing, so only attempt text that the
            // core has filled in appears.
            if (attempt != null && attempt.length() > 0 && !attempt.equals("connecting")) {
                composer.startReplaceGroup(1578315203);
                TextKt.b(attempt, null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                // Empty branches still open and close a group, so the number of groups at this
                // spot is the same either way.
                composer.startReplaceGroup(1578315204);
                composer.end(false);
            }
            if (vpnViewModel.connectAfterConsent) {
                composer.startReplaceGroup(1578315205);
                TextKt.b(Strings.lookup("connect.consent", language), null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1578315206);
                composer.end(false);
            }
            // The red bypass banner needs both a live connection and a flagged probe result.
            if (vpnViewModel.isConnected() && probe.flagged) {
                composer.startReplaceGroup(1578315207);
                LocalizedText.banner(Strings.lookup("connect.bypass", language), "red", null, false, composer, 0, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1578315208);
                composer.end(false);
            }
            if (vpnViewModel.isGeoLoading()) {
                composer.startReplaceGroup(1578315209);
                TextKt.b(Strings.lookup("connect.geo_loading", language), null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1578315210);
                composer.end(false);
            }
            // Connected or on the way, the button disconnects; otherwise it connects (after the
            // VPN consent, asked once). Both go through the VPN service.
            boolean active = vpnViewModel.isConnected() || vpnViewModel.isConnecting();
            // The handler is rebuilt only when the view model instance changes or the slot is new,
            // so the button keeps the same handler object across recompositions.
            boolean modelChanged = composer.changedInstance(vpnViewModel);
            Object toggle = composer.rememberedValue();
            if (modelChanged || toggle == empty) {
                toggle = new SettingsActionHandler2(vpnViewModel, (byte) 6);
                composer.updateRememberedValue(toggle);
            }
            // The label follows active, and the button is disabled while busy holds true.
            LocalizedText.actionButton(Strings.lookup(active ? "connect.disconnect" : "connect.button", language), (ActionHandler) toggle, SizeKt.a, !(Boolean) vpnViewModel.busy.getValue(), composer, 384, 0);
            if (subscription != null) {
                composer.startReplaceGroup(1578315211);
                JSONObject session = (JSONObject) vpnViewModel.session.getValue();
                ServerEntry picked = vpnViewModel.getSelectedEntry();
                JSONObject server = session.optJSONObject("server");
                String serverText;
                // The server text prefers the live session's server while connected, then the
                // picked entry, then the "auto" text; an empty server object counts as no server.
                if (vpnViewModel.isConnected() && server != null && server.length() > 0) {
                    serverText = new ServerEntry(server).describe();
                } else if (picked != null) {
                    serverText = picked.describe();
                } else {
                    serverText = Strings.lookup("connect.auto", language);
                }
                LocalizedText.infoRow(Strings.lookup("connect.server", language), serverText, composer, 0);
                if (vpnViewModel.isConnected()) {
                    composer.startReplaceGroup(1578315212);
                    long connectedAt = session.optLong("connected_at", 0L);
                    if (connectedAt > 0L) {
                        // connected_at is divided by 1000 before formatting, e.g. 90000 is passed
                        // as "90"; a missing or zero value hides the row.
                        LocalizedText.infoRow(Strings.lookup("connect.session", language), ViewBindingUtils.formatDateString(true, String.valueOf(connectedAt / 1000L)), composer, 0);
                    }
                    // rx_bytes follows the down arrow and tx_bytes the up arrow; a missing key
                    // counts as 0.
                    LocalizedText.infoRow(Strings.lookup("connect.traffic", language), "↓ " + ViewBindingUtils.formatByteSize(session.optLong("rx_bytes", 0L)) + " · ↑ " + ViewBindingUtils.formatByteSize(session.optLong("tx_bytes", 0L)), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1578315213);
                    composer.end(false);
                }
                UserInfo info = subscription.meta != null ? subscription.meta.userInfo : null;
                long expire = info != null ? info.expire : 0L;
                // An expired subscription shows only the red banner with the renewal hint;
                // otherwise a positive expire shows the date and the days left; 0 or missing user
                // info shows nothing.
                if (vpnViewModel.isSubscriptionExpired()) {
                    composer.startReplaceGroup(1578315214);
                    LocalizedText.banner(Strings.lookup("connect.expired", language) + "\n" + Strings.lookup("connect.expired.how", language), "red", null, false, composer, 0, 4);
                    composer.end(false);
                } else if (expire > 0L) {
                    composer.startReplaceGroup(1578315215);
                    // The same expire value goes as text to formatDateString without the time and
                    // to daysUntil, so the date and the day count come from one number.
                    LocalizedText.infoRow(Strings.lookup("connect.expires", language), ViewBindingUtils.formatDateString(false, String.valueOf(expire)) + " · " + Strings.lookup("connect.days_left", language) + ": " + ViewBindingUtils.daysUntil(String.valueOf(expire)), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1578315216);
                    composer.end(false);
                }
                // The servers: a header with the check of every server (diag.run), then one row
                // each (ListItemContent kind 1).
                RowColumnMeasurePolicy headerPolicy = ts.b(new Arrangement(8.0f, new uc((byte) 0)), k3.f0, composer, 0);
                int headerHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                Modifier headerModifier = ArrayUtils.materializeModifier(composer, SizeKt.a);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.FACTORY);
                } else {
                    composer.useNode();
                }
                gz0.y(k3.p0, composer, headerPolicy);
                gz0.y(k3.o0, composer, headerLocals);
                FormatKt.updateCompositeHash(headerHash, composer, k3.q0, composer);
                gz0.y(k3.n0, composer, headerModifier);
                TextKt.b(Strings.lookup("servers.title", language), RowScope.INSTANCE.a(ModifierCompanion.INSTANCE), 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                boolean modelChanged2 = composer.changedInstance(vpnViewModel);
                Object check = composer.rememberedValue();
                // The same remembered-handler pattern as the connect button, with kind 5 for the
                // check of every server.
                if (modelChanged2 || check == empty) {
                    check = new SettingsActionHandler2(vpnViewModel, (byte) 5);
                    composer.updateRememberedValue(check);
                }
                // The check button is disabled while busy, like the connect button, so a check and
                // a connect never start together from this screen.
                LocalizedText.secondaryButton(Strings.lookup("servers.ping", language), (ActionHandler) check, null, !(Boolean) vpnViewModel.busy.getValue(), composer, 0, 4);
                composer.end(true);
                // Both the list call and the item lambda receive the same vpnViewModel.servers
                // object, so the rows index the list being iterated.
                ItemKey.items(vpnViewModel.servers, m2.x(1578315217, new ListItemContent(vpnViewModel.servers, vpnViewModel, (byte) 1), composer), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1578315218);
                composer.end(false);
            }
            // Closes the outer column node opened at the top of the body.
            composer.end(true);
        } else {
            // When the composer allows skipping, the whole tab keeps what it drew last time.
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * The details of the subscription's provider: its name and its links (renew, support, site),
     * each a button that opens the page.
     */
    public static final void providerDetails(VpnViewModel vpnViewModel, ProviderInfo providerInfo, Composer composer, int changed) {
        composer.startRestartGroup(-2069421398);
        if (composer.shouldExecute(changed & 1, true)) {
            String language = LocaleHolder.current();
            // The name is drawn above the row of link buttons, outside the row node.
            TextKt.b(providerInfo.name, null, 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            RowColumnMeasurePolicy rowPolicy = ts.b(new Arrangement(8.0f, new uc((byte) 0)), k3.f0, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ArrayUtils.materializeModifier(composer, SizeKt.a);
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
            // keys and links are parallel arrays: index i pairs a label with its link, so both
            // arrays must keep the same order and length.
            String[] keys = {"sub.renew", "sub.support", "provider.site"};
            String[] links = {providerInfo.renewLink, providerInfo.supportLink, providerInfo.siteLink};
            for (int i = 0; i < keys.length; i++) {
                // A link the provider did not give shows no button.
                if (links[i].length() > 0) {
                    // Keys depend on the index: shown buttons use -2069421300 - i and empty slots
                    // use -2069421310 - i, e.g. i = 2 gives -2069421302 and -2069421312, so the
                    // six keys never collide.
                    composer.startReplaceGroup(-2069421300 - i);
                    // The bitwise | evaluates both changed calls, so each keeps its slot in step;
                    // a new view model or a new link rebuilds the handler.
                    boolean linkChanged = composer.changedInstance(vpnViewModel) | composer.changed(links[i]);
                    Object open = composer.rememberedValue();
                    if (linkChanged || open == Composer.Empty) {
                        // ViewModelStringAction kind 5 receives the link and the view model; this
                        // is the action that opens the page.
                        open = new ViewModelStringAction(vpnViewModel, links[i], (byte) 5);
                        composer.updateRememberedValue(open);
                    }
                    LocalizedText.secondaryButton(Strings.lookup(keys[i], language), (ActionHandler) open, null, false, composer, 0, 12);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2069421310 - i);
                    composer.end(false);
                }
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * One server of the list (ListItemContent kind 1): its name and entry kind, and the result of
     * its last check; the picked one is marked. A tap runs onClick (ActionRunner: pick it).
     */
    public static final void serverRow(ServerListItem item, boolean selected, ActionHandler onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1871446700);
        if (composer.shouldExecute(changed & 1, true)) {
            String language = LocaleHolder.current();
            ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.a);
            ServerEntry entry = item.entry;
            RowColumnMeasurePolicy rowPolicy = ts.b(new Arrangement(8.0f, new uc((byte) 0)), k3.f0, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            // Only the picked row gets the surface background; other rows pass 0L in the same
            // shape, and both get 8 dp padding at the sides and 4 dp at top and bottom.
            Modifier rowModifier = padding(LocalizedText.background(SizeKt.a, selected ? colors.surface : 0L, Shapes.rect), 8.0f, 4.0f, 8.0f, 4.0f);
            // clickable wraps the padded, background-colored modifier, so the whole row is the tap
            // target; the result is then materialized.
            Modifier materialized = ArrayUtils.materializeModifier(composer, ClickableModifiers.clickable(rowModifier, false, null, null, onClick, 1));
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
            // A filled dot marks the picked server and a hollow one the others, both in the
            // primary color.
            TextKt.b(selected ? "●" : "○", null, colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // An empty transport shows the direct kind; otherwise the key is "servers.transport."
            // plus the transport, e.g. "ws" looks up "servers.transport.ws".
            String kind = entry.getTransport().length() > 0 ? Strings.lookup("servers.transport." + entry.getTransport(), language) : Strings.lookup("servers.kind.direct", language);
            // Only the picked row passes TRUE in the slot that homeScreen also fills for its
            // headings; the other rows pass null there.
            TextKt.b(entry.describe() + " · " + kind, RowScope.INSTANCE.a(ModifierCompanion.INSTANCE), 0L, 0L, selected ? Boolean.TRUE : null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // The last check: the time when the server answered, else the verdict's text.
            JSONObject check = (JSONObject) item.status.diagnostics.getValue();
            // A server not yet checked (null) draws nothing in this slot, and the empty group
            // keeps the group structure the same.
            if (check != null) {
                composer.startReplaceGroup(-1871446701);
                String verdict = ViewBindingUtils.optStringOrDefault("verdict", "", check);
                // On "ok" the larger of tcp_ms and tls_ms is divided by 1,000,000, e.g. 20000000
                // and 45999999 give "45 ms" after integer division. Any other verdict v looks up
                // "servers." plus v, and a missing verdict is "", which looks up "servers.".
                String result = verdict.equals("ok") ? Math.max(check.optLong("tcp_ms", 0L), check.optLong("tls_ms", 0L)) / 1000000L + " ms" : Strings.lookup("servers." + verdict, language);
                TextKt.b(result, null, colors.q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1871446702);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }
}
