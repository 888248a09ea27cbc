/*
 * Builds one of four column bodies for a composable section, chosen by the kind byte fixed at
 * construction. The three Object fields are cast to different types in each branch. Each branch
 * asks the composer whether to run, then emits text, spacers and buttons. It opens and closes
 * replace groups so that every conditional path leaves the group stack balanced. Click handlers
 * are kept in the composer's remembered slots and are rebuilt only when the instances they capture
 * change. Rows and boxes are emitted as reusable nodes, and their measure policy, locals, key hash
 * and modifier are set right after the node is created or reused.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.compose.runtime.MutableState;

import java.util.ListIterator;
import kotlin.Unit;

/**
 * Column content of the provider card (kind 0), the settings section (kind 1),
 * the bypassed apps list (kind 2) and the subscription section (any other kind).
 */
public final class SettingsContent2 implements ContentFunction {
   /**
    * Fixed at construction. invoke switches on it, and values outside 0 to 2 all share the default
    * branch.
    */
   public final byte kind;
   /**
    * Cast per branch: ProviderInfo for kind 0, VpnSettingsStore for kinds 1 and 2, and ServerInfo
    * otherwise.
    */
   public final Object viewModel;
   /**
    * Cast per branch: a nullable ColorUtils tint for kind 0, MutableStateHolder for kind 1,
    * Context for kind 2, and CheckoutViewModel otherwise.
    */
   public final Object callbacks;
   /**
    * Cast per branch: VpnViewModel for kinds 0, 1 and the default, and MutableStateHolder for kind
    * 2.
    */
   public final Object vpn;

