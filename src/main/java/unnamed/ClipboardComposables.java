/*
 * Builds the keyboard's clipboard panel with Jetpack Compose: a searchable history screen, a
 * compact grid of link tiles, per-clip rows and cards, and the code that pastes a chosen clip.
 * Rows come from loadClips, which remembers a ClipboardCache, listens to it through a
 * DisposableEffect and re-queries when the query text or the listener's counter changes.
 * ClipboardScreen and ClipboardGrid split those rows by kind "link" and hand them to list or grid
 * lambdas, with a paste callback from pasteCallback that leads to pasteItem. Colours, the input
 * host, the close action and the Android context come from composition locals, not from
 * parameters. Each composable opens a restart group, skips when its inputs are unchanged, and
 * builds layout nodes by pairing startReusableNode with endNode in strict nesting order.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.fenrerio.iikb.keyboard.IikbService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import kotlin.Unit;

/**
 * Holds only static composables and helpers; nothing here keeps per-instance state, so all state
 * lives in the composer's remembered slots.
 */
public abstract class ClipboardComposables {
   /**
    * Caption style for ClipItemContent's footer; "tnum" is the OpenType tabular-figures tag, so
    * digits keep equal widths as ages and lengths change.
    */
   public static final TextStyle NUMERIC_TEXT_STYLE =
      new TextStyle(0L, 0L, null, "tnum", 0L, null, 0, 0L, null, null, 16777151);
   /** The search header's trailing slot when none is given: it shows nothing. */
   public static final Function2 NO_TRAILING = (composer, changed) -> Unit.INSTANCE;
   public static final float SMALL_ICON_SIZE;
   /**
    * Icon size for the back chevron in SearchHeader.
    */
   public static final float LARGE_ICON_SIZE;
   /**
    * Icon size used by ClipItemIcon.
    */
   public static final float MEDIUM_ICON_SIZE;

   static {
      // Reads the icon table so that it is initialised before these sizes are used
      Map icons = EmptyMap.icons;
      SMALL_ICON_SIZE = 19.55F;
      LARGE_ICON_SIZE = 25.3F;
      MEDIUM_ICON_SIZE = 20.699999F;
   }

