/*
 * Supplies a ViewModel's coroutine scope under three names and draws the diagnostics tab, its
 * feedback form and the TV pairing card on the app's Composer. Each screen function opens a
 * restart group, builds its layout node, reads remembered slots in a fixed order and closes
 * everything in reverse. Buttons get handler objects that are remembered across passes and rebuilt
 * only when the model they hold changes. A press either launches work in the model's host scope or
 * writes a state. State lives in the view models and in remembered MutableState flags: redrawing
 * reads it and actions change it.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * androidx's viewModelScope under the names callers use, and the diagnostics tab.
 */
public final class ScopeExtensions {
    private ScopeExtensions() {
    }

    /**
     * Gives the same result as scopeOf and viewModelScope. androidx keeps one scope per ViewModel
     * and cancels it when the model is cleared, so work launched here stops with the model.
     */
    public static CoroutineScope getViewModelScope(ViewModel model) {
        return ViewModelKt.getViewModelScope(model);
    }

    public static CoroutineScope scopeOf(ViewModel model) {
        return ViewModelKt.getViewModelScope(model);
    }

    public static CoroutineScope viewModelScope(ViewModel model) {
        return ViewModelKt.getViewModelScope(model);
    }

    /**
     * The diagnostics tab: the checks of diag.run (API, geo data, hints, one row a server), the
     * Android card, the log tail, and the buttons that export and upload the support report. The
     * feedback form shows above it while its flag is set.
     */
    public static final void diagnosticsScreen(VpnViewModel vpnViewModel, Composer composer, int changed) {
        // The restart group key is fixed for this function. endRestartGroup at the end closes it
        // on both the composing path and the skipping path.
        composer.startRestartGroup(-1691356924);
        // shouldExecute weighs the low bit of changed. When it returns false, skipToGroupEnd below
        // keeps the previous output instead of emitting anything.
        if (composer.shouldExecute(changed & 1, true)) {
            EmptyMarker empty = Composer.Empty;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Two view models fill the tab: diagnostics drives the checks, report and log tail,
            // while statusListener holds the feedback form's fields and rating.
            DiagnosticsViewModel diagnostics = vpnViewModel.diagnostics;
            DiagnosticsViewModel feedback = vpnViewModel.statusListener;
            // The log tail and the Android checks load once, when the tab is first composed; the
            // remembered Job keeps it from running again on later passes.
            Object refreshJob = composer.rememberedValue();
            if (refreshJob == empty) {
                refreshJob = diagnostics.launchRefresh();
                composer.updateRememberedValue(refreshJob);
            }
            // The feedback form shows while this flag is set (VpnActionTask kind 22 raises it).
            Object feedbackShown = composer.rememberedValue();
            if (feedbackShown == empty) {
                // A remembered MutableState lets the flag survive redraws. Under the structural
                // equality policy, writing the same Boolean again does not count as a change.
                feedbackShown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(feedbackShown);
            }
            Modifier columnModifier = LayoutKt.padding(SizeKt.a, 16.0f, 8.0f, 16.0f, 16.0f);
            RowColumnMeasurePolicy columnPolicy = ts.a(new Arrangement(6.0f, new uc((byte) 0)), k3.S, composer, 0);
            // Folds the 64-bit key into an int by XOR of its high and low halves. Example:
            // 0x100000002 gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ArrayUtils.materializeModifier(composer, columnModifier);
            // Node protocol: start a reusable node, create it on first insertion or reuse the
            // existing one, then apply policy, locals, hash and modifier. The end(true) at the
            // bottom closes this node.
            composer.startReusableNode();
            NodeConstructor nodeFactory = LayoutNode.FACTORY;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = k3.p0;
            gz0.y(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = k3.o0;
            gz0.y(setLocals, composer, locals);
            NodeSetter setHash = k3.q0;
            FormatKt.updateCompositeHash(keyHash, composer, setHash, composer);
            NodeSetter setModifier = k3.n0;
            gz0.y(setModifier, composer, materialized);
            // The remembered slot comes back as Object and is cast to the MutableState stored
            // above. The cast holds because that slot only ever receives this state.
            MutableState shown = (MutableState) feedbackShown;
            if ((Boolean) shown.getValue()) {
                // Each branch opens its own replace group with a distinct key, even the empty
                // branch. Flipping the flag therefore swaps one group, and the slots read after it
                // stay aligned.
                composer.startReplaceGroup(-1540311913);
                // The form gets the feedback model and this same flag, so its close button can
                // hide it again.
                feedbackForm(feedback, shown, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1540306110);
                composer.end(false);
            }
            TextKt.b(Strings.lookup("diag.title", LocaleHolder.current()), null, 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            // active is set while a run, an export or an upload is going on; the buttons wait.
            boolean working = (Boolean) diagnostics.active.getValue();
            // changedInstance and rememberedValue are both read on every pass before the test,
            // which keeps the slot order fixed. The action is rebuilt only on first composition or
            // when a different diagnostics object arrives.
            boolean modelChanged = composer.changedInstance(diagnostics);
            Object runAction = composer.rememberedValue();
            if (modelChanged || runAction == empty) {
                runAction = new DiagnosticsAction(diagnostics, null, (byte) 0);
                composer.updateRememberedValue(runAction);
            }
            // While working is true, the run, export and upload buttons are all disabled, so none
            // of them starts over a running job.
            LocalizedText.actionButton(Strings.lookup("diag.run", LocaleHolder.current()), (ActionHandler) runAction, SizeKt.a, !working, composer, 384, 0);
            String message = (String) diagnostics.lastError.getValue();
            if (message.length() > 0) {
                // Same two-group pattern: an empty lastError shows nothing, and any other text
                // shows in the scheme's primary colour.
                composer.startReplaceGroup(-1540290751);
                TextKt.b(message, null, ((ColorScheme) composer.consume(ColorSchemeKt.a)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1540287364);
                composer.end(false);
            }
            // The API and geo lines are empty until the first run.
            String apiLine = (String) diagnostics.apiStatus.getValue();
            String geoLine = (String) diagnostics.geoStatus.getValue();
            // If either line is non-empty, both rows show, so one of them may appear empty.
            if (apiLine.length() > 0 || geoLine.length() > 0) {
                composer.startReplaceGroup(-1540281180);
                LocalizedText.infoRow(Strings.lookup("diag.api", LocaleHolder.current()), apiLine, composer, 0);
                LocalizedText.infoRow(Strings.lookup("diag.geo", LocaleHolder.current()), geoLine, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1540276402);
                composer.end(false);
            }
            // This group wraps the hint loop, so a changing number of hints stays inside one
            // group. Each hint gets a bullet prefix: hint "x" shows as "• x".
            composer.startReplaceGroup(-1540273955);
            for (String hint : diagnostics.getHintsMutable()) {
                TextKt.b("\u2022 " + hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            composer.end(false);
            // Rows are cast to String one by one, and the servers header shows only when at least
            // one row exists.
            List serverRows = diagnostics.getServersRowsMutable();
            if (!serverRows.isEmpty()) {
                composer.startReplaceGroup(-1540268040);
                TextKt.b(Strings.lookup("diag.servers", LocaleHolder.current()), null, 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                for (Object row : serverRows) {
                    TextKt.b((String) row, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1540262284);
                composer.end(false);
            }
            // The Android card lists the checks DiagnosticsCollector kind 0 made, with the buttons to
            // the system's VPN and battery settings (ComposableLambda kind 1).
            TextKt.b(Strings.lookup("diag.android", LocaleHolder.current()), null, 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            // getExtra is cast to List. The card content is built from these checks together with
            // the whole vpnViewModel.
            ConnectionState androidChecks = new ConnectionState((List) diagnostics.getExtra());
            Material.card(LayoutKt.padding(SizeKt.a, 0.0f, 0.0f, 0.0f, 0.0f), 0L, m2.x(-1071598342, new ComposableLambda(androidChecks, vpnViewModel, (byte) 1), composer), composer, 0);
            // output is cast to List. The logs heading shows even with no lines; only the text
            // block below depends on them.
            List logLines = (List) diagnostics.output;
            TextKt.b(Strings.lookup("diag.logs", LocaleHolder.current()), null, 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (!logLines.isEmpty()) {
                composer.startReplaceGroup(-1540251370);
                // The newest lines of the tail, oldest first.
                List shownLines = logLines.subList(Math.max(0, logLines.size() - 12), logLines.size());
                // With 30 lines the subList above covers indices 18 to 30, the last 12. With 5
                // lines, max(0, -7) gives 0 and all five show. The chosen lines are joined with
                // newlines into one text.
                TextKt.b(String.join("\n", shownLines), null, ((ColorScheme) composer.consume(ColorSchemeKt.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1540246523);
                composer.end(false);
            }
            // Export and upload follow the run button's pattern: each reads its own slots in fixed
            // order, is rebuilt only when diagnostics changes, and is disabled while working.
            boolean exportChanged = composer.changedInstance(diagnostics);
            Object exportAction = composer.rememberedValue();
            if (exportChanged || exportAction == empty) {
                exportAction = new DiagnosticsAction(diagnostics, null, (byte) 1);
                composer.updateRememberedValue(exportAction);
            }
            LocalizedText.secondaryButton(Strings.lookup("diag.export", LocaleHolder.current()), (ActionHandler) exportAction, SizeKt.a, !working, composer, 384, 0);
            boolean uploadChanged = composer.changedInstance(diagnostics);
            Object uploadAction = composer.rememberedValue();
            if (uploadChanged || uploadAction == empty) {
                uploadAction = new DiagnosticsAction(diagnostics, null, (byte) 2);
                composer.updateRememberedValue(uploadAction);
            }
            LocalizedText.secondaryButton(Strings.lookup("diag.upload", LocaleHolder.current()), (ActionHandler) uploadAction, SizeKt.a, !working, composer, 384, 0);
            // The feedback form opens as the settings tab opens it (VpnActionTask kind 22).
            boolean feedbackChanged = composer.changedInstance(vpnViewModel);
            // Rebuilt when vpnViewModel changes. The action also holds shown, which is remembered
            // for the tab's lifetime and so needs no separate check.
            Object feedbackAction = composer.rememberedValue();
            if (feedbackChanged || feedbackAction == empty) {
                feedbackAction = new VpnActionTask(vpnViewModel, shown, (byte) 22);
                composer.updateRememberedValue(feedbackAction);
            }
            // Disabled while the form is open, so a second tap cannot open it again. Closing
            // clears shown and enables the button once more.
            LocalizedText.secondaryButton(Strings.lookup("settings.feedback", LocaleHolder.current()), (ActionHandler) feedbackAction, SizeKt.a, !(Boolean) shown.getValue(), composer, 384, 0);
            // end(true) closes the column node opened above; every replace group inside it was
            // closed with end(false).
            composer.end(true);
        } else {
            // The whole tab keeps its previous output, and no remembered slot is read on this
            // path.
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /**
     * The feedback form (DiagnosticsViewModel kind 1): a row of stars a topic, the comment, contact
     * and subscription fields, the message line and the send and close buttons. shown is the flag
     * that keeps it open.
     */
    public static final void feedbackForm(DiagnosticsViewModel feedback, MutableState shown, Composer composer, int changed) {
        // Same structure as the tab: a restart group, one card node closed by end(true), and
        // skipToGroupEnd when nothing needs redrawing.
        composer.startRestartGroup(1873915076);
        if (composer.shouldExecute(changed & 1, true)) {
            EmptyMarker empty = Composer.Empty;
            // The colour scheme is read once and reused for the card background, the hint colour
            // and the message colour.
            ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemeKt.a);
            Modifier cardModifier = LayoutKt.padding(LocalizedText.background(SizeKt.a, scheme.surface, Shapes.rect), 12.0f, 12.0f, 12.0f, 12.0f);
            RowColumnMeasurePolicy cardPolicy = ts.a(new Arrangement(6.0f, new uc((byte) 0)), k3.S, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ArrayUtils.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            NodeConstructor nodeFactory = LayoutNode.FACTORY;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            gz0.y(k3.p0, composer, cardPolicy);
            gz0.y(k3.o0, composer, locals);
            FormatKt.updateCompositeHash(keyHash, composer, k3.q0, composer);
            gz0.y(k3.n0, composer, materialized);
            TextKt.b(Strings.lookup("feedback.title", LocaleHolder.current()), null, 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            TextKt.b(Strings.lookup("feedback.hint", LocaleHolder.current()), null, scheme.q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // ratings maps a topic key to its star count, while topics gives the order of the
            // rows.
            Map ratings = (Map) feedback.ratings;
            // One replace group surrounds all topic rows, so the number of topics can change
            // inside it.
            composer.startReplaceGroup(1873931810);
            for (Object topic : (List) feedback.topics) {
                String key = (String) topic;
                // Each topic gets its own row node, opened here and closed by end(true) at the end
                // of the loop body. The topic label takes the remaining width with weight 1.
                RowColumnMeasurePolicy rowPolicy = ts.b(new Arrangement(4.0f, new uc((byte) 0)), k3.f0, composer, 0);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowModifier = ArrayUtils.materializeModifier(composer, SizeKt.a);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                gz0.y(k3.p0, composer, rowPolicy);
                gz0.y(k3.o0, composer, rowLocals);
                FormatKt.updateCompositeHash(rowHash, composer, k3.q0, composer);
                gz0.y(k3.n0, composer, rowModifier);
                TextKt.b(Strings.lookup("feedback.topic." + key, LocaleHolder.current()), ModifierCompanion.INSTANCE.weight(1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                Object rated = ratings.get(key);
                // A topic with no rating counts as 0 stars. Example: a rating of 3 fills stars 1
                // to 3 with ★ and leaves 4 and 5 as ☆.
                int stars = rated == null ? 0 : ((Number) rated).intValue();
                // One button a star; a tap gives the topic that many stars.
                for (int star = 1; star <= 5; star++) {
                    // The non-short-circuit | makes both checks run on every pass. With ||,
                    // changed(key) would be skipped whenever the first check was true, shifting
                    // every later slot.
                    boolean inputsChanged = composer.changedInstance(feedback) | composer.changed(key);
                    Object rateAction = composer.rememberedValue();
                    if (inputsChanged || rateAction == empty) {
                        // Each of the five buttons reads its own slot in call order, so each keeps
                        // its own star number. A tap goes through kind 4 and stores the topic key
                        // with that star.
                        rateAction = new DiagnosticsAction(feedback, new QueryParam(key, star), (byte) 4);
                        composer.updateRememberedValue(rateAction);
                    }
                    LocalizedText.secondaryButton(star <= stars ? "\u2605" : "\u2606", (ActionHandler) rateAction, null, true, composer, 0, 4);
                }
                composer.end(true);
            }
            composer.end(false);
            // Each field opens its own group keyed by its label, and all three are disabled while
            // sending.
            formField(feedback, feedback.comment, "feedback.comment", composer);
            formField(feedback, feedback.contact, "feedback.contact", composer);
            formField(feedback, feedback.subscriptionName, "feedback.subscription", composer);
            // errorText is cast to MutableState. An empty string hides the message line.
            String message = (String) ((MutableState) feedback.errorText).getValue();
            if (message.length() > 0) {
                composer.startReplaceGroup(1873954460);
                TextKt.b(message, null, scheme.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1873956701);
                composer.end(false);
            }
            boolean sendChanged = composer.changedInstance(feedback);
            Object sendAction = composer.rememberedValue();
            if (sendChanged || sendAction == empty) {
                sendAction = new DiagnosticsAction(feedback, null, (byte) 3);
                composer.updateRememberedValue(sendAction);
            }
            // While sending holds TRUE, the button shows feedback.sending and is disabled, so the
            // send action cannot start again during a running send.
            LocalizedText.actionButton(Strings.lookup(feedback.sending.getValue() == Boolean.TRUE ? "feedback.sending" : "feedback.send", LocaleHolder.current()), (ActionHandler) sendAction, SizeKt.a, feedback.sending.getValue() != Boolean.TRUE, composer, 384, 0);
            // Checked against shown rather than feedback, because the close action clears that
            // flag through kind 5.
            boolean closeChanged = composer.changedInstance(shown);
            Object closeAction = composer.rememberedValue();
            if (closeChanged || closeAction == empty) {
                closeAction = new DiagnosticsAction(feedback, shown, (byte) 5);
                composer.updateRememberedValue(closeAction);
            }
            LocalizedText.secondaryButton(Strings.lookup("close", LocaleHolder.current()), (ActionHandler) closeAction, SizeKt.a, true, composer, 384, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }

    /** One text field of the feedback form, writing into state. */
    private static void formField(DiagnosticsViewModel feedback, MutableState state, String labelKey, Composer composer) {
        // Keying by labelKey.hashCode() gives each field its own group, so "feedback.comment" and
        // "feedback.contact" keep separate slots.
        composer.startReplaceGroup(labelKey.hashCode());
        boolean stateChanged = composer.changedInstance(state);
        Object onChange = composer.rememberedValue();
        if (stateChanged || onChange == Composer.Empty) {
            // Kind 5 with state as arg. Used as a Function1, the action's one-argument invoke
            // writes each new value into state.
            onChange = new DiagnosticsAction(feedback, state, (byte) 5);
            composer.updateRememberedValue(onChange);
        }
        Material.textField((String) state.getValue(), (Function1) onChange, SizeKt.a, Strings.lookup(labelKey, LocaleHolder.current()), feedback.sending.getValue() != Boolean.TRUE, composer, 0);
        composer.end(false);
    }

    /**
     * The diagnostics tab's buttons and fields, by kind: 0 runs the checks, 1 exports the report
     * and 2 uploads it (AccountActionJob kinds 3, 0 and 1), 3 sends the feedback form
     * (FeedbackCoroutine), 4 rates a topic (arg the pair of topic and stars), 5 clears the flag arg.
     * Called with a value, it writes the value into the state arg (a text field).
     */
    public static final class DiagnosticsAction implements ActionHandler, Function1 {
        /**
         * The model whose host scope runs the launched jobs and whose ratings map kind 4 writes
         * into.
         */
        public final DiagnosticsViewModel model;
        /**
         * Depends on kind: null for 0 to 3, a QueryParam for 4, and a MutableState for 5 and for
         * the one-argument invoke.
         */
        public final Object arg;
        public final byte kind;

        public DiagnosticsAction(DiagnosticsViewModel model, Object arg, byte kind) {
            this.model = model;
            this.arg = arg;
            this.kind = kind;
        }

        @Override
        public final Object invoke() {
            // Every launch uses model.host's viewModelScope, so running work is cancelled when
            // that ViewModel is cleared. invoke returns right after launching.
            CoroutineScope scope = viewModelScope(model.host);
            switch (kind) {
                case 0:
                    ClosableUtils.launch(scope, null, null, new AccountActionJob(model, null, (byte) 3), 3);
                    break;
                case 1:
                    ClosableUtils.launch(scope, null, null, new AccountActionJob(model, null, (byte) 0), 3);
                    break;
                case 2:
                    ClosableUtils.launch(scope, null, null, new AccountActionJob(model, null, (byte) 1), 3);
                    break;
                case 3:
                    ClosableUtils.launch(scope, null, null, new FeedbackCoroutine(model, null, (byte) 1), 3);
                    break;
                case 4:
                    // arg is the pair built in feedbackForm. put replaces any earlier rating for
                    // the topic: tapping star 4 and then star 2 leaves 2.
                    QueryParam rating = (QueryParam) arg;
                    ((Map) model.ratings).put(rating.first, rating.second);
                    break;
                // Kind 5 and any other unlisted value land here and set the MutableState arg to
                // FALSE, which hides the form when arg is its flag.
                default:
                    ((MutableState) arg).setValue(Boolean.FALSE);
                    break;
            }
            return Unit.INSTANCE;
        }

        /**
         * Ignores kind: any action used as a Function1 writes the given value into arg, which must
         * then be a MutableState.
         */
        @Override
        public final Object invoke(Object value) {
            ((MutableState) arg).setValue(value);
            return Unit.INSTANCE;
        }
    }

    /**
     * The TV pairing (DiagnosticsViewModel kind 2): the button that asks for a code, and while the
     * pairing runs (active set, until cancel or a completed pairing clears it) the card of
     * PairScreenContent with the code, its QR image (kept in hints) and the new-code and cancel buttons.
     */
    public static final void pairingCard(VpnViewModel vpnViewModel, Composer composer, int changed) {
        // There is no shouldExecute test here, so the body is emitted on every pass of this group.
        composer.startRestartGroup(1351290117);
        DiagnosticsViewModel pairing = vpnViewModel.pairing;
        // Both FocusHandles are remembered before the branch, so they keep their slots and
        // identity while the card appears and disappears.
        Object primary = composer.rememberedValue();
        if (primary == Composer.Empty) {
            primary = new FocusHandle();
            composer.updateRememberedValue(primary);
        }
        Object secondary = composer.rememberedValue();
        if (secondary == Composer.Empty) {
            secondary = new FocusHandle();
            composer.updateRememberedValue(secondary);
        }
        if ((Boolean) pairing.active.getValue()) {
            composer.startReplaceGroup(1351296402);
            // hints doubles as the QR holder here. Any value that is not a Bitmap gives the card
            // no image.
            Object qr = ((MutableState) pairing.hints).getValue();
            // The content object is made anew on every pass, carrying the current image and both
            // focus handles.
            PairScreenContent card = new PairScreenContent(pairing, (FocusHandle) primary, (FocusHandle) secondary, qr instanceof Bitmap ? (Bitmap) qr : null);
            m2.x(1351296403, card, composer).invoke(composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1351298830);
            // Rebuilt only when a different pairing model arrives. Kind 1 is the start action
            // behind the pair button.
            boolean modelChanged = composer.changedInstance(pairing);
            Object start = composer.rememberedValue();
            if (modelChanged || start == Composer.Empty) {
                start = new PairActions(pairing, (byte) 1);
                composer.updateRememberedValue(start);
            }
            LocalizedText.secondaryButton(Strings.lookup("pair.button", LocaleHolder.current()), (ActionHandler) start, SizeKt.a, true, composer, 384, 0);
            composer.end(false);
        }
        composer.endRestartGroup();
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape) { content }. */
    public static final void iconButton(ActionHandler onClick, Modifier modifier, boolean enabled, Object colors, Object interaction, Object shape,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        // Writes a "button" node directly. The content lambda runs between openNode and closeNode,
        // so anything it emits becomes part of this button.
        composer.startRestartGroup(-1142339596);
        UiNode button = composer.openNode("button");
        button.modifier = Modifier.of(modifier);
        button.onClick = onClick;
        // Bit 4 of defaults forces enabled to true whatever the argument. Example: defaults 4 with
        // enabled false still gives true, while defaults 0 passes enabled through.
        button.enabled = (defaults & 4) != 0 || enabled;
        content.invoke(composer, 0);
        composer.closeNode();
        composer.endRestartGroup();
    }

    /** Image(bitmap, contentDescription, modifier): an "image" node. */
    public static final void image(AndroidImageBitmap bitmap, String description, Modifier modifier, Composer composer, int changed) {
        // There is no restart group, so the node is written on every call. bitmap must be non-null
        // because its bitmap field is read directly, and description becomes the node's hint.
        UiNode image = composer.openNode("image");
        image.modifier = Modifier.of(modifier);
        image.image = bitmap.bitmap;
        image.hint = description;
        composer.closeNode();
    }
}
