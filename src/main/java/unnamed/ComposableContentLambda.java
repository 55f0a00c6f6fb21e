/*
 * Composable body for a chat row of a given height. It emits a padded, full-width box that shows
 * either the avatar content alone or, when a label fits, a column with an avatar box of size 18
 * above a small text label. The label comes from parsing the chat's preview with TextParser. The
 * available height decides both whether the label appears and how many lines it may take.
 */
package unnamed;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
public final class ComposableContentLambda implements Function2 {
    public final float height;
    public final Chat chat;
    public final ColorScheme colors;

    public ComposableContentLambda(float height, Chat chat, ColorScheme colors) {
        this.height = height;
        this.chat = chat;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Integer defaultChanged = 54;
        // When the low two bits of changed equal 2, the first argument is false, which lets the
        // composer skip the whole group with skipToGroupEnd instead of running the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Room left after taking 16 off the height; e.g. a height of 50 gives 34, while a
            // height of 40 gives 24, which falls below the 30 needed for a label.
            float innerHeight = height - 16.0F;
            Chat chat = this.chat;
            String detail = chat.preview;
            String label = null;
            if (detail != null) {
                String parsed = TextParser.parse(detail, null).label;
                // The label is only shown when there is room for it
                if (parsed != null && Dp.compare(innerHeight, 30.0F) >= 0) {
                    label = parsed;
                }
            }
            ColorScheme colors = this.colors;
            // Built once per run and invoked in whichever branch is taken, so the same avatar
            // content appears with or without a label; its group key stays fixed across
            // recompositions.
            ComposableWrapper avatar = ComposableWrapper.composableLambda(composer, -334866716, true, new ChatRowContent(chat, colors));
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            Modifier padded = Paddings.paddingSymmetric(fillWidth, 10.0F, 8.0F);
            BoxAlignment topStart = Layouts.TOP_START;
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifier.materialize(composer, padded);
            // Node emission order: start the reusable node, create or reuse it, then set policy,
            // locals, key hash and modifier. Each node is closed by endNode().
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            // Inserting means this position is new, so a LayoutNode is built from the factory;
            // otherwise the existing node is reused and only refreshed by the setters that follow.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = LayoutNode.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.checkNode(composer);
            Function2 setModifier = LayoutNode.SET_MODIFIER;
            Updater.set(setModifier, composer, modifier);
            Modifier baseModifier = EmptyModifier.INSTANCE;
            // The two branches use different replace-group keys, so switching between label and no
            // label replaces the group's contents instead of reusing nodes of the other layout.
            if (label == null) {
                composer.startReplaceGroup(348599976);
                avatar.invoke(baseModifier, composer, defaultChanged);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(348601906);
                MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, Layouts.COLUMN_START, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifier.materialize(composer, fillWidth);
                // Column node nested in the outer box; the endNode calls that follow close the
                // avatar box, then this column, then the outer box, in that order.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, columnPolicy);
                Updater.set(setLocals, composer, columnLocals);
                Updater.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, columnModifier);
                Modifier avatarSize = SizeModifiers.size(baseModifier, 18.0F);
                MeasurePolicy avatarPolicy = BoxLayout.measurePolicy(topStart, false);
                int avatarKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
                Modifier avatarModifier = ComposedModifier.materialize(composer, avatarSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, avatarPolicy);
                Updater.set(setLocals, composer, avatarLocals);
                Updater.applyKeyHash(avatarKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, avatarModifier);
                avatar.invoke(baseModifier, composer, defaultChanged);
                composer.endNode();
                long textColor = colors.text;
                long fontSize = TextUnits.sp(12);
                long lineHeight = TextUnits.sp(14);
                // Lines that fit: (innerHeight - 20) / 14, truncated, and never below 1; e.g. an
                // innerHeight of 64 gives 44 / 14 = 3 lines, and 34 gives 1 line.
                int maxLines = Math.max((int) ((innerHeight - 20.0F) / 14.0F), 1);
                TextComposables.Text(label, Paddings.paddingEachDefault(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), textColor, fontSize, null, null, 0L, null, lineHeight, 2, false, maxLines, 0, null,
                        false, composer, 3120, 54, 250864);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