   /**
    * Draws a 32dp-wide, full-height clickable box with the icon named key drawn as text in its
    * centre; isImage picks the accent colour over secondaryText, and a tap runs icon.
    */
   public static final void ClipItemIcon(String key, boolean isImage, Function0 icon, Composer $composer, int $changed) {
      // Null check on icon: getClass() throws NullPointerException before any composer group is
      // opened.
      icon.getClass();
      $composer.startRestartGroup(-1337275902);
      // isImage goes in parameter slot 1 of the dirty mask (32 means changed, 16 means same),
      // merged with what the caller already reported in $changed.
      int dirty = ($composer.changed(isImage) ? 32 : 16) | $changed;
      // The composer is asked about icon only when the caller's $changed gives no state for that
      // slot; identity comparison is used because it is a lambda.
      if (($changed & 0x180) == 0) {
         dirty |= $composer.changedInstance(icon) ? 256 : 128;
      }

      // Runs the body unless every tracked slot reads as unchanged and no forced recomposition is
      // flagged in bit 0; otherwise the previous output is reused through skipToGroupEnd.
      if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         ColorScheme palette = (ColorScheme) $composer.consume(KeyboardTheme.LocalColors);
         Modifier base = SizeModifiers.width(EmptyModifier.INSTANCE, 32.0F).then(SizeModifiers.FILL_MAX_HEIGHT);
         // On first composition the slot is empty, so rememberSource supplies the interaction
         // source; later compositions reuse the stored one, keeping press state across
         // recompositions.
         Object remembered = $composer.rememberedValue();
         Modifier clickable = ModifierOps.clickableWithSource(
            base,
            (EventEmitter) (remembered == Composer.Companion.getEmpty() ? InteractionSources.rememberSource($composer) : remembered),
            null,
            false,
            icon,
            28
         );
         MeasurePolicy policy = BoxLayout.measurePolicy(Layouts.CENTER, false);
         // A layout node needs the composite key hash, the current composition locals and the
         // materialized modifier, all captured before the node is opened.
         int hash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap snapshot = $composer.getCurrentCompositionLocalMap();
         Modifier parentModifier = ComposedModifier.materialize($composer, clickable);
         UiNodeCompanion.INSTANCE.getClass();
         $composer.startReusableNode();
         // A new node is created only while inserting; during recomposition the existing node at
         // this position is reused, then updated by the setters below.
         if ($composer.getInserting()) {
            $composer.createNode(LayoutNode.CONSTRUCTOR);
         } else {
            $composer.useNode();
         }

         Updater.set(LayoutNode.SET_MEASURE_POLICY, $composer, policy);
         Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, $composer, snapshot);
         Integer keyHash = hash;
         Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, $composer, keyHash);
         // checkNode runs between the key hash and the modifier setter; the modifier is applied
         // last, after the policy and locals are in place.
         Updater.checkNode($composer);
         Updater.set(LayoutNode.SET_MODIFIER, $composer, parentModifier);
         // The key string is the icon name passed to the text-based icon painter, so any name that
         // painter knows can be shown here.
         TextPainting.drawTextLabel(key, isImage ? palette.accent : palette.secondaryText, MEDIUM_ICON_SIZE, null, 0.0F, $composer, 390, 24);
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in this scope needs its own recomposition;
      // otherwise the lambda captures the same arguments so this composable can be re-run alone.
      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ClipItemIconRestart(key, isImage, icon, $changed));
      }
   }

   /**
    * Renders one clip as a pressable tile whose label is an annotated string: a kind icon, the
    * bold title, a dimmed " · length" count and, for pinned clips, a pin icon; onClick and action
    * are handed to PressableTile.
    */
   public static final void ClipItemRow(
      ClipRow row, boolean selected, Modifier modifier, Function1 onClick, Function0 action, Composer $composer, int $changed
   ) {
      $composer.startRestartGroup(750224606);
      int dirty;
      // The flag bit 8 in $changed picks whether row is compared by identity (changedInstance) or
      // by equality (changed); when the caller already set slot 0 the composer is not asked at
      // all.
      if (($changed & 6) == 0) {
         dirty = ((($changed & 8) == 0 ? $composer.changed(row) : $composer.changedInstance(row)) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.changed(selected) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.changed(modifier) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         dirty |= $composer.changedInstance(action) ? 16384 : 8192;
      }

      // Skips only when all five slots (row, selected, modifier, onClick, action) read as
      // unchanged and no recomposition is forced.
      if ($composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         ColorScheme palette = (ColorScheme) $composer.consume(KeyboardTheme.LocalColors);
         // Selected rows use a slightly smaller icon box; imageEm rounds 1.3 times it, so 14 gives
         // 18.2 → 18 and 13 gives 16.9 → 17.
         float imageBox = selected ? 13.0F : 14.0F;
         float imageEm = Math.round(1.3F * imageBox);
         // Dimmed variant of the text colour with factor 0.62, shared by the count, the kind icon
         // and the pin.
         long dim = Color.copy(0.62F, palette.text);
         AnnotatedBuilder buf = new AnnotatedBuilder();
         // Inserts a placeholder keyed "icon"; it is filled from the content map built below, so
         // the key strings here and in the map must match.
         InlineContentEntry.appendInlineContent(buf, "icon");
         // Word joiners around an en space keep the gap after the icon from becoming a line break,
         // so the icon never sits alone at a line end.
         buf.append("\u2060\u2002\u2060");
         // pushStyle returns a style index; popping it in finally keeps the builder's style stack
         // balanced even if appending throws.
         int titleStyle = buf.pushStyle(new SpanStyleRange(0L, 0L, FontWeight.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));

         try {
            // The title falls back from name to site to an empty string, so a row with neither
            // still gets its icon and count.
            String title = row.name;
            if (title == null) {
               title = row.site;
               if (title == null) {
                  title = "";
               }
            }

            buf.append(title);
         } finally {
            buf.pop(titleStyle);
         }

         // The count span is dimmed and uses tabular figures so lengths of different digits align.
         int countStyle = buf.pushStyle(new SpanStyleRange(dim, 0L, null, null, null, null, "tnum", 0L, null, null, null, 0L, null, null, 65470));

         try {
            buf.append(" \u00b7 " + row.length);
         } finally {
            buf.pop(countStyle);
         }

         // The "pin" entry is always put into the content map, but it is drawn only where this
         // placeholder is appended, that is, for pinned rows.
         if (row.pinned) {
            buf.append(" ");
            InlineContentEntry.appendInlineContent(buf, "pin");
         }

         AnnotatedText label = buf.toAnnotatedString();
         Pair[] entries = new Pair[2];
         // The kind icon slot is imageEm sp square; ClipKindIcon draws it from the row using the
         // dimmed colour.
         InlineContentEntry iconEntry = new InlineContentEntry(
            new InlineSlot(TextUnits.sp(imageEm), TextUnits.sp(imageEm), 7),
            ComposableWrapper.composableLambda($composer, -751814298, true, new ClipKindIcon(row, dim))
         );
         entries[0] = new Pair("icon", iconEntry);
         float pinSize;
         // The pin is three quarters of the icon box: 14 gives 10.5sp, 13 gives 9.75sp.
         InlineContentEntry pinEntry = new InlineContentEntry(
            new InlineSlot(TextUnits.sp(pinSize = 0.75F * imageBox), TextUnits.sp(pinSize), 7),
            ComposableWrapper.composableLambda($composer, 196675431, true, new ClipPinIcon(imageBox, dim))
         );
         entries[1] = new Pair("pin", pinEntry);
         Map content = MapsKt.toMap(entries);
         // The tile's width is capped at 200dp; the trailing mask moves action's dirty bits from
         // slot 4 (0xe000) down by 6 into slot 2 (0x380) and keeps onClick's slot 3 bits (0x1c00)
         // in place, matching PressableTile's argument order.
         PressableTile.PressableTile(
            SizeModifiers.widthIn(modifier, 0.0F, 200.0F, 1),
            100.0F,
            action,
            onClick,
            0L,
            0L,
            ComposableWrapper.composableLambda($composer, 895669554, true, new ClipRowLabel(palette, imageBox, label, content)),
            $composer,
            dirty >> 6 & 0x380 | 0x180030 | dirty & 0x1c00,
            48
         );
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ClipItemRowRestart(row, selected, modifier, onClick, action, $changed));
      }
   }

   /**
    * Lays out a clip card: a body that shows either a square image thumbnail or the two-line text
    * label, above a 13dp footer with the "age · length" caption and, for pinned clips, a pin icon.
    */
   public static final void ClipItemContent(ClipRow row, Composer $composer, int $changed) {
      // Null check on row; image is read before the restart group opens, so a null row throws
      // before any group is started.
      row.getClass();
      String link = row.image;
      $composer.startRestartGroup(1281942069);
      int dirty = $changed | ($composer.changed(row) ? 4 : 2);
      // Only row is tracked, so the body is skipped when row reads as unchanged and nothing is
      // forced.
      if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ColorScheme palette = (ColorScheme) $composer.consume(KeyboardTheme.LocalColors);
         // Dimmed text colour (factor 0.62) for the caption, the label's kind icon and the pin.
         long secondary = Color.copy(0.62F, palette.text);
         FillElement fillSize = SizeModifiers.FILL_MAX_SIZE;
         Modifier padded = Paddings.paddingSymmetric(fillSize, 10.0F, 6.0F);
         BoxAlignment topStart = Layouts.TOP_START;
         MeasurePolicy outerPolicy = BoxLayout.measurePolicy(topStart, false);
         int hash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap snapshot = $composer.getCurrentCompositionLocalMap();
         Modifier parentModifier = ComposedModifier.materialize($composer, padded);
         UiNodeCompanion.INSTANCE.getClass();
         $composer.startReusableNode();
         boolean inserting = $composer.getInserting();
         Function0 factory = LayoutNode.CONSTRUCTOR;
         if (inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Function2 setPolicy = LayoutNode.SET_MEASURE_POLICY;
         Updater.set(setPolicy, $composer, outerPolicy);
         Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
         Updater.set(setLocals, $composer, snapshot);
         Integer keyHash = hash;
         Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
         Updater.set(setKeyHash, $composer, keyHash);
         Updater.checkNode($composer);
         Function2 setModifier = LayoutNode.SET_MODIFIER;
         Updater.set(setModifier, $composer, parentModifier);
         // Box scope used below to align the thumbnail to the top start of the body box.
         Layouts boxScope = Layouts.BOX_SCOPE;
         // Column filling the padded outer box; it stacks the body above the footer.
         MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, Layouts.COLUMN_START, $composer, 0);
         int columnHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap columnSnapshot = $composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifier.materialize($composer, fillSize);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Updater.set(setPolicy, $composer, columnPolicy);
         Updater.set(setLocals, $composer, columnSnapshot);
         Updater.applyKeyHash(columnHash, $composer, setKeyHash, $composer);
         Updater.set(setModifier, $composer, columnModifier);
         // The body takes weight 1 of the column, so it gets all height left after the 13dp
         // footer.
         Modifier bodyModifier = SizeModifiers.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F);
         MeasurePolicy bodyPolicy = BoxLayout.measurePolicy(Layouts.CENTER_START, false);
         int bodyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap bodySnapshot = $composer.getCurrentCompositionLocalMap();
         Modifier bodyMaterialized = ComposedModifier.materialize($composer, bodyModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Updater.set(setPolicy, $composer, bodyPolicy);
         Updater.set(setLocals, $composer, bodySnapshot);
         Updater.applyKeyHash(bodyHash, $composer, setKeyHash, $composer);
         Updater.set(setModifier, $composer, bodyMaterialized);
         Modifier base = EmptyModifier.INSTANCE;
         // Image and text bodies live in replaceable groups with different keys, so switching a
         // card between them replaces the content instead of reusing mismatched slots.
         if (link != null) {
            // Image clips show a square thumbnail
            $composer.startReplaceableGroup(926833737);
            // Aspect ratio 1 on a fill-max-height modifier gives a square as tall as the body; the
            // 6dp corner radius goes to LoadImage as boxDp.
            LoadImage(link, SizeModifiers.aspectRatio(boxScope.align(base, topStart).then(SizeModifiers.FILL_MAX_HEIGHT), 1.0F), 6.0F, $composer, 384);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceableGroup(926978848);
            // ClipItemLabel returns the annotated label and its inline content map as a pair; the
            // map must reach Text or the "mark" placeholder is left blank.
            Pair labelPair = ClipItemLabel(row, 14.0F, secondary, $composer);
            AnnotatedText label = (AnnotatedText) labelPair.getFirst();
            Map inlineContent = (Map) labelPair.getSecond();
            TextComposables.Text(
               label,
               null,
               palette.text,
               TextUnits.sp(14),
               null,
               null,
               0L,
               null,
               TextUnits.sp(17),
               2,
               false,
               2,
               0,
               inlineContent,
               null,
               false,
               $composer,
               3072,
               3126,
               480242
            );
            $composer.endReplaceGroup();
         }

         // Nodes nest as outer box, then column, then body box; each startReusableNode needs a
         // matching endNode() in reverse order. The three at the end close the footer row, the
         // column and the outer box.
         $composer.endNode();
         // Footer row: fixed 13dp height with 2dp spacing between caption and pin.
         Modifier footerModifier = SizeModifiers.height(base, 13.0F);
         RowPolicy footerPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(2.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_TOP, $composer, 6);
         int footerHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap footerSnapshot = $composer.getCurrentCompositionLocalMap();
         Modifier footerMaterialized = ComposedModifier.materialize($composer, footerModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Updater.set(setPolicy, $composer, footerPolicy);
         Updater.set(setLocals, $composer, footerSnapshot);
         Updater.applyKeyHash(footerHash, $composer, setKeyHash, $composer);
         Updater.set(setModifier, $composer, footerMaterialized);
         // Joins age and length with " · " and a limit of -1, meaning no truncation; for example
         // age "2m" and length "14" give "2m · 14".
         String caption = CollectionsKt.joinToString(ArraysKt.toList(new String[]{row.age, row.length}), " \u00b7 ", "", "", -1, "...", null);
         long captionSize = TextUnits.sp(11);
         long captionLineHeight = TextUnits.sp(13);
         // The caption takes weight 1 in the footer row, which pushes the pin box to the row's
         // end.
         TextComposables.Text(
            caption,
            new LayoutWeight(1.0F, true),
            secondary,
            captionSize,
            null,
            null,
            0L,
            null,
            captionLineHeight,
            0,
            false,
            1,
            0,
            ClipboardComposables.NUMERIC_TEXT_STYLE,
            false,
            $composer,
            3072,
            1575942,
            187376
         );
         // Pinned cards get a 14x13dp box with the "pin.fill" icon; the empty group in the else
         // branch keeps the group layout parallel between the two cases.
         if (row.pinned) {
            $composer.startReplaceableGroup(18506998);
            Modifier pinModifier = SizeModifiers.rectSize(base, 14.0F, 13.0F);
            MeasurePolicy pinPolicy = BoxLayout.measurePolicy(Layouts.CENTER, false);
            int pinHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap pinSnapshot = $composer.getCurrentCompositionLocalMap();
            Modifier pinMaterialized = ComposedModifier.materialize($composer, pinModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(factory);
            } else {
               $composer.useNode();
            }

            Updater.set(setPolicy, $composer, pinPolicy);
            Updater.set(setLocals, $composer, pinSnapshot);
            Updater.applyKeyHash(pinHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, pinMaterialized);
            Map icons = EmptyMap.icons;
            TextPainting.drawTextLabel("pin.fill", secondary, 11.5F, null, 0.0F, $composer, 6, 24);
            $composer.endNode();
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceableGroup(573871661);
            $composer.endReplaceGroup();
         }

         $composer.endNode();
         $composer.endNode();
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ClipItemContentRestart(row, $changed));
      }
   }

   /**
    * Draws a 19dp canvas with an IconDrawer of variant 1 in the given fill and icon colours;
    * SearchHeader shows it in the leading slot when a label is set.
    */
   public static final void ActionChip(long fill, long icon, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1585152944);
      int dirty = $changed | ($composer.changed(fill) ? 4 : 2) | ($composer.changed(icon) ? 32 : 16);
      if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Modifier parentModifier = SizeModifiers.size(EmptyModifier.INSTANCE, 19.0F);
         // The drawer is rebuilt when fill's slot reads exactly changed (0xe bits equal 4) or
         // icon's does (0x70 bits equal 32); otherwise the remembered drawer is reused, so the
         // canvas lambda keeps its identity.
         int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object drawer = $composer.rememberedValue();
         if (invalid != 0 || drawer == Composer.Companion.getEmpty()) {
            IconDrawer iconDrawer = new IconDrawer((byte)1, fill, icon);
            $composer.updateRememberedValue(iconDrawer);
            drawer = iconDrawer;
         }

         Canvases.canvas(parentModifier, (Function1)drawer, $composer, 6);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         // The restart lambda is tagged 1 here and 0 in ActionChipLarge, matching the drawer
         // variant each passes.
         endRestartGroup.updateScope(new StatsContentLambda(fill, icon, $changed, (byte)1));
      }
   }

   /**
    * Same as ActionChip but 20dp with drawer variant 0; SearchHeader uses it as the clear-query
    * button.
    */
   public static final void ActionChipLarge(long fill, long icon, Composer $composer, int $changed) {
      $composer.startRestartGroup(1093073654);
      int dirty = $changed | ($composer.changed(fill) ? 4 : 2) | ($composer.changed(icon) ? 32 : 16);
      if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Modifier parentModifier = SizeModifiers.size(EmptyModifier.INSTANCE, 20.0F);
         int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object drawer = $composer.rememberedValue();
         if (invalid != 0 || drawer == Composer.Companion.getEmpty()) {
            IconDrawer iconDrawer = new IconDrawer((byte)0, fill, icon);
            $composer.updateRememberedValue(iconDrawer);
            drawer = iconDrawer;
         }

         Canvases.canvas(parentModifier, (Function1)drawer, $composer, 6);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new StatsContentLambda(fill, icon, $changed, (byte)0));
      }
   }

   /**
    * Shows the cached clipboard image named name, clipped to rounded corners of boxDp, with an
    * image request remembered per name.
    */
   public static final void LoadImage(String name, Modifier modifier, float boxDp, Composer $composer, int $changed) {
      // Null checks on name and modifier before the group opens.
      name.getClass();
      modifier.getClass();
      $composer.startRestartGroup(-1559517386);
      int dirty = ($composer.changed(name) ? 4 : 2) | $changed;
      if (($changed & 0x30) == 0) {
         dirty |= $composer.changed(modifier) ? 32 : 16;
      }

      if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Context context = (Context) $composer.consume(CompositionLocals.LocalContext);
         // Only a change in name rebuilds the request; a new modifier or corner radius reuses the
         // remembered request and just re-clips.
         int nameChanged = (dirty & 0xe) != 4 ? 0 : 1;
         Object request = $composer.rememberedValue();
         if (nameChanged != 0 || request == Composer.Companion.getEmpty()) {
            ImageRequestBuilder builder = new ImageRequestBuilder(context);
            // The request's data is the file the clipboard cache holds for name, looked up through
            // the cache tied to the current context.
            builder.data = ClipboardCache.instance(context).fileFor(name);
            int defaultSize = ImageSizes.DEFAULT;
            ImageScaleTransform scale = new ImageScaleTransform(4);
            ImageTransformDefaults defaults = ImageTransformDefaults.INSTANCE;
            builder.transformations = new ImageTransformList(scale, defaults);
            request = builder.build();
            $composer.updateRememberedValue(request);
         }

         AsyncImageKt.AsyncImage(
            (ImageLoaderData)request,
            "Image",
            GifPickerUi.buildClient($composer),
            ModifierOps.clip(modifier, RoundedShapes.rounded(boxDp)),
            ContentScaleHolder.INSTANCE,
            $composer,
            12582960
         );
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new FloatLambdaWrapper(name, modifier, boxDp, $changed));
      }
   }

   /**
    * Renders a 44dp full-width pressable tile whose body is a ComposeLambda3 built from the row
    * and palette; the tile is transparent until pressed, then takes the text colour at factor
    * 0.12.
    */
   public static final void ClickableItem(
      ClipRow row, Function0 item, Function1 onRequestClose, Composer $composer, int $changed
   ) {
      // Null checks on all three reference parameters before any group opens.
      row.getClass();
      item.getClass();
      onRequestClose.getClass();
      $composer.startRestartGroup(1100489420);
      int dirty = $changed
         | ($composer.changed(row) ? 4 : 2)
         | ($composer.changedInstance(item) ? 32 : 16)
         | ($composer.changedInstance(onRequestClose) ? 256 : 128);
      if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         ColorScheme palette = (ColorScheme) $composer.consume(KeyboardTheme.LocalColors);
         Modifier parentModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 44.0F);
         long background = Color.Transparent;
         long pressed = Color.copy(0.12F, palette.text);
         ComposableWrapper content =
            ComposableWrapper.composableLambda($composer, 1888007416, true, new ComposeLambda3(row, palette, (byte)10));
         // Shifting by 3 moves item's slot 1 bits (0x70) into slot 2 (0x380) and onRequestClose's
         // slot 2 bits (0x380) into slot 3 (0x1c00), because PressableTile takes them as its third
         // and fourth arguments.
         int shifted = dirty << 3;
         PressableTile.PressableTile(
            parentModifier,
            10.0F,
            item,
            onRequestClose,
            background,
            pressed,
            content,
            $composer,
            shifted & 0x380 | 0x186036 | shifted & 0x1c00,
            0
         );
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ContentLambda4(row, item, onRequestClose, $changed, (byte)7));
      }
   }

   /**
    * Shows recent link clips as a small grid sized from the available width, or an empty message
    * when there are no clips at all.
    */
   public static final void ClipboardGrid(float width, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1198403219);
      int dirty = ($composer.changed(width) ? 4 : 2) | $changed;
      ScopeUpdateScope endRestartGroup;
      ClipboardGridRestart update;
      if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // Loads with an empty query; the 6 passed as $changed marks the query as not changed, so
         // rows are re-queried only when the cache's counter moves.
         List rows = loadClips("", $composer, 6);
         InputHost host = (InputHost) $composer.consume(KeyboardTheme.LocalHost);
         Function2 paste = pasteCallback($composer);
         // Empty history returns early; this path registers its own restart lambda because the
         // return skips the common tail at the end of the method.
         if (rows.isEmpty()) {
            $composer.startReplaceableGroup(-1861974744);
            EmptyMessage("Things you copy show up here.", $composer, 6);
            $composer.endReplaceGroup();
            endRestartGroup = $composer.endRestartGroup();
            if (endRestartGroup != null) {
               update = new ClipboardGridRestart(width, $changed);
               endRestartGroup.updateScope(update);
               return;
            }

            return;
         }

         // An empty group keeps the group sequence aligned with the empty-history branch above.
         $composer.startReplaceableGroup(-1861931499);
         $composer.endReplaceGroup();
         float gap = 6.0F;
         // As many 32dp cells as fit, with thumbnails capped at 36dp
         int cols = (int)(float)Math.floor((width + 6.0F) / 32.0F);
         if (cols < 1) {
            cols = 1;
         }

         float gapCount = cols - 1;
         float colCount = cols;
         // Thumb is the floored cell size after gaps, capped at 36: width 200 with 6 columns gives
         // floor((200 − 30) / 6) = 28.
         float thumb = Math.min((float)Math.floor((width - gapCount * 6.0F) / colCount), 36.0F);
         // Spacing spreads the leftover width over the gaps: (200 − 6 × 28) / 5 = 6.4; a single
         // column has no gaps, so the 6dp default is used.
         float spacing = cols > 1 ? (width - colCount * thumb) / gapCount : gap;
         ArrayList links = new ArrayList<>();
         Iterator iterator = rows.iterator();

         while (iterator.hasNext()) {
            Object element = iterator.next();
            // Only rows whose kind is "link" become tiles; the full row list is still passed to
            // the grid lambda.
            if (Intrinsics.areEqual(((ClipRow)element).kind, "link")) {
               links.add(element);
            }
         }

         // Keeps at most two rows of tiles from the end of the list: with 6 columns and 15 links
         // the last 12 split into two rows of 6; with 8 links the rows are 6 and 2.
         List tiles = CollectionsKt.chunked(CollectionsKt.takeLast(links, cols << 1), cols);
         BoxWithConstraintsKt.BoxWithConstraints(
            SizeModifiers.FILL_MAX_SIZE,
            null,
            ComposableWrapper.composableLambda($composer, -9862953, true, new ClipRowsLambda(tiles, spacing, thumb, paste, host, rows)),
            $composer,
            3078,
            6
         );
      } else {
         $composer.skipToGroupEnd();
      }

      endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup == null) {
         return;
      }

      update = new ClipboardGridRestart(width, $changed);
      endRestartGroup.updateScope(update);
   }

   /**
    * Shows the searchable clipboard: a list area on top and the SearchHeader at the bottom, with a
    * remembered links-only toggle that filters the list and changes the texts.
    */
   public static final void ClipboardScreen(PanelState search, Composer $composer, int $changed) {
      String query = search.query;
      $composer.startRestartGroup(-732331478);
      int dirty = $changed | ($composer.changed(search) ? 4 : 2);
      if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ColorScheme palette = (ColorScheme) $composer.consume(KeyboardTheme.LocalColors);
         InputHost host = (InputHost) $composer.consume(KeyboardTheme.LocalHost);
         Object remembered = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            // The links-only flag starts false and is remembered for the life of this composition
            // slot; ClickToggle flips it from the header's trailing slot.
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(remembered);
         }

         MutableState linksOnly = (MutableState)remembered;
         Function2 paste = pasteCallback($composer);
         // Rows are filtered by the header's current query; passing 0 lets loadClips ask the
         // composer whether the query changed.
         Iterable rows = loadClips(query, $composer, 0);
         ArrayList gallery = new ArrayList<>();

         // Link rows always go to the gallery; the other rows are kept only while the toggle is
         // off, so with it on the list holds links alone.
         for (Object element : rows) {
            if (Intrinsics.areEqual(((ClipRow)element).kind, "link")) {
               gallery.add(element);
            }
         }

         List rest;
         if ((Boolean)linksOnly.getValue()) {
            rest = EmptyList.INSTANCE;
         } else {
            ArrayList others = new ArrayList<>();

            for (Object element : rows) {
               if (!Intrinsics.areEqual(((ClipRow)element).kind, "link")) {
                  others.add(element);
               }
            }

            rest = others;
         }

         // The outer column fills the panel with padding from the search state.
         Modifier padded = Paddings.paddingBy(SizeModifiers.FILL_MAX_SIZE, search.contentPadding());
         MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, Layouts.COLUMN_START, $composer, 0);
         int hash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap snapshot = $composer.getCurrentCompositionLocalMap();
         Modifier parentModifier = ComposedModifier.materialize($composer, padded);
         UiNodeCompanion.INSTANCE.getClass();
         $composer.startReusableNode();
         boolean inserting = $composer.getInserting();
         Function0 factory = LayoutNode.CONSTRUCTOR;
         if (inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Function2 setPolicy = LayoutNode.SET_MEASURE_POLICY;
         Updater.set(setPolicy, $composer, columnPolicy);
         Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
         Updater.set(setLocals, $composer, snapshot);
         Integer keyHash = hash;
         Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
         Updater.set(setKeyHash, $composer, keyHash);
         Updater.checkNode($composer);
         Function2 setModifier = LayoutNode.SET_MODIFIER;
         Updater.set(setModifier, $composer, parentModifier);
         // The list box takes weight 1, leaving the spacer and header at their own heights below
         // it.
         Modifier listModifier = SizeModifiers.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F);
         MeasurePolicy listPolicy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
         int listHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap listSnapshot = $composer.getCurrentCompositionLocalMap();
         Modifier listMaterialized = ComposedModifier.materialize($composer, listModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Updater.set(setPolicy, $composer, listPolicy);
         Updater.set(setLocals, $composer, listSnapshot);
         Updater.applyKeyHash(listHash, $composer, setKeyHash, $composer);
         Updater.set(setModifier, $composer, listMaterialized);
         // With nothing to show and a blank query, the message depends on the toggle; with a
         // non-blank query, the trimmed query is quoted in a "nothing matched" message instead.
         if (gallery.isEmpty() && rest.isEmpty() && StringsKt.isBlank(query)) {
            $composer.startReplaceableGroup(339821063);
            EmptyMessage(((Boolean)linksOnly.getValue()).booleanValue() ? "Links you copy show up here." : "Things you copy show up here.", $composer, 0);
            $composer.endReplaceGroup();
         } else if (gallery.isEmpty() && rest.isEmpty()) {
            $composer.startReplaceableGroup(339825634);
            EmptyMessage("Nothing copied with \u201c" + StringsKt.trim(query).toString() + "\u201d", $composer, 0);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceableGroup(339829202);
            SpacedArrangement spacing = new SpacedArrangement(2.0F, new SpacingAlignment((byte) 2));
            // The list content lambda is rebuilt when the gallery, the other rows, the paste
            // callback or the host change.
            boolean invalid = $composer.changedInstance(gallery) | $composer.changed(paste) | $composer.changedInstance(host) | $composer.changedInstance(rest);
            Object listContent = $composer.rememberedValue();
            if (invalid || listContent == empty) {
               listContent = new ClipListLambda(gallery, rest, paste, host);
               $composer.updateRememberedValue(listContent);
            }

            LazyDslKt.LazyColumn(null, null, null, false, spacing, null, null, false, null, (Function1)listContent, $composer, 24576, 495);
            $composer.endReplaceGroup();
         }

         // Closes the list box; the spacer and header that follow are children of the column,
         // which the last endNode closes.
         $composer.endNode();
         Spacers.spacer($composer, SizeModifiers.height(EmptyModifier.INSTANCE, 6.0F));
         ComposableWrapper icon = ComposableWrapper.composableLambda($composer, 1521318382, true, new SearchIcon(palette, (byte)0));
         String placeholder = ((Boolean)linksOnly.getValue()).booleanValue() ? "Search links" : "Search clipboard";
         ComposableWrapper toggle = ComposableWrapper.composableLambda($composer, -603777615, true, new ClickToggle(linksOnly));
         int marker = PanelState.$stable;
         // $default 8 leaves label unset, so SearchHeader shows the placeholder and the toggle
         // fills the trailing slot; dirty & 0xe forwards search's state bits into slot 0.
         SearchHeader(search, icon, placeholder, null, toggle, $composer, 0x6030 | dirty & 0xe, 8);
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ClipboardScreenRestart(search, $changed));
      }
   }

   /**
    * Shows text centred in a full-size box at 15sp in the secondary text colour.
    */
   public static final void EmptyMessage(String text, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1886638209);
      int dirty;
      // The composer is asked about text only when the caller gave no state for slot 0.
      if (($changed & 6) == 0) {
         dirty = $changed | ($composer.changed(text) ? 4 : 2);
      } else {
         dirty = $changed;
      }

      if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         FillElement fillSize = SizeModifiers.FILL_MAX_SIZE;
         MeasurePolicy policy = BoxLayout.measurePolicy(Layouts.CENTER, false);
         int hash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap snapshot = $composer.getCurrentCompositionLocalMap();
         Modifier parentModifier = ComposedModifier.materialize($composer, fillSize);
         UiNodeCompanion.INSTANCE.getClass();
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(LayoutNode.CONSTRUCTOR);
         } else {
            $composer.useNode();
         }

         Updater.set(LayoutNode.SET_MEASURE_POLICY, $composer, policy);
         Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, $composer, snapshot);
         Integer keyHash = hash;
         Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, $composer, keyHash);
         Updater.checkNode($composer);
         Updater.set(LayoutNode.SET_MODIFIER, $composer, parentModifier);
         // text's slot 0 bits are forwarded so Text can skip when the message is unchanged.
         TextComposables.Text(
            text,
            null,
            ((ColorScheme) $composer.consume(KeyboardTheme.LocalColors)).secondaryText,
            TextUnits.sp(15),
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            false,
            $composer,
            dirty & 0xe | 0xc00,
            0,
            262130
         );
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new EmptyMessageRestart(text, $changed));
      }
   }

   /**
    * Wraps content in a box that centres it, with no modifier of its own.
    */
   public static final void CenteredContent(ComposableWrapper content, Composer $composer, int $changed) {
      $composer.startRestartGroup(-634606607);
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         Object remembered = $composer.rememberedValue();
         // The centre policy has no inputs, so it is created once and read back on every later
         // composition.
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = BoxLayout.measurePolicy(Layouts.CENTER, false);
            $composer.updateRememberedValue(remembered);
         }

         MeasurePolicy policy = (MeasurePolicy)remembered;
         int hash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap snapshot = $composer.getCurrentCompositionLocalMap();
         Modifier parentModifier = ComposedModifier.materialize($composer, EmptyModifier.INSTANCE);
         UiNodeCompanion.INSTANCE.getClass();
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(LayoutNode.CONSTRUCTOR);
         } else {
            $composer.useNode();
         }

         Updater.set(LayoutNode.SET_MEASURE_POLICY, $composer, policy);
         Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, $composer, snapshot);
         Integer keyHash = hash;
         Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, $composer, keyHash);
         Updater.checkNode($composer);
         Updater.set(LayoutNode.SET_MODIFIER, $composer, parentModifier);
         ComposeHelpers.invokeContent(6, content, $composer, true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new CenteredContentRestart(content, $changed));
      }
   }

   /**
    * Draws the search bar: a back button, a pill-shaped field with a leading icon and either a
    * fixed label, the placeholder or the typed query with a cursor, then the trailing slot and,
    * while a query is typed, a clear button.
    */
   public static final void SearchHeader(
      PanelState search,
      ComposableWrapper icon,
      String placeholder,
      String label,
      Function2 onClear,
      Composer $composer,
      int $changed,
      int $default
   ) {
      String query = search.query;
      $composer.startRestartGroup(-2032130960);
      Integer contentFlags = 6;
      // search is slot 0, placeholder slot 2, label slot 3 and onClear slot 4; icon has no check,
      // so its slot comes only from $changed.
      int dirty = ($composer.changed(search) ? 4 : 2) | $changed;
      if (($changed & 0x180) == 0) {
         dirty |= $composer.changed(placeholder) ? 256 : 128;
      }

      // Bit 8 of $default means label was omitted: its slot is marked static and it becomes null
      // inside the body.
      int labelDefault = $default & 8;
      int flags;
      String shownLabel;
      if (labelDefault != 0) {
         flags = dirty | 0xc00;
         shownLabel = label;
      } else {
         shownLabel = label;
         flags = dirty | ($composer.changed(label) ? 2048 : 1024);
      }

      // Bit 0x10 of $default means onClear was omitted; its slot is then marked static and not
      // checked with the composer.
      int trailingDefault = $default & 0x10;
      Function2 trailing;
      if (trailingDefault != 0) {
         flags |= 0x6000;
         trailing = onClear;
      } else if (($changed & 0x6000) == 0) {
         trailing = onClear;
         flags |= $composer.changedInstance(onClear) ? 16384 : 8192;
      } else {
         trailing = onClear;
      }

      if ($composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
         if (labelDefault != 0) {
            shownLabel = null;
         }

         // When onClear was omitted, the trailing slot renders NO_TRAILING
         // instead.
         trailing = trailingDefault != 0 ? NO_TRAILING : trailing;
         ColorScheme palette = (ColorScheme) $composer.consume(KeyboardTheme.LocalColors);
         InputHost host = (InputHost) $composer.consume(KeyboardTheme.LocalHost);
         // The bar height from the search state sets the row, back button, field and clear button
         // heights.
         float barHeight = search.barHeight;
         Modifier base = EmptyModifier.INSTANCE;
         Modifier parentModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), barHeight);
         VerticalAlign centered = Layouts.ROW_CENTER;
         Arrangement start = Arrangements.ROW_START;
         RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(start, centered, $composer, 48);
         int hash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap snapshot = $composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifier.materialize($composer, parentModifier);
         UiNodeCompanion.INSTANCE.getClass();
         $composer.startReusableNode();
         boolean inserting = $composer.getInserting();
         Function0 factory = LayoutNode.CONSTRUCTOR;
         if (inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Function2 setPolicy = LayoutNode.SET_MEASURE_POLICY;
         Updater.set(setPolicy, $composer, rowPolicy);
         Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
         Updater.set(setLocals, $composer, snapshot);
         Integer keyHash = hash;
         Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
         Updater.set(setKeyHash, $composer, keyHash);
         Updater.checkNode($composer);
         Function2 setModifier = LayoutNode.SET_MODIFIER;
         Updater.set(setModifier, $composer, rowModifier);

         // Back button
         Modifier backModifier = SizeModifiers.rectSize(base, 36.0F, barHeight);
         boolean hostChanged = $composer.changedInstance(host);
         Object backAction = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (hostChanged || backAction == empty) {
            backAction = new ServiceTask(host, (byte)1);
            $composer.updateRememberedValue(backAction);
         }

         // Clickable with the host task; the chevron is drawn in the centre of this box.
         Modifier backClickable = ModifierOps.clickable(backModifier, false, null, (Function0)backAction, 15);
         BoxAlignment center = Layouts.CENTER;
         MeasurePolicy backPolicy = BoxLayout.measurePolicy(center, false);
         int backHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap backSnapshot = $composer.getCurrentCompositionLocalMap();
         Modifier backMaterialized = ComposedModifier.materialize($composer, backClickable);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Updater.set(setPolicy, $composer, backPolicy);
         Updater.set(setLocals, $composer, backSnapshot);
         Updater.applyKeyHash(backHash, $composer, setKeyHash, $composer);
         Updater.set(setModifier, $composer, backMaterialized);
         TextPainting.drawTextLabel("chevron.left", palette.text, ClipboardComposables.LARGE_ICON_SIZE, null, 0.0F, $composer, 390, 24);
         $composer.endNode();
         Spacers.spacer($composer, SizeModifiers.width(base, 4.0F));

         // Search field
         Modifier fieldBackground = ModifierOps.background(SizeModifiers.height(new LayoutWeight(1.0F, true), barHeight), palette.surface, RoundedShapes.PILL);
         Object rememberedSource = $composer.rememberedValue();
         // Same remembered interaction source pattern as ClipItemIcon: the first composition
         // creates it, later ones reuse it.
         EventEmitter source = (EventEmitter)(rememberedSource == empty ? InteractionSources.rememberSource($composer) : rememberedSource);
         boolean hostChangedForField = $composer.changedInstance(host);
         Object fieldAction = $composer.rememberedValue();
         if (hostChangedForField || fieldAction == empty) {
            // Tapping the field runs a ServiceTask tagged 2, remembered per host like the back
            // action.
            fieldAction = new ServiceTask(host, (byte)2);
            $composer.updateRememberedValue(fieldAction);
         }

         // 14dp start and 12dp end padding inside the pill; top and bottom stay at zero.
         Modifier fieldModifier = Paddings.paddingEachDefault(
            ModifierOps.clickableWithSource(fieldBackground, source, null, false, (Function0)fieldAction, 28), 14.0F, 0.0F, 12.0F, 0.0F, 10
         );
         RowPolicy fieldPolicy = RowLayout.rowMeasurePolicy(start, centered, $composer, 48);
         int fieldHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap fieldSnapshot = $composer.getCurrentCompositionLocalMap();
         Modifier fieldMaterialized = ComposedModifier.materialize($composer, fieldModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Updater.set(setPolicy, $composer, fieldPolicy);
         Updater.set(setLocals, $composer, fieldSnapshot);
         Updater.applyKeyHash(fieldHash, $composer, setKeyHash, $composer);
         Updater.set(setModifier, $composer, fieldMaterialized);
         // The leading slot is a fixed 20dp box, so the text starts at the same place whichever
         // icon is shown.
         Modifier leadingModifier = SizeModifiers.width(base, 20.0F);
         MeasurePolicy leadingPolicy = BoxLayout.measurePolicy(center, false);
         int leadingHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap leadingSnapshot = $composer.getCurrentCompositionLocalMap();
         Modifier leadingMaterialized = ComposedModifier.materialize($composer, leadingModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Updater.set(setPolicy, $composer, leadingPolicy);
         Updater.set(setLocals, $composer, leadingSnapshot);
         Updater.applyKeyHash(leadingHash, $composer, setKeyHash, $composer);
         Updater.set(setModifier, $composer, leadingMaterialized);
         // A set label shows ActionChip in the leading slot; without one the caller's icon
         // composable is invoked.
         if (shownLabel != null) {
            $composer.startReplaceableGroup(-493487583);
            ActionChip(palette.secondaryText, palette.surface, $composer, 0);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceableGroup(-493486297);
            icon.invoke($composer, contentFlags);
            $composer.endReplaceGroup();
         }

         $composer.endNode();
         Spacers.spacer($composer, SizeModifiers.width(base, 6.0F));
         // The cursor lambda is placed after the query or before the placeholder, depending on
         // which is shown.
         ComposableWrapper cursor = ComposableWrapper.composableLambda($composer, 1750825923, true, new ComposeLambda3(search, palette, (byte)11));
         // The text row takes the field's leftover width with 4dp end padding before the trailing
         // slot.
         Modifier textModifier = Paddings.paddingEachDefault(new LayoutWeight(1.0F, true), 0.0F, 0.0F, 4.0F, 0.0F, 11);
         RowPolicy textPolicy = RowLayout.rowMeasurePolicy(start, centered, $composer, 48);
         int textHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap textSnapshot = $composer.getCurrentCompositionLocalMap();
         Modifier textMaterialized = ComposedModifier.materialize($composer, textModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Updater.set(setPolicy, $composer, textPolicy);
         Updater.set(setLocals, $composer, textSnapshot);
         Updater.applyKeyHash(textHash, $composer, setKeyHash, $composer);
         Updater.set(setModifier, $composer, textMaterialized);
         // A label wins over the query; flags >> 9 & 0xe moves label's slot 3 bits (0x1c00) into
         // Text's slot 0.
         if (shownLabel != null) {
            $composer.startReplaceableGroup(-1943408412);
            TextComposables.Text(
               shownLabel,
               null,
               palette.text,
               TextUnits.sp(17),
               null,
               null,
               0L,
               null,
               0L,
               2,
               false,
               1,
               0,
               null,
               false,
               $composer,
               flags >> 9 & 0xe | 0xc00,
               3120,
               251890
            );
            $composer.endReplaceGroup();
         } else if (query.length() == 0) {
            $composer.startReplaceableGroup(-1943262805);
            cursor.invoke($composer, contentFlags);
            TextComposables.Text(
               placeholder,
               null,
               palette.secondaryText,
               TextUnits.sp(17),
               null,
               null,
               0L,
               null,
               0L,
               2,
               false,
               1,
               0,
               null,
               false,
               $composer,
               flags >> 6 & 0xe | 0xc00,
               3120,
               251890
            );
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceableGroup(-1943044658);
            String currentQuery = search.query;
            long textColor = palette.text;
            long textSize = TextUnits.sp(17);
            // The query text uses weight 1 without fill, so it takes only the width it needs and
            // the cursor sits right after it.
            TextComposables.Text(
               currentQuery,
               new LayoutWeight(1.0F, false),
               textColor,
               textSize,
               null,
               null,
               0L,
               null,
               0L,
               2,
               false,
               1,
               0,
               null,
               false,
               $composer,
               3072,
               3120,
               251888
            );
            cursor.invoke($composer, contentFlags);
            $composer.endReplaceGroup();
         }

         $composer.endNode();
         // flags >> 12 & 0xe moves onClear's slot 4 bits (0xe000) into the trailing composable's
         // slot 0.
         trailing.invoke($composer, flags >> 12 & 0xe);
         // The clear button appears only while a query is typed and no label replaces it; its
         // ServiceTask is tagged 3.
         if (query.length() > 0 && shownLabel == null) {
            // Clear button while a query is typed
            $composer.startReplaceableGroup(-541369450);
            Modifier clearModifier = SizeModifiers.rectSize(base, 28.0F, barHeight);
            boolean hostChangedForClear = $composer.changedInstance(host);
            Object clearAction = $composer.rememberedValue();
            if (hostChangedForClear || clearAction == empty) {
               clearAction = new ServiceTask(host, (byte)3);
               $composer.updateRememberedValue(clearAction);
            }

            Modifier clearClickable = ModifierOps.clickable(clearModifier, false, null, (Function0)clearAction, 15);
            MeasurePolicy clearPolicy = BoxLayout.measurePolicy(center, false);
            int clearHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap clearSnapshot = $composer.getCurrentCompositionLocalMap();
            Modifier clearMaterialized = ComposedModifier.materialize($composer, clearClickable);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(factory);
            } else {
               $composer.useNode();
            }

            Updater.set(setPolicy, $composer, clearPolicy);
            Updater.set(setLocals, $composer, clearSnapshot);
            Updater.applyKeyHash(clearHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, clearMaterialized);
            ActionChipLarge(palette.secondaryText, palette.surface, $composer, 0);
            $composer.endNode();
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceableGroup(-541165718);
            $composer.endReplaceGroup();
         }

         // Closes the field row, then the outer row; together with the earlier endNode calls every
         // started node is closed in reverse order.
         $composer.endNode();
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ComposableCallLambda(search, icon, placeholder, shownLabel, trailing, $changed, $default));
      }
   }

   /**
    * Builds a clip's text label and its inline content map inside a replaceable group that is
    * closed on both return paths.
    */
   public static final Pair ClipItemLabel(ClipRow item, float imageSize, long kindIconTint, Composer $composer) {
      $composer.startReplaceableGroup(631987705);
      String rawText = item.text;
      Integer count = item.color;
      // Surrounding whitespace is trimmed for every kind before the text is shown.
      String text = StringsKt.trim(rawText).toString();
      // The mark icon is 1.1 times imageSize rounded: 14 gives 15.4 → 15.
      float markSize = Math.round(1.1F * imageSize);
      String kind = item.kind;
      String markIcon;
      // "email" gets the envelope mark and "phone" the phone mark; any other kind has no mark
      // icon.
      if (Intrinsics.areEqual(kind, "email")) {
         markIcon = "envelope";
      } else {
         markIcon = "phone";
         if (!Intrinsics.areEqual(kind, "phone")) {
            markIcon = null;
         }
      }

      // With no mark and no color, the result is plain text with newlines turned into spaces and
      // an empty content map, so no placeholder is drawn.
      if (markIcon == null && count == null) {
         // Newlines are flattened only on this plain path; the annotated paths below keep the
         // text's line breaks.
         String oneLine = text.replace('\n', ' ');
         AnnotatedText plain = new AnnotatedText(Objects.requireNonNull(oneLine));
         Map noContent = MapsKt.emptyMap();
         Pair result = new Pair(plain, noContent);
         $composer.endReplaceGroup();
         return result;
      }

      AnnotatedBuilder buf = new AnnotatedBuilder();
      // The "mark" placeholder is added even when markIcon is null (a color is set);
      // TextWithLoaderContent receives the null name along with the item.
      InlineContentEntry.appendInlineContent(buf, "mark");
      buf.append("\u2060\u2002\u2060");
      if (Intrinsics.areEqual(kind, "email")) {
         // Zero-width space after '@' lets long addresses wrap there
         buf.append(StringsKt.replace(text, "@", "@\u200b", false));
      } else if (count != null) {
         // A non-null color shows the text in the CODE font family, upper-cased.
         FontFamilyKey family = FontFamilyKey.CODE;
         int style = buf.pushStyle(new SpanStyleRange(0L, 0L, null, null, null, family, null, 0L, null, null, null, 0L, null, null, 65503));

         try {
            // Locale.ROOT keeps the upper-casing the same on every device locale, unlike the
            // default locale's rules such as Turkish dotted i.
            String upper = text.toUpperCase(Locale.ROOT);
            upper.getClass();
            buf.append(upper);
         } finally {
            buf.pop(style);
         }
      } else {
         buf.append(text);
      }

      AnnotatedText label = buf.toAnnotatedString();
      long markWidth = TextUnits.sp(markSize);
      long markHeight = TextUnits.sp(markSize);
      InlineSlot slot = new InlineSlot(markWidth, markHeight, 7);
      ComposableWrapper markContent = ComposableWrapper.composableLambda($composer, -412482174, true, new TextWithLoaderContent(markIcon, item, kindIconTint, imageSize));
      // A single-entry map keyed "mark" matches the placeholder appended above; the slot is
      // markSize sp square.
      Map content = Collections.singletonMap("mark", new InlineContentEntry(slot, markContent));
      content.getClass();
      Pair result = new Pair(label, content);
      $composer.endReplaceGroup();
      return result;
   }

   /**
    * Pastes one clip: image clips are committed as content or, if the field refuses them, put on
    * the system clipboard with a notice; text clips go through pasteText. host must be an
    * IikbService or the cast throws ClassCastException.
    */
   public static final void pasteItem(InputHost host, ClipRow item) {
      String link = item.image;
      if (link != null) {
         IikbService iikb = (IikbService)host;
         iikb.getClass();
         HapticFeedbackHelper feedback = iikb.feedback;
         if (feedback != null) {
            // Haptic feedback only when a feedback helper exists.
            feedback.performHaptic(EditKind.INPUT);
         }

         // Closes the emoji panel before committing the image.
         iikb.emojiOpen = false;
         ClipboardCache clips = iikb.clips;
         if (clips == null) {
            // An uninitialized clips field throws UninitializedPropertyAccessException; the
            // following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("clips");
            throw null;
         }

         Uri uri = clips.uriFor(link);
         String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringsKt.substringAfterLast(link, '.', link));
         // Fields that cannot take the image get it on the clipboard instead
         if (!iikb.commitImage(uri, mimeType == null ? "image/*" : mimeType)) {
            ClipboardManager clipboard = iikb.clipboard;
            if (clipboard == null) {
               Intrinsics.throwUninitializedPropertyAccessException("clipboard");
               throw null;
            }

            ClipboardCache cache = iikb.clips;
            if (cache == null) {
               Intrinsics.throwUninitializedPropertyAccessException("clips");
               throw null;
            }

            // The image clip built by the cache becomes the primary clip, so the user can paste it
            // by hand.
            clipboard.setPrimaryClip(cache.clipFor(link));
            ClipboardManager current = iikb.clipboard;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("clipboard");
               throw null;
            }

            // The new clip's timestamp is saved under "clipboard.seen"; nothing is saved when the
            // clipboard gives no description.
            ClipDescription description = current.getPrimaryClipDescription();
            if (description != null) {
               long timestamp = description.getTimestamp();
               SettingsStore settings = iikb.settings;
               if (settings == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("settings");
                  throw null;
               }

               settings.prefs.edit().putLong("clipboard.seen", timestamp).apply();
            }

            KeyboardView view = iikb.keyboardView;
            if (view != null) {
               // Without a keyboard view the notice is dropped, but the clip stays on the
               // clipboard.
               view.setNotice("Copied: this field takes no images");
            }
         }

         // Renders again after either image outcome.
         iikb.render();
         return;
      }

      String text = item.text;
      ((IikbService)host).pasteText(text);
   }

   /**
    * Returns a remembered paste callback built from the cache, the close action and the host; it
    * has no group of its own, so its remembered slot sits in the caller's group and must keep its
    * call position.
    */
   public static final Function2 pasteCallback(Composer $composer) {
      Function1 requestClose = (Function1) $composer.consume(KeyboardTheme.LocalAction);
      InputHost host = (InputHost) $composer.consume(KeyboardTheme.LocalHost);
      ClipboardCache cache = ClipboardCache.instance((Context) $composer.consume(CompositionLocals.LocalContext));
      // The callback is rebuilt when the cache instance, the close action or the host changes;
      // otherwise the same instance is returned, so lambdas keyed on it stay stable.
      boolean invalid = $composer.changedInstance(cache) | $composer.changed(requestClose) | $composer.changedInstance(host);
      Object callback = $composer.rememberedValue();
      if (invalid || callback == Composer.Companion.getEmpty()) {
         callback = new ContentLambda4(cache, requestClose, host, (byte)6);
         $composer.updateRememberedValue(callback);
      }

      return (Function2)callback;
   }

   /**
    * Returns the clip rows for query, re-querying the cache when the query changes or when the
    * cache's listener moves the counter.
    */
   public static final List loadClips(String query, Composer $composer, int $changed) {
      query.getClass();
      Context context = (Context) $composer.consume(CompositionLocals.LocalContext);
      // Five remembered slots follow in fixed order (cache, length mode, counter, listener, rows);
      // they are matched by position, so adding or reordering calls here shifts every later slot.
      Object remembered = $composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (remembered == empty) {
         remembered = ClipboardCache.instance(context);
         $composer.updateRememberedValue(remembered);
      }

      ClipboardCache cache = (ClipboardCache)remembered;
      Object lengthMode = $composer.rememberedValue();
      if (lengthMode == empty) {
         // The length mode is read from settings once per slot; byWords is true only when the
         // "clipboardLength" setting equals "words", and later changes to that setting are not
         // seen by this slot.
         lengthMode = new SettingsStore(context).getString("clipboardLength").equals("words");
         $composer.updateRememberedValue(lengthMode);
      }

      boolean byWords = (Boolean)lengthMode;
      Object stats = $composer.rememberedValue();
      if (stats == empty) {
         // Counter starting at 0; ClipboardLoadCallback receives it together with the cache.
         stats = new SnapshotMutableIntStateImpl(0);
         $composer.updateRememberedValue(stats);
      }

      SnapshotMutableIntStateImpl wordStats = (SnapshotMutableIntStateImpl)stats;
      boolean cacheChanged = $composer.changedInstance(cache);
      Object listener = $composer.rememberedValue();
      if (cacheChanged || listener == empty) {
         listener = new ClipboardLoadCallback(cache, wordStats);
         $composer.updateRememberedValue(listener);
      }

      Function1 onPayload = (Function1)listener;
      // Keyed on the cache and the listener, so the effect is disposed and set up again when
      // either changes.
      EffectsKt.DisposableEffect(cache, onPayload, $composer, 0);
      // Re-query whenever the cache reports a change
      int version = wordStats.getIntValue();
      // With $changed 6 (ClipboardGrid), (6 ^ 6) = 0 is not above 4 and 6 & 6 is not 4, so the
      // query counts as unchanged; with 0 (ClipboardScreen), (0 ^ 6) = 6 > 4, so the composer
      // compares the query; a change of the counter always re-queries.
      boolean invalid = (($changed & 0xe ^ 6) > 4 && $composer.changed(query) || ($changed & 6) == 4) | $composer.changed(version);
      Object rows = $composer.rememberedValue();
      if (invalid || rows == empty) {
         // The query result is stored in the slot and returned as is until the next re-query.
         rows = cache.queryRows(query, byWords);
         $composer.updateRememberedValue(rows);
      }

      return (List)rows;
   }
}