   /**
    * Draws the content for this.kind and, on every path, returns Unit.INSTANCE. changedObj must be an
    * Integer. Each branch calls scope.getClass() first, so a null scope throws
    * NullPointerException before anything is drawn.
    */
   @Override
   public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
      switch (this.kind) {
         case 0: {
            ProviderInfo pr = (ProviderInfo)this.viewModel;
            ColorUtils tint = (ColorUtils)this.callbacks;
            VpnViewModel viewModel = (VpnViewModel)this.vpn;
            ComposeScope scope = (ComposeScope)scopeObj;
            Composer $composer = (Composer)composerObj;
            int $changed = (Integer)changedObj;
            scope.getClass();
            // The second argument is false only when bit 4 of $changed is set and bit 0 is clear.
            // For example, 16 gives false, while 17 and 0 give true. When shouldExecute refuses,
            // skipToGroupEnd at the end of this branch skips the whole body.
            if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
               boolean isFree = pr.isFree;
               // These fields are cast to String with no null check, so a null one throws at its
               // length() call. name is only tested when isFree is true, because &&
               // short-circuits.
               String reward = (String)pr.reward;
               String priceAmount = (String)pr.moreLink;
               String name = (String)pr.name;
               String referralText = (String)pr.referralText;
               // The header row, holding the optional referral badge and the provider name,
               // appears only for free providers with a non-empty name. Every other case opens and
               // closes an empty group under its own key.
               if (isFree && name.length() > 0) {
                  $composer.startReplaceGroup(1805485404);
                  // The row uses spacing 10 and vertical centring. The measure policy is built
                  // before the node so that it can be set on the node right after creation.
                  MeasureBlock measurePolicy = RememberUtils.measurePolicy(new Arrangement(10.0F, new ErrorsKt((byte)0)), AppConstants.CENTER_VERTICALLY, $composer, 54);
                  // Node setup order used for every row and box in this class: key hash,
                  // composition locals and modifier are read before startReusableNode. A node is
                  // then created when inserting and reused otherwise. The setters apply policy,
                  // locals, key hash and modifier, and a later end(true) closes the node.
                  int currentCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                  LayoutNode2 currentCompositionLocalMap = $composer.currentCompositionLocalMap();
                  Modifier modifier = ArrayUtils.materializeModifier($composer, ModifierCompanion.INSTANCE);
                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(ComposeNodeFactory.FACTORY);
                  } else {
                     $composer.useNode();
                  }

                  ViewBindingUtils.set(AppConstants.SET_MEASURE_POLICY, $composer, measurePolicy);
                  ViewBindingUtils.set(AppConstants.SET_COMPOSITION_LOCALS, $composer, currentCompositionLocalMap);
                  ViewBindingUtils.set(AppConstants.SET_COMPOSITE_KEY_HASH, $composer, currentCompositeKeyHash);
                  ViewBindingUtils.applyKeyHash($composer);
                  ViewBindingUtils.set(AppConstants.SET_MODIFIER, $composer, modifier);
                  // Both branches open a replace group under distinct keys, so the single
                  // end(false) after them closes whichever one was opened. The badge text is
                  // emitted only for a non-empty referral text.
                  if (referralText.length() > 0) {
                     $composer.startReplaceGroup(2079322680);
                     FormatKt.badgeText(0, $composer, referralText);
                  } else {
                     $composer.startReplaceGroup(34515745);
                  }

                  $composer.end(false);
                  long textSize = ConnectionPolicy.sp(18);
                  long starColor;
                  // A null tint falls back to the theme text colour read from the presentation
                  // local, and a non-null tint supplies its value directly. Each path opens and
                  // closes its own group.
                  if (tint == null) {
                     $composer.startReplaceGroup(2079327434);
                     starColor = ((ThemeState)$composer.consume(LocalPresentationState.KEY)).textColor;
                     $composer.end(false);
                  } else {
                     $composer.startReplaceGroup(2079326318);
                     $composer.end(false);
                     starColor = tint.value;
                  }

                  // The name is drawn at 18 sp in the title weight with the colour chosen above.
                  // end(true) then closes the row node, and a spacer of height 8 follows before
                  // the header group closes.
                  TextKt.b(name, null, starColor, textSize, FontWeightSpan.TITLE_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262058);
                  $composer.end(true);
                  ViewBindingUtils.spacer($composer, PaddingModifier.height(ModifierCompanion.INSTANCE, 8.0F));
                  $composer.end(false);
               } else {
                  $composer.startReplaceGroup(1805860194);
                  $composer.end(false);
               }

               if (reward.length() > 0) {
                  $composer.startReplaceGroup(1805914444);
                  TextKt.b(reward, null, ((ThemeState)$composer.consume(LocalPresentationState.KEY)).textColor, ConnectionPolicy.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
                  if (StringExtensions.startsWith(priceAmount, "https://", false)) {
                     $composer.startReplaceGroup(1806073846);
                     String moreLabel = Strings.lookup("provider.more", LocaleHolder.current());
                     long moreSize = ConnectionPolicy.sp(14);
                     long linkColor;
                     // Same fallback as the star colour, except that the untinted link takes the
                     // theme accent colour instead of the text colour.
                     if (tint == null) {
                        $composer.startReplaceGroup(1582283815);
                        linkColor = ((ThemeState)$composer.consume(LocalPresentationState.KEY)).accentColor;
                        $composer.end(false);
                     } else {
                        $composer.startReplaceGroup(1582282699);
                        $composer.end(false);
                        linkColor = tint.value;
                     }

                     // Remember pattern used for every handler here. | rather than || makes both
                     // change checks run on every pass. A new ProviderAction is built and stored
                     // when either captured instance changed or the slot still holds
                     // EmptySlot.EMPTY; otherwise the stored one is reused.
                     boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(pr);
                     Object onMore = $composer.rememberedValue();
                     if (invalid || onMore == EmptySlot.EMPTY) {
                        // Byte 0 selects the more-link action. The support, renew and site buttons
                        // below use 1, 2 and 3 on the same class.
                        onMore = new ProviderAction(viewModel, pr, (byte)0);
                        $composer.updateRememberedValue(onMore);
                     }

                     // The localized label becomes clickable through the remembered handler, so a
                     // click runs ProviderAction code 0 with the current viewModel and provider.
                     TextKt.b(moreLabel, FormatKt.paddingAxes(DispatchHelper.clickable(ModifierCompanion.INSTANCE, false, null, null, (ActionHandler)onMore, 15), 0.0F, 4.0F, 1), linkColor, moreSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262120);
                     $composer.end(false);
                  } else {
                     $composer.startReplaceGroup(1806283778);
                     $composer.end(false);
                  }

                  ViewBindingUtils.spacer($composer, PaddingModifier.height(ModifierCompanion.INSTANCE, 8.0F));
                  $composer.end(false);
               } else {
                  $composer.startReplaceGroup(1806335362);
                  $composer.end(false);
               }

               // The button row is full width with spacing 8 and top alignment. Each present
               // button gets the same FillWeight(1.0F, true).
               Modifier statsPreview = PaddingModifier.FILL_WIDTH;
               MeasureBlock actionsPreview = RememberUtils.measurePolicy(new Arrangement(8.0F, new ErrorsKt((byte)0)), AppConstants.TOP, $composer, 6);
               int effectsPreview = Long.hashCode($composer.compoundKeyHash);
               LayoutNode2 discountPreview = $composer.currentCompositionLocalMap();
               Modifier pixelPay = ArrayUtils.materializeModifier($composer, statsPreview);
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(ComposeNodeFactory.FACTORY);
               } else {
                  $composer.useNode();
               }

               ViewBindingUtils.set(AppConstants.SET_MEASURE_POLICY, $composer, actionsPreview);
               ViewBindingUtils.set(AppConstants.SET_COMPOSITION_LOCALS, $composer, discountPreview);
               ViewBindingUtils.set(AppConstants.SET_COMPOSITE_KEY_HASH, $composer, effectsPreview);
               ViewBindingUtils.applyKeyHash($composer);
               ViewBindingUtils.set(AppConstants.SET_MODIFIER, $composer, pixelPay);
               // supportLink() is called as a method, while renewLink and siteLink are read as
               // fields and cast. An empty string leaves out that button and opens an empty group
               // under a negative key instead.
               if (pr.supportLink().length() > 0) {
                  $composer.startReplaceGroup(807382593);
                  String supportLabel = Strings.lookup("sub.support", LocaleHolder.current());
                  boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(pr);
                  Object onSupport = $composer.rememberedValue();
                  if (invalid || onSupport == EmptySlot.EMPTY) {
                     onSupport = new ProviderAction(viewModel, pr, (byte)1);
                     $composer.updateRememberedValue(onSupport);
                  }

                  BoxLayout.actionButton(supportLabel, (ActionHandler)onSupport, new FillWeight(1.0F, true), false, $composer, 0, 8);
               } else {
                  $composer.startReplaceGroup(-740846330);
               }

               // Closes whichever group the support check opened. The same applies to the
               // end(false) calls after the renew and site checks.
               $composer.end(false);
               if (((String)pr.renewLink).length() > 0) {
                  $composer.startReplaceGroup(807387162);
                  String renewLabel = Strings.lookup("sub.renew", LocaleHolder.current());
                  boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(pr);
                  Object onRenew = $composer.rememberedValue();
                  if (invalid || onRenew == EmptySlot.EMPTY) {
                     onRenew = new ProviderAction(viewModel, pr, (byte)2);
                     $composer.updateRememberedValue(onRenew);
                  }

                  BoxLayout.actionButton(renewLabel, (ActionHandler)onRenew, new FillWeight(1.0F, true), false, $composer, 0, 8);
               } else {
                  $composer.startReplaceGroup(-740711418);
               }

               $composer.end(false);
               if (((String)pr.siteLink).length() > 0) {
                  $composer.startReplaceGroup(807391584);
                  String siteLabel = Strings.lookup("provider.site", LocaleHolder.current());
                  boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(pr);
                  Object onSite = $composer.rememberedValue();
                  if (invalid || onSite == EmptySlot.EMPTY) {
                     onSite = new ProviderAction(viewModel, pr, (byte)3);
                     $composer.updateRememberedValue(onSite);
                  }

                  BoxLayout.actionButton(siteLabel, (ActionHandler)onSite, new FillWeight(1.0F, true), false, $composer, 0, 8);
               } else {
                  $composer.startReplaceGroup(-740568570);
               }

               $composer.end(false);
               // end(true) closes the button row node. It has to come after the three end(false)
               // calls so that the group stack unwinds in order.
               $composer.end(true);
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            VpnSettingsStore viewModel = (VpnSettingsStore)this.viewModel;
            VpnViewModel vpn = (VpnViewModel)this.vpn;
            MutableStateHolder callbacks = (MutableStateHolder)this.callbacks;
            ComposeScope scope = (ComposeScope)scopeObj;
            Composer $composer = (Composer)composerObj;
            int $changed = (Integer)changedObj;
            scope.getClass();
            if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
               // A null store fails here with NullPointerException, before its core version,
               // status and keepAlive states are read.
               viewModel.getClass();
               // Example: if settings.version resolves to Version and the core version state holds
               // 1.8, the line reads Version: 2.0.0 · core 1.8, drawn in the muted theme colour.
               TextKt.b(Strings.lookup("settings.version", LocaleHolder.current()) + ": 2.0.0 \u00b7 core " + (String)viewModel.core.version.getValue(), null, ((ThemeColors)$composer.consume(LocalThemeColors.KEY)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
               ViewBindingUtils.spacer($composer, PaddingModifier.height(ModifierCompanion.INSTANCE, 6.0F));
               String updateLabel = Strings.lookup("settings.update", LocaleHolder.current());
               // The update handler is keyed only on viewModel and uses SettingsActionHandler code
               // 6. The privacy and delete handlers use SettingsActionHandler2 codes 17 and 18,
               // keyed on vpn.
               boolean updateInvalid = $composer.changedInstance(viewModel);
               Object onUpdate = $composer.rememberedValue();
               if (updateInvalid || onUpdate == EmptySlot.EMPTY) {
                  onUpdate = new SettingsActionHandler(viewModel, (byte)6);
                  $composer.updateRememberedValue(onUpdate);
               }

               Modifier fillWidth = PaddingModifier.FILL_WIDTH;
               // All four settings buttons share the same full-width modifier and are stacked with
               // spacers of height 6 between them.
               BoxLayout.actionButton(updateLabel, (ActionHandler)onUpdate, fillWidth, false, $composer, 384, 8);
               ViewBindingUtils.spacer($composer, PaddingModifier.height(ModifierCompanion.INSTANCE, 6.0F));
               String privacyLabel = Strings.lookup("settings.privacy", LocaleHolder.current());
               boolean privacyInvalid = $composer.changedInstance(vpn);
               Object onPrivacy = $composer.rememberedValue();
               if (privacyInvalid || onPrivacy == EmptySlot.EMPTY) {
                  onPrivacy = new SettingsActionHandler2(vpn, (byte)17);
                  $composer.updateRememberedValue(onPrivacy);
               }

               BoxLayout.actionButton(privacyLabel, (ActionHandler)onPrivacy, fillWidth, false, $composer, 384, 8);
               ViewBindingUtils.spacer($composer, PaddingModifier.height(ModifierCompanion.INSTANCE, 6.0F));
               String feedbackLabel = Strings.lookup("settings.feedback", LocaleHolder.current());
               boolean feedbackInvalid = $composer.changedInstance(vpn);
               Object onFeedback = $composer.rememberedValue();
               // Only vpn is checked, so the remembered VpnActionTask keeps the callbacks holder
               // it was first built with until vpn changes or the slot is empty.
               if (feedbackInvalid || onFeedback == EmptySlot.EMPTY) {
                  onFeedback = new VpnActionTask(vpn, callbacks, (byte)22);
                  $composer.updateRememberedValue(onFeedback);
               }

               BoxLayout.actionButton(feedbackLabel, (ActionHandler)onFeedback, fillWidth, false, $composer, 384, 8);
               ViewBindingUtils.spacer($composer, PaddingModifier.height(ModifierCompanion.INSTANCE, 6.0F));
               String deleteLabel = Strings.lookup("settings.delete_account", LocaleHolder.current());
               boolean deleteInvalid = $composer.changedInstance(vpn);
               Object onDelete = $composer.rememberedValue();
               if (deleteInvalid || onDelete == EmptySlot.EMPTY) {
                  onDelete = new SettingsActionHandler2(vpn, (byte)18);
                  $composer.updateRememberedValue(onDelete);
               }

               BoxLayout.actionButton(deleteLabel, (ActionHandler)onDelete, fillWidth, false, $composer, 384, 8);
               // Reads the current statusMessage value each time this body executes.
               BoxLayout.statusText((String)viewModel.statusMessage.getValue(), false, $composer, 0, 2);
               // With keepAlive on, an extra padded full-width row is added, holding one outlined
               // site button (SettingsActionHandler code 7). The three end calls close the inner
               // group, the row node and the outer group, in that order.
               if ((Boolean)viewModel.keepAlive.getValue()) {
                  $composer.startReplaceGroup(1328705412);
                  Modifier modifier = FormatKt.paddingSides(fillWidth, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                  MeasureBlock measurePolicy = RememberUtils.measurePolicy(new Arrangement(8.0F, new ErrorsKt((byte)0)), AppConstants.TOP, $composer, 6);
                  int currentCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                  LayoutNode2 currentCompositionLocalMap = $composer.currentCompositionLocalMap();
                  Modifier modifier$iv = ArrayUtils.materializeModifier($composer, modifier);
                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(ComposeNodeFactory.FACTORY);
                  } else {
                     $composer.useNode();
                  }

                  ViewBindingUtils.set(AppConstants.SET_MEASURE_POLICY, $composer, measurePolicy);
                  ViewBindingUtils.set(AppConstants.SET_COMPOSITION_LOCALS, $composer, currentCompositionLocalMap);
                  ViewBindingUtils.set(AppConstants.SET_COMPOSITE_KEY_HASH, $composer, currentCompositeKeyHash);
                  ViewBindingUtils.applyKeyHash($composer);
                  ViewBindingUtils.set(AppConstants.SET_MODIFIER, $composer, modifier$iv);
                  $composer.startReplaceGroup(-53978802);
                  String siteLabel = Strings.lookup("settings.update.site", LocaleHolder.current());
                  boolean siteInvalid = $composer.changedInstance(viewModel);
                  Object onSite = $composer.rememberedValue();
                  if (siteInvalid || onSite == EmptySlot.EMPTY) {
                     onSite = new SettingsActionHandler(viewModel, (byte)7);
                     $composer.updateRememberedValue(onSite);
                  }

                  BoxLayout.outlinedButton(siteLabel, (ActionHandler)onSite, new FillWeight(1.0F, true), false, $composer, 0, 8);
                  $composer.end(false);
                  $composer.end(true);
                  $composer.end(false);
               } else {
                  $composer.startReplaceGroup(-1759265104);
                  $composer.end(false);
               }
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            VpnSettingsStore viewModel = (VpnSettingsStore)this.viewModel;
            Context context = (Context)this.callbacks;
            MutableStateHolder callbacks = (MutableStateHolder)this.vpn;
            ComposeScope scope = (ComposeScope)scopeObj;
            Composer $composer = (Composer)composerObj;
            int $changed = (Integer)changedObj;
            scope.getClass();
            if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
               BoxLayout.hintText(Strings.lookup("settings.apps.hint", LocaleHolder.current()), 0L, $composer, 0, 2);
               // A single replace group wraps the whole list and is closed after the loop. No
               // per-item key is given to the rows inside.
               $composer.startReplaceGroup(-503106070);
               // Rows follow the iteration order of bypassApps. An empty list emits only the first
               // hint, the empty group, the pick button and the scope hint.
               ListIterator iterator = viewModel.bypassApps.listIterator();

               while (iterator.hasNext()) {
                  String pkg = (String)iterator.next();
                  Modifier modifier = FormatKt.paddingSides(PaddingModifier.FILL_WIDTH, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                  MeasureBlock measurePolicy = RememberUtils.measurePolicy(ClosableUtils.INSTANCE, AppConstants.CENTER_VERTICALLY, $composer, 48);
                  int currentCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                  LayoutNode2 currentCompositionLocalMap = $composer.currentCompositionLocalMap();
                  Modifier modifier$iv = ArrayUtils.materializeModifier($composer, modifier);
                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(ComposeNodeFactory.FACTORY);
                  } else {
                     $composer.useNode();
                  }

                  ViewBindingUtils.set(AppConstants.SET_MEASURE_POLICY, $composer, measurePolicy);
                  ViewBindingUtils.set(AppConstants.SET_COMPOSITION_LOCALS, $composer, currentCompositionLocalMap);
                  ViewBindingUtils.set(AppConstants.SET_COMPOSITE_KEY_HASH, $composer, currentCompositeKeyHash);
                  ViewBindingUtils.applyKeyHash($composer);
                  ViewBindingUtils.set(AppConstants.SET_MODIFIER, $composer, modifier$iv);
                  // This null check sits inside the loop, so it runs only when there is at least
                  // one package.
                  context.getClass();
                  String appName;
                  try {
                     // The label is looked up through the PackageManager each time this body runs,
                     // for every package, with nothing cached in the composer.
                     PackageManager pm = context.getPackageManager();
                     appName = pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString();
                  } catch (Exception e) {
                     // not installed or not visible: show the package name
                     appName = pkg;
                  }

                  TextKt.b(appName, new FillWeight(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, $composer, 0, 24960, 241660);
                  long pkgColor = ((ThemeColors)$composer.consume(LocalThemeColors.KEY)).mutedColor;
                  long pkgSize = ConnectionPolicy.sp(11);
                  // The package name is drawn in the muted colour at 11 sp. It gets the same
                  // FillWeight as the label beside it.
                  TextKt.b(pkg, new FillWeight(1.0F, true), pkgColor, pkgSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, $composer, 24576, 24960, 241640);
                  // The toggle handler is rebuilt when the store instance or the package string
                  // changes. Each row's AppToggleAction captures its own package.
                  boolean invalid = $composer.changedInstance(viewModel) | $composer.changed(pkg);
                  Object onToggle = $composer.rememberedValue();
                  if (invalid || onToggle == EmptySlot.EMPTY) {
                     onToggle = new AppToggleAction(viewModel, pkg, (byte)0);
                     $composer.updateRememberedValue(onToggle);
                  }

                  ScopeExtensions.iconButton((ActionHandler)onToggle, null, false, null, null, null, StateFlowFactory.ICON_CONTENT, $composer, 805306368, 510);
                  // Closes this package's row node. Each iteration opens exactly one node and
                  // closes it here.
                  $composer.end(true);
               }

               $composer.end(false);
               ViewBindingUtils.spacer($composer, PaddingModifier.height(ModifierCompanion.INSTANCE, 6.0F));
               String pickLabel = Strings.lookup("settings.apps.pick", LocaleHolder.current());
               // There is no change check here. The PickAppAction is built once with the holder
               // captured on first composition and is reused while the slot keeps it.
               Object onPick = $composer.rememberedValue();
               if (onPick == EmptySlot.EMPTY) {
                  onPick = new PickAppAction(callbacks, (byte)10);
                  $composer.updateRememberedValue(onPick);
               }

               BoxLayout.actionButton(pickLabel, (ActionHandler)onPick, PaddingModifier.FILL_WIDTH, false, $composer, 432, 8);
               BoxLayout.hintText(Strings.lookup("settings.apps.scope", LocaleHolder.current()), 0L, $composer, 0, 2);
               // The body returns here after a full draw. The path below returns after
               // skipToGroupEnd.
               return Unit.INSTANCE;
            }
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
         }
         default: {
            ServerInfo info = (ServerInfo)this.viewModel;
            CheckoutViewModel checkout = (CheckoutViewModel)this.callbacks;
            VpnViewModel viewModel = (VpnViewModel)this.vpn;
            ComposeScope scope = (ComposeScope)scopeObj;
            Composer $composer = (Composer)composerObj;
            int $changed = (Integer)changedObj;
            scope.getClass();
            if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
               // The subtitle comes from info.subtitle() at 12 sp in the muted colour, followed by
               // a spacer of height 8.
               TextKt.b(info.subtitle(), null, ((ThemeColors)$composer.consume(LocalThemeColors.KEY)).mutedColor, ConnectionPolicy.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
               ViewBindingUtils.spacer($composer, PaddingModifier.height(ModifierCompanion.INSTANCE, 8.0F));
               // The three states are read into locals. isLocal is read again later for the
               // refresh button's enabled flag.
               MutableState isLocal = checkout.isLocal;
               MutableState showDevices = checkout.showDevices;
               MutableState qrCode = checkout.qrCode;
               // A local subscription shows only a hint. Otherwise the status, expiry, device
               // count and traffic rows are followed by the refresh, checkout, devices, claim and
               // QR parts. Both branches share the end(false) at the end of this block.
               if ((Boolean)isLocal.getValue()) {
                  $composer.startReplaceGroup(-713702431);
                  BoxLayout.hintText(Strings.lookup("sub.local", LocaleHolder.current()), 0L, $composer, 0, 2);
               } else {
                  $composer.startReplaceGroup(-649849909);
                  // Each row pairs a localized label with the current value of a checkout state,
                  // which is cast to String.
                  BoxLayout.infoRow(Strings.lookup("sub.status", LocaleHolder.current()), (String)checkout.status.getValue(), $composer, 0);
                  BoxLayout.infoRow(Strings.lookup("connect.expires", LocaleHolder.current()), (String)checkout.expiresAt.getValue(), $composer, 0);
                  BoxLayout.infoRow(Strings.lookup("sub.devices", LocaleHolder.current()), (String)checkout.devicesText.getValue(), $composer, 0);
                  BoxLayout.infoRow(Strings.lookup("connect.traffic", LocaleHolder.current()), (String)checkout.traffic.getValue(), $composer, 0);
                  ViewBindingUtils.spacer($composer, PaddingModifier.height(ModifierCompanion.INSTANCE, 8.0F));
                  String refreshLabel = viewModel.getRefreshText();
                  boolean refreshInvalid = $composer.changedInstance(viewModel);
                  Object onRefresh = $composer.rememberedValue();
                  if (refreshInvalid || onRefresh == EmptySlot.EMPTY) {
                     onRefresh = new SettingsActionHandler2(viewModel, (byte)21);
                     $composer.updateRememberedValue(onRefresh);
                  }

                  Modifier fillWidth = PaddingModifier.FILL_WIDTH;
                  // Enabled only when no refresh is running and isLocal is false. Since isLocal
                  // was false when this branch was chosen, isRefreshing decides here. For example,
                  // refreshing true gives a disabled button.
                  BoxLayout.outlinedButton(refreshLabel, (ActionHandler)onRefresh, fillWidth, !viewModel.isRefreshing() && !(Boolean)checkout.isLocal.getValue(), $composer, 384, 0);
                  if (viewModel.isRefreshing()) {
                     $composer.startReplaceGroup(-713676412);
                     // refreshProgress is read through Number and passed on as an int. When no
                     // refresh is running, an empty group takes its place.
                     FormatKt.progressBar(((Number)viewModel.refreshProgress.getValue()).intValue(), 0, $composer, null);
                  } else {
                     $composer.startReplaceGroup(-649106343);
                  }

                  $composer.end(false);
                  ViewBindingUtils.spacer($composer, PaddingModifier.height(ModifierCompanion.INSTANCE, 6.0F));
                  BoxLayout.checkoutSection(checkout, $composer, 8);
                  ViewBindingUtils.spacer($composer, PaddingModifier.height(ModifierCompanion.INSTANCE, 6.0F));
                  // The label switches between devices.hide and devices.title with showDevices.
                  // CheckoutAction code 4 is keyed only on checkout.
                  String devicesLabel = ((Boolean)showDevices.getValue()).booleanValue()
                     ? Strings.lookup("devices.hide", LocaleHolder.current())
                     : Strings.lookup("devices.title", LocaleHolder.current());
                  boolean devicesInvalid = $composer.changedInstance(checkout);
                  Object onDevices = $composer.rememberedValue();
                  if (devicesInvalid || onDevices == EmptySlot.EMPTY) {
                     onDevices = new CheckoutAction(checkout, (byte)4);
                     $composer.updateRememberedValue(onDevices);
                  }

                  BoxLayout.actionButton(devicesLabel, (ActionHandler)onDevices, fillWidth, false, $composer, 384, 8);
                  // The device list for viewModel is emitted only while showDevices is true. Both
                  // branches close under the shared end(false).
                  if ((Boolean)showDevices.getValue()) {
                     $composer.startReplaceGroup(-713664264);
                     BoxLayout.deviceList(viewModel, $composer, 8);
                  } else {
                     $composer.startReplaceGroup(-648741287);
                  }

                  $composer.end(false);
                  // The claim button (CheckoutAction code 5), with a spacer of height 6 before it,
                  // appears only when claimCode is non-empty.
                  if (((String)checkout.claimCode.getValue()).length() > 0) {
                     $composer.startReplaceGroup(-648698693);
                     ViewBindingUtils.spacer($composer, PaddingModifier.height(ModifierCompanion.INSTANCE, 6.0F));
                     String claimLabel = Strings.lookup("sub.claim", LocaleHolder.current());
                     boolean claimInvalid = $composer.changedInstance(checkout);
                     Object onClaim = $composer.rememberedValue();
                     if (claimInvalid || onClaim == EmptySlot.EMPTY) {
                        onClaim = new CheckoutAction(checkout, (byte)5);
                        $composer.updateRememberedValue(onClaim);
                     }

                     BoxLayout.actionButton(claimLabel, (ActionHandler)onClaim, fillWidth, false, $composer, 384, 8);
                  } else {
                     $composer.startReplaceGroup(-648577607);
                  }

                  $composer.end(false);
                  if (((String)qrCode.getValue()).length() > 0) {
                     $composer.startReplaceGroup(-648506989);
                     // The decoded bitmap is cached under the QR string. Decoding runs again only
                     // when that string changes or the slot is empty.
                     boolean qrInvalid = $composer.changed((String)qrCode.getValue());
                     Object cached = $composer.rememberedValue();
                     if (qrInvalid || cached == EmptySlot.EMPTY) {
                        Bitmap bitmap = null;
                        try {
                           // A bad Base64 string throws and is caught, and undecodable image bytes
                           // make decodeByteArray return null. Both paths store null, so the same
                           // string is not decoded again.
                           byte[] bytes = Base64.decode((String)qrCode.getValue(), 0);
                           bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        } catch (Exception e) {
                           // undecodable QR data: nothing is shown
                        }

                        $composer.updateRememberedValue(bitmap);
                        cached = bitmap;
                     }

                     Bitmap bmp = (Bitmap)cached;
                     // A null bitmap opens an empty group under a key that differs from the image
                     // branch, and nothing is drawn.
                     if (bmp == null) {
                        $composer.startReplaceGroup(-648283759);
                     } else {
                        $composer.startReplaceGroup(-648283758);
                        Modifier modifier = FormatKt.paddingSides(PaddingModifier.FILL_WIDTH, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                        // The image sits in a box aligned top-start. It is sized 220 with the QR
                        // background colour and shape, padded by 8, and described by the sub.qr
                        // string.
                        LayoutPolicy boxPolicy = BoxKt.c(AppConstants.TOP_START, false);
                        int currentCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                        LayoutNode2 currentCompositionLocalMap = $composer.currentCompositionLocalMap();
                        Modifier imageModifier = ArrayUtils.materializeModifier($composer, modifier);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                           $composer.createNode(ComposeNodeFactory.FACTORY);
                        } else {
                           $composer.useNode();
                        }

                        ViewBindingUtils.set(AppConstants.SET_MEASURE_POLICY, $composer, boxPolicy);
                        ViewBindingUtils.set(AppConstants.SET_COMPOSITION_LOCALS, $composer, currentCompositionLocalMap);
                        ViewBindingUtils.set(AppConstants.SET_COMPOSITE_KEY_HASH, $composer, currentCompositeKeyHash);
                        ViewBindingUtils.applyKeyHash($composer);
                        ViewBindingUtils.set(AppConstants.SET_MODIFIER, $composer, imageModifier);
                        AndroidImageBitmap image = new AndroidImageBitmap(bmp);
                        ScopeExtensions.image(image, Strings.lookup("sub.qr", LocaleHolder.current()), FormatKt.paddingAll(BoxLayout.background(PaddingModifier.size(ModifierCompanion.INSTANCE, 220.0F), ColorUtils.QR_BACKGROUND, Delay.SHAPE), 8.0F), $composer, 384);
                        $composer.end(true);
                     }

                     // The first end closes the bitmap-or-empty group. The second closes the QR
                     // group opened for a non-empty code.
                     $composer.end(false);
                     $composer.end(false);
                  } else {
                     $composer.startReplaceGroup(-648009191);
                     $composer.end(false);
                  }
               }

               // Closes the group opened for either the local hint or the full subscription view.
               $composer.end(false);
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Kind-1 constructor: stores the store, the VPN model and the state in the slots that case 1
    * reads.
    */
   public SettingsContent2(VpnSettingsStore viewModel, VpnViewModel vpn, MutableState callbacks) {
      this.kind = 1;
      this.viewModel = viewModel;
      this.vpn = vpn;
      this.callbacks = callbacks;
   }

   /**
    * General constructor: kind picks the branch. A non-null object whose type doesn't match that
    * branch's casts makes invoke throw ClassCastException.
    */
   public SettingsContent2(Object viewModel, Object callbacks, Object vpn, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.callbacks = callbacks;
      this.vpn = vpn;
   }
}
