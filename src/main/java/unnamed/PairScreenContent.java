/*
 * Composable body with two modes picked by kind. Kind 1 launches a remembered EffectTask with the
 * view model and both focus handles, then draws a card whose content is a kind-0 copy of this
 * object sharing the same bitmap, view model and handles. Kind 0 emits an outer row holding an
 * image box and a scrollable column of title, hint, pairing code, status line, log message and two
 * buttons. Each layout node is emitted as start, create or reuse, then policy, locals, key hash
 * and modifier, and is later closed with end(true) in reverse order.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairScreenContent implements Function2 {
   /**
    * 0 selects the inner content branch; 1, or any value other than 0, the card branch in the
    * default case.
    */
   public final byte kind;
   /**
    * May be null; drawn only when present and the view model is not subscribed.
    */
   public final Bitmap bitmap;
   public final DiagnosticsViewModel viewModel;
   /**
    * Attached via FocusModifiers.focus to the new-code button; secondaryAnimation goes to the
    * cancel button.
    */
   public final FocusHandle primaryAnimation;
   public final FocusHandle secondaryAnimation;

   /**
    * Argument order with the view model first selects the card mode; the other constructor, with
    * the bitmap first, selects the content mode.
    */
   public PairScreenContent(DiagnosticsViewModel viewModel, FocusHandle primary, FocusHandle secondary, Bitmap bitmap) {
      this.kind = 1;
      this.viewModel = viewModel;
      this.primaryAnimation = primary;
      this.secondaryAnimation = secondary;
      this.bitmap = bitmap;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      EmptyValue empty = ComposerDefaults.EMPTY;
      Bitmap bitmap = this.bitmap;
      // Serves as the false outcome of the default branch's run condition, giving it the same test
      // as case 0.
      boolean alwaysFalse = false;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            // Bit 0 of changed is passed on, plus whether the low two bits differ from 2: changed
            // 2 gives false, 3 or 0 gives true; when shouldRun returns false the body is skipped
            // with skipRest.
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               // Outer row: QR box on the left, text and buttons on the right
               CompositionValue rowOuter = Paddings.padding(modifier, 24.0F);
               // Spacing 24 and vertical centering for the outer row.
               SpacedLayout rowSpacing = new SpacedLayout(24.0F, new SpacingSide((byte) 0));
               VerticalAlign centerVertically = AppConstants.centerVertically;
               RowPolicy rowPolicy = RowPolicies.rowPolicy(rowSpacing, centerVertically, composer, 54);
               // Key hash and locals are captured, and the modifier materialized, before the node
               // is started, then written into it by the updaters below.
               int rowHash = Long.hashCode(composer.keyHash);
               LocalMap rowLocals = composer.localMap();
               CompositionValue rowModifier = ModifierMaterializer.materialize(composer, rowOuter);
               UiNode.COMPANION.getClass();
               composer.startNode();
               boolean inserting = composer.isInserting;
               NodeConstructor factory = LayoutNode.FACTORY;
               // A new LayoutNode is built only while the composer is inserting; on recomposition
               // the existing node is reused, and the updates that follow apply in both cases.
               if (inserting) {
                  composer.createNode(factory);
               } else {
                  composer.reuseNode();
               }
               NodeSetter setPolicy = AppConstants.setPolicy;
               NodeUpdater.update(setPolicy, composer, rowPolicy);
               NodeSetter setLocals = AppConstants.setLocals;
               NodeUpdater.update(setLocals, composer, rowLocals);
               Integer rowHashValue = rowHash;
               NodeSetter setKeyHash = AppConstants.setKeyHash;
               NodeUpdater.update(setKeyHash, composer, rowHashValue);
               // Called between the key-hash and modifier updates for the outer row.
               NodeUpdater.afterKeyHash(composer);
               NodeSetter setModifier = AppConstants.setModifier;
               NodeUpdater.update(setModifier, composer, rowModifier);
               // Image box: size 260, light background with corner radius 12, and padding 10, with
               // content centered by the box policy.
               CompositionValue boxOuter = Paddings.padding(WidgetUpdater.background(Sizes.size(modifier, 260.0F), ColorUtils.lightBackground, RoundedShapes.uniformCorners(12.0F)), 10.0F);
               LayoutApplier boxPolicy = MeasurePolicy.boxPolicy(AppConstants.center, false);
               int boxHash = Long.hashCode(composer.keyHash);
               LocalMap boxLocals = composer.localMap();
               CompositionValue boxModifier = ModifierMaterializer.materialize(composer, boxOuter);
               composer.startNode();
               if (composer.isInserting) {
                  composer.createNode(factory);
               } else {
                  composer.reuseNode();
               }
               NodeUpdater.update(setPolicy, composer, boxPolicy);
               NodeUpdater.update(setLocals, composer, boxLocals);
               KeyHashHelper.applyKeyHash(boxHash, composer, setKeyHash, composer);
               NodeUpdater.update(setModifier, composer, boxModifier);
               DiagnosticsViewModel viewModel = this.viewModel;
               // Exactly one of three items fills the box: the bitmap image when a bitmap exists
               // and the view model is not subscribed, otherwise a spinner while apiStatus is
               // true, otherwise a large dimmed dash; each sits in its own keyed group so
               // switching branches replaces the content.
               if (bitmap != null && !viewModel.isSubscribed()) {
                  composer.startGroup(1820321108);
                  BitmapImage image = new BitmapImage(bitmap);
                  MutableState localeState = AppState.localeState;
                  Map table = Strings.table;
                  Images.image(image, Strings.getString("pair.title", AppState.locale()), Sizes.size(modifier, 240.0F), composer, 384);
                  composer.end(false);
               } else if ((Boolean) viewModel.apiStatus.getValue()) {
                  composer.startGroup(1820325513);
                  ProgressViews.spinner(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                  composer.end(false);
               } else {
                  composer.startGroup(1820327453);
                  TextViews.text("\u2014", null, ColorUtils.dimmed, TextUnits.sp(40), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                          24966, 0, 262122);
                  composer.end(false);
               }
               composer.end(true);
               // Scrollable column with title, hint, code and status
               CompositionValue columnOuter = ComposeSupport.scrollVertically(new WeightModifier(1.0F, true), ComposeSupport.rememberScroll(composer), true);
               ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedLayout(10.0F, new SpacingSide((byte) 0)), AppConstants.start, composer, 6);
               int columnHash = Long.hashCode(composer.keyHash);
               LocalMap columnLocals = composer.localMap();
               CompositionValue columnModifier = ModifierMaterializer.materialize(composer, columnOuter);
               composer.startNode();
               if (composer.isInserting) {
                  composer.createNode(factory);
               } else {
                  composer.reuseNode();
               }
               NodeUpdater.update(setPolicy, composer, columnPolicy);
               NodeUpdater.update(setLocals, composer, columnLocals);
               KeyHashHelper.applyKeyHash(columnHash, composer, setKeyHash, composer);
               NodeUpdater.update(setModifier, composer, columnModifier);
               MutableState localeState = AppState.localeState;
               Map table = Strings.table;
               String title = Strings.getString("pair.title", AppState.locale());
               LocalKey typographyKey = TypographyLocal.KEY;
               TextAppearance titleStyle = ((TypeScale) composer.read(typographyKey)).title;
               TextViews.text(title, null, 0L, 0L, FontWeightSpan.semiBold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
               TextViews.text(Strings.getString("pair.hint", AppState.locale()), null, ((ThemeState) composer.read(ThemeLookup.LOCAL)).hint, 0L, null, null, 0L, null, 0L, 0,
                       false, 0, 0, null, composer, 0, 0, 262138);
               // Both names refer to the same geoStatus state, read for the pairing code.
               MutableState code = viewModel.geoStatus;
               MutableState codeState = viewModel.geoStatus;
               // The code and its label show only when the code is non-empty and the view model is
               // not subscribed; the empty else branch still opens and closes a keyed group so the
               // group structure stays balanced.
               if (((String) code.getValue()).length() > 0 && !viewModel.isSubscribed()) {
                  TextViews.text(Text.groupString(1053340211, composer, "pair.code"), null, Palette.of(composer).muted, 0L, null, null, 0L, null, 0L,
                          0, false, 0, 0, ((TypeScale) composer.read(typographyKey)).label, composer, 0, 0, 131066);
                  String value = (String) codeState.getValue();
                  // Code text: size 44, bold, monospace, letter spacing 4.
                  long codeSize = TextUnits.sp(44);
                  FontWeightSpan bold = FontWeightSpan.bold;
                  long letterSpacing = TextUnits.sp(4);
                  TextViews.text(value, null, 0L, codeSize, bold, FontFamilies.monospace, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 102260736, 0,
                          261678);
                  composer.end(false);
               } else {
                  composer.startGroup(1053633316);
                  composer.end(false);
               }
               // Status line in priority order: loading text while apiStatus is true, else the
               // expired warning when subscribed, else a waiting row when a code exists, else
               // nothing. Example: apiStatus false, not subscribed and a code present gives the
               // waiting row.
               if ((Boolean) viewModel.apiStatus.getValue()) {
                  TextViews.text(Text.groupString(-1490030337, composer, "pair.loading"), null, Palette.of(composer).muted, 0L, null, null, 0L, null,
                          0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                  composer.end(false);
               } else if (viewModel.isSubscribed()) {
                  TextViews.text(Text.groupString(-1490027009, composer, "pair.expired"), null, Palette.of(composer).warning, 0L, FontWeightSpan.medium, null, 0L, null,
                          0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                  composer.end(false);
               } else if (((String) codeState.getValue()).length() > 0) {
                  composer.startGroup(1053960738);
                  // Waiting row: an 18-size spinner beside the waiting text, spacing 10 and
                  // centered vertically.
                  RowPolicy waitingPolicy = RowPolicies.rowPolicy(new SpacedLayout(10.0F, new SpacingSide((byte) 0)), centerVertically, composer, 54);
                  int waitingHash = Long.hashCode(composer.keyHash);
                  LocalMap waitingLocals = composer.localMap();
                  CompositionValue waitingModifier = ModifierMaterializer.materialize(composer, modifier);
                  composer.startNode();
                  if (composer.isInserting) {
                     composer.createNode(factory);
                  } else {
                     composer.reuseNode();
                  }
                  NodeUpdater.update(setPolicy, composer, waitingPolicy);
                  NodeUpdater.update(setLocals, composer, waitingLocals);
                  KeyHashHelper.applyKeyHash(waitingHash, composer, setKeyHash, composer);
                  NodeUpdater.update(setModifier, composer, waitingModifier);
                  ProgressViews.spinner(Sizes.size(modifier, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                  TextViews.text(Strings.getString("pair.waiting", AppState.locale()), null, Palette.of(composer).muted, 0L, null, null, 0L, null, 0L, 0,
                          false, 0, 0, null, composer, 0, 0, 262138);
                  // end(true) closes the waiting row node, then end(false) closes its group.
                  composer.end(true);
                  composer.end(false);
               } else {
                  composer.startGroup(1054292004);
                  composer.end(false);
               }
               // The view model's logLines state is shown as a message below the status.
               WidgetUpdater.message((String) ((MutableState) viewModel.logLines).getValue(), true, composer, 48, 0);
               // Button row: new code and cancel
               CompositionValue buttonsOuter = Paddings.paddingMasked(Sizes.fillWidth, 0.0F, 6.0F, 0.0F, 0.0F, 13);
               RowPolicy buttonsPolicy = RowPolicies.rowPolicy(new SpacedLayout(8.0F, new SpacingSide((byte) 0)), AppConstants.top, composer, 6);
               int buttonsHash = Long.hashCode(composer.keyHash);
               LocalMap buttonsLocals = composer.localMap();
               CompositionValue buttonsModifier = ModifierMaterializer.materialize(composer, buttonsOuter);
               composer.startNode();
               if (composer.isInserting) {
                  composer.createNode(factory);
               } else {
                  composer.reuseNode();
               }
               NodeUpdater.update(setPolicy, composer, buttonsPolicy);
               NodeUpdater.update(setLocals, composer, buttonsLocals);
               KeyHashHelper.applyKeyHash(buttonsHash, composer, setKeyHash, composer);
               NodeUpdater.update(setModifier, composer, buttonsModifier);
               String newCodeLabel = Strings.getString("pair.new_code", AppState.locale());
               // The click action is remembered: a new PairActions of kind 1 is made only when the
               // view model changed or the slot still holds the EMPTY marker; otherwise the stored
               // lambda is reused across recompositions.
               boolean newCodeChanged = composer.hasChanged(viewModel);
               Object newCodeAction = composer.remembered();
               if (newCodeChanged || newCodeAction == empty) {
                  newCodeAction = new PairActions(viewModel, (byte) 1);
                  composer.remember(newCodeAction);
               }
               // Each button takes weight 1 in the row and gets its own focus handle.
               WidgetUpdater.primaryButton(newCodeLabel, (Function0) newCodeAction, FocusModifiers.focus(new WeightModifier(1.0F, true), this.primaryAnimation), false, composer, 0, 8);
               String cancelLabel = Strings.getString("cancel", AppState.locale());
               boolean cancelChanged = composer.hasChanged(viewModel);
               Object cancelAction = composer.remembered();
               // Same remember rule as above, with PairActions kind 2 for cancel.
               if (cancelChanged || cancelAction == empty) {
                  cancelAction = new PairActions(viewModel, (byte) 2);
                  composer.remember(cancelAction);
               }
               WidgetUpdater.secondaryButton(cancelLabel, (Function0) cancelAction, FocusModifiers.focus(new WeightModifier(1.0F, true), this.secondaryAnimation), false, composer, 0, 8);
               // Closes the button row, then the column, then the outer row; these must match the
               // node starts in reverse order.
               composer.end(true);
               composer.end(true);
               composer.end(true);
            } else {
               composer.skipRest();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldRun(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
               DiagnosticsViewModel viewModel = this.viewModel;
               // Subscription flag passed to Effects.launch together with the effect.
               Boolean subscribed = viewModel.isSubscribed();
               boolean modelChanged = composer.hasChanged(viewModel);
               Object stored = composer.remembered();
               FocusHandle primary = this.primaryAnimation;
               FocusHandle secondary = this.secondaryAnimation;
               Object effect;
               FocusHandle primaryRef;
               // The EffectTask is reused from the slot unless the view model changed or nothing
               // was stored; primaryRef gets the primary handle in both branches.
               if (!modelChanged && stored != empty) {
                  effect = stored;
                  primaryRef = primary;
               } else {
                  effect = new EffectTask(viewModel, primaryRef = primary, secondary, null, (byte) 7);
                  composer.remember(effect);
               }
               Effects.launch((Function2) effect, composer, subscribed);
               RoundedCornerShape shape = RoundedShapes.uniformCorners(20.0F);
               long cardColor = ((ThemeState) composer.read(ThemeLookup.LOCAL)).card;
               // Card: padding 24, width at most 860, corner radius 20 and the theme card color;
               // its content lambda, key 1106207300, wraps a kind-0 instance built from this
               // object's fields.
               Cards.card(Sizes.widthAtMost(Paddings.padding(modifier, 24.0F), 860.0F), shape, cardColor, 0L, 0.0F,
                       ComposeSupport.lambda(1106207300, new PairScreenContent(bitmap, viewModel, primaryRef, secondary), composer), composer, 12582918, 120);
            } else {
               composer.skipRest();
            }
            return unit;
         }
      }
   }

   public PairScreenContent(Bitmap bitmap, DiagnosticsViewModel viewModel, FocusHandle primary, FocusHandle secondary) {
      this.kind = 0;
      this.bitmap = bitmap;
      this.viewModel = viewModel;
      this.primaryAnimation = primary;
      this.secondaryAnimation = secondary;
   }
}
