/*
 * Builds the statistics screen's Compose content for typing and dictation, and parses
 * permission-request results. A section entry point either shows an empty state or stacks speed,
 * activity, trend, detail, word, dictation, per-app and history cards, all drawn from one
 * DailyTotals value. A canvas bar chart does its own hit testing and drawing through handlers it
 * remembers. Every composable follows the same order: open a restart group, fold its arguments'
 * change state into bit masks, run or skip, close the group, then register a lambda that calls it
 * again with the same arguments. The companion also holds small helpers for read-only copies,
 * fraction clamping, scroll offsets, closing resources, hex digits, label placement and tile
 * modes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Shader
import android.media.MediaMetadataRetriever
import android.os.Build
import android.view.View

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import java.time.Instant
import java.time.LocalDate
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.Composer

/**
 * The kind byte chooses how a permission result is read: 0 gives one boolean per requested
 * permission, and any other value gives a single boolean.
 */
class TypingStatsComposables(@JvmField val kind: Byte) : ActivityResultContract {

    /**
     * resultCode -1 is Activity.RESULT_OK and a grant value of 0 is
     * PackageManager.PERMISSION_GRANTED. The result is a Map<String, Boolean> for kind 0 and a
     * Boolean otherwise.
     */
    override fun parsePermissionResult(intent: Intent?, resultCode: Int): Any {
        val kind = this.kind
        var granted = false
        when (kind.toInt()) {
            0 -> {
                // Extras are read only when the result is OK and an intent came back. A cancelled
                // request or a missing intent falls through to the empty map.
                if (resultCode == -1 && intent != null) {
                    val keys = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
                    val grants = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    if (grants != null && keys != null) {
                        // Grants become booleans in the same order as the permission names, so the
                        // two arrays can be paired by position afterwards.
                        val list = ArrayList<Boolean>(grants.size)
                        for (grant in grants) {
                            list.add(grant == 0)
                        }
                        // zip stops at the shorter array and toMap keeps the last value for a
                        // repeated name. Example: keys [A, B, C] with grants [0, -1] give {A=true,
                        // B=false}, and C is dropped.
                        return keys.toList().zip(list).toMap()
                    }
                }
                // Also reached when either extra array is missing, so the caller always gets a map
                // and never null.
                return emptyMap<String, Boolean>()
            }
            else -> {
                val result: Boolean
                // The single result is true as soon as any grant is 0. Example: [-1, 0] gives
                // true. An empty or missing grant array, a cancelled result or a null intent all
                // give false.
                if (intent != null && resultCode == -1) {
                    val grants = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    if (grants != null) {
                        for (grant in grants) {
                            if (grant == 0) {
                                granted = true
                                break
                            }
                        }
                    }
                    result = granted
                } else {
                    result = false
                }
                return result
            }
        }
    }

    companion object {
        @JvmField
        val noOpHandler = LambdaHolder(0.toByte())

        @JvmField
        val monitor = Any()

        @JvmField
        val unsetSentinel = Any()

        @JvmStatic
        fun toReadOnlyList(list: List<Any?>): List<Any?> {
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    return Collections.unmodifiableList(ArrayList(list))
                }
                return Collections.singletonList(list.first())
            }
            return emptyList()
        }

        @JvmStatic
        fun toReadOnlyMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
            val size = map.size
            if (size != 0) {
                if (size != 1) {
                    return Collections.unmodifiableMap(LinkedHashMap(map))
                }
                val entry = map.entries.first()
                return Collections.singletonMap(entry.key, entry.value)
            }
            return emptyMap()
        }

        @JvmStatic
        fun throwUnsupported() {
            throw UnsupportedOperationException()
        }

        // Clamps to [0, 1]; values that needed more than a rounding-sized clamp become NaN.
        @JvmStatic
        fun storeClampedFraction(value: Float, fractions: FloatArray, i: Int): Int {
            val nonNegative = if (value < 0.0f) 0.0f else value
            val clamped = if (nonNegative > 1.0f) 1.0f else nonNegative
            // Only the rounding-sized difference survives. Example: 1.0000005 clamps to 1.0 with a
            // difference of 5e-7, so 1.0 is stored. 1.2 clamps to 1.0 with a difference of 0.2, so
            // NaN is stored. A NaN input passes both comparisons unchanged and is stored as NaN.
            val normalized = if (Math.abs(clamped - value) > 1.05e-06f) Float.NaN else clamped

            fractions[i] = normalized
            // The return value reports success: 1 when a real number was written into
            // fractions[i], and 0 when NaN was written.
            return if (normalized.isNaN()) 0 else 1
        }

        /**
         * Draws a card of per-app counts for one source. The list holds Pairs of an app name and a
         * Number count, and the tallest bar sets the scale.
         */
        @JvmStatic
        fun SourceBreakdownChart(source: StatsSource, list: List<Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2053404491)
            // Only the list's change state is folded in, into the second slot. The source argument
            // is taken from the caller's changed bits as they stand.
            val dirty = (if (composer.changed(list)) 32 else 16) or changed
            // The body is skipped only when the list slot reports it unchanged and the composer
            // allows skipping.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val bundle = ThemeLocal.currentTheme(composer)
                // Lists of more than six entries keep the first five and sum the rest into one
                // "Other apps" entry. Example: counts [9,8,7,6,5,4,3,2] become the first five plus
                // Other apps = 4+3+2 = 9. A list of exactly six is shown as it is.
                val displayed: List<Any?> = if (list.size > 6) {
                    val top = list.take(5)
                    val rest = list.drop(5)
                    var otherTotal = 0
                    for (entry in rest) {
                        otherTotal += ((entry as Pair<*, *>).second as Number).toInt()
                    }
                    top + Pair("Other apps", otherTotal)
                } else {
                    list
                }
                val iterator = displayed.iterator()
                // An empty list calls ErrorLog.emptyCollection and returns before drawing
                // anything.
                if (!iterator.hasNext()) {
                    ErrorLog.emptyCollection()
                    return
                }
                // peak is the largest count among the displayed entries, including the summed
                // "Other apps" entry.
                var peak = ((iterator.next() as Pair<*, *>).second as Number).toInt()
                while (iterator.hasNext()) {
                    val next = ((iterator.next() as Pair<*, *>).second as Number).toInt()
                    if (peak < next) {
                        peak = next
                    }
                }
                // The scale is never below 1, so a list whose counts are all zero still has a
                // non-zero divisor for the bars.
                val scale = if (peak >= 1) peak else 1
                // The card title follows the source: TYPED reads as typing, and any other source
                // reads as dictation.
                StatsUi.statCard(
                    "square.grid.2x2.fill",
                    StatsColors.sources.resolve(bundle),
                    if (source == StatsSource.TYPED) "Where you type" else "Where you dictate",
                    null,
                    null,
                    ComposableWrapper.composableLambda(composer, 915836687, true, BreakdownContent(displayed, bundle, scale, source)),
                    composer,
                    196614,
                    24
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The registered lambda calls this function again with the same source, list and
                // changed bits when the scope is invalidated.
                scope.updateScope(ComposeLambda3(16.toByte(), changed, source, list) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Draws the daily bar chart on a canvas. Each bit of defaults marks an optional argument
         * the caller left out, and that argument gets a default here: line width 3, remembered
         * formatter, colour and tooltip lambdas, and null, false or empty for the rest. Labels,
         * pointer handlers and the drawer are cached and rebuilt only when something they capture
         * changes.
         */
        @JvmStatic
        fun DailyBarChart(
            dailySeries: ArrayList<Any?>, axisTicks: List<Any?>, axisMax: Double, barSpacing: Float,
            colors: ArrayList<Any?>, averageValue: Float, lineWidth: Float,
            labelFormatter: Function1<Any?, Any?>?, tickValues: List<Any?>?, emphasized: Boolean,
            markers: List<Any?>?, barColorFor: Function1<Any?, Any?>?, selection: ReferenceLine?,
            selectedIndex: Int?, onSelect: Function1<Any?, Any?>?, tooltipFormatter: Function1<Any?, Any?>?,
            labelStyle: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) {
            composer.startRestartGroup(1402395041)
            // Each argument owns a slot of bits in the change mask. The left value means "changed
            // since last time" and the right value means "same". The first word of slots covers
            // the series, ticks, axis maximum and colours.
            var dirty = changed or (if (composer.changed(dailySeries)) 4 else 2) or
                (if (composer.changed(axisTicks)) 32 else 16) or
                (if (composer.changed(axisMax)) 256 else 128) or
                (if (composer.changed(colors)) 16384 else 8192)
            // The average gets its own check only when the caller has not already settled that
            // slot in changed.
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(averageValue)) 131072 else 65536)
            }
            // A left-out argument has its slot forced to the static pattern, so it never triggers
            // recomposition. Here bit 0x40 of defaults means lineWidth was left out.
            val lineWidthDefaulted = defaults and 0x40
            if (lineWidthDefaulted != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(lineWidth)) 1048576 else 524288)
            }
            val formatterDefaulted = defaults and 0x80
            var formatter = labelFormatter
            if (formatterDefaulted != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(labelFormatter)) 8388608 else 4194304)
            }
            val ticksDefaulted = defaults and 0x100
            // Tick values and the emphasis flag are checked against the composer each time and do
            // not reuse the caller's bits for their slots.
            dirty = if (ticksDefaulted != 0) {
                dirty or 0x6000000
            } else {
                dirty or (if (composer.changed(tickValues)) 67108864 else 33554432)
            }
            val emphasizedDefaulted = defaults and 0x200
            dirty = if (emphasizedDefaulted != 0) {
                dirty or 0x30000000
            } else {
                dirty or (if (composer.changed(emphasized)) 536870912 else 268435456)
            }
            val markersDefaulted = defaults and 0x400
            // The slots for markers and later arguments do not fit in the first word, so they go
            // into a second mask, dirty1, built from changed1 in the same way.
            var dirty1 = if (markersDefaulted != 0) {
                changed1 or 6
            } else {
                changed1 or (if (composer.changed(markers)) 4 else 2)
            }
            val colorDefaulted = defaults and 0x800
            dirty1 = if (colorDefaulted != 0) {
                dirty1 or 0x30
            } else {
                dirty1 or (if (composer.changedInstance(barColorFor)) 32 else 16)
            }
            val selectionDefaulted = defaults and 0x1000
            dirty1 = if (selectionDefaulted != 0) {
                dirty1 or 0x180
            } else {
                dirty1 or (if (composer.changed(selection)) 256 else 128)
            }
            val indexDefaulted = defaults and 0x2000
            dirty1 = if (indexDefaulted != 0) {
                dirty1 or 0xc00
            } else {
                dirty1 or (if (composer.changed(selectedIndex)) 2048 else 1024)
            }
            val selectDefaulted = defaults and 0x4000
            dirty1 = if (selectDefaulted != 0) {
                dirty1 or 0x6000
            } else {
                dirty1 or (if (composer.changedInstance(onSelect)) 16384 else 8192)
            }
            val tooltipDefaulted = defaults and 0x8000
            // When tooltipFormatter was left out, its slot is set to 196608, which is the static
            // pattern for that slot.
            dirty1 = dirty1 or (if (tooltipDefaulted == 0) (if (composer.changedInstance(tooltipFormatter)) 131072 else 65536) else 196608)
            val styleDefaulted = defaults and 0x10000
            if (styleDefaulted != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(labelStyle)) 1048576 else 524288)
            }

            val outSelection: ReferenceLine?
            val outEmphasized: Boolean
            val outLineWidth: Float
            val outIndex: Int?
            val outTicks: List<Any?>?
            val outMarkers: List<Any?>?
            val outColorFor: Function1<Any?, Any?>?
            val outTooltip: Function1<Any?, Any?>?
            val outSelect: Function1<Any?, Any?>?
            val outStyle: TextStyle?
            val outFormatter: Function1<Any?, Any?>?
            if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (0x92493 and dirty1) != 599186, dirty and 1)) {
                // A left-out line width becomes 3.0.
                val width = if (lineWidthDefaulted != 0) 3.0f else lineWidth
                val empty = Composer.Empty
                // A left-out formatter becomes a remembered LambdaHolder. Because the same
                // instance comes back on every recomposition, the changedInstance checks further
                // down stay stable.
                if (formatterDefaulted != 0) {
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = LambdaHolder(26.toByte())
                        composer.updateRememberedValue(remembered)
                    }
                    formatter = remembered as Function1<Any?, Any?>
                }
                // The raw tick list is kept apart from the resolved one, because the drawer gets
                // both and the restart lambda gets the raw one.
                val ticksOrNull = if (ticksDefaulted != 0) null else tickValues
                val emphasis = if (emphasizedDefaulted != 0) false else emphasized
                val markerList = if (markersDefaulted != 0) emptyList() else markers
                val colorFor: Function1<Any?, Any?>?
                if (colorDefaulted != 0) {
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = LambdaHolder(27.toByte())
                        composer.updateRememberedValue(remembered)
                    }
                    colorFor = remembered as Function1<Any?, Any?>
                } else {
                    colorFor = barColorFor
                }
                val chosen = if (selectionDefaulted != 0) null else selection
                val index = if (indexDefaulted != 0) null else selectedIndex
                val select = if (selectDefaulted != 0) null else onSelect
                val tooltip: Function1<Any?, Any?>?
                if (tooltipDefaulted != 0) {
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = LambdaHolder(28.toByte())
                        composer.updateRememberedValue(remembered)
                    }
                    tooltip = remembered as Function1<Any?, Any?>
                } else {
                    tooltip = tooltipFormatter
                }
                val style = if (styleDefaulted != 0) null else labelStyle
                val bundle = ThemeLocal.currentTheme(composer)
                val measurer = TextMeasurer.rememberTextMeasurer(composer)
                val baseStyle = TextStyle(bundle.textSecondary, TextUnits.sp(11.0))
                val mergedStyle = if (style != null) baseStyle.merge(style) else baseStyle
                // barCount is at least 1, so an empty series still gives the press handlers and
                // the drawer one slot to work with.
                var barCount = dailySeries.size
                if (barCount < 1) {
                    barCount = 1
                }
                // When no tick values are given, the ticks are 0, half of axisMax, and axisMax.
                // Example: axisMax 120 gives 0, 60 and 120.
                val ticks: List<Any?> = ticksOrNull ?: listOf(0.0, axisMax / 2.0, axisMax)

                // A 6 dp gap, turned into pixels with the current density, separates the axis
                // labels from the bars.
                val gap = (composer.consume(CompositionLocals.LocalDensity) as Density).toPx(6.0f)
                val labelWidth: Float
                val currentFormatter = formatter
                // With a formatter, the label column is the widest formatted tick plus the gap.
                // Example: widths 18, 24 and 30 px with a gap of 15 px give 45. Without a
                // formatter the column is 0.
                if (currentFormatter != null) {
                    val iterator = ticks.iterator()
                    if (!iterator.hasNext()) {
                        ErrorLog.emptyCollection()
                        return
                    }
                    // measureText packs the layout size with the width in the high 32 bits, so
                    // shifting right by 32 gives the width.
                    var maxLabelWidth = (TextMeasurer.measureText(
                        measurer, currentFormatter.invoke((iterator.next() as Number).toDouble()) as String,
                        baseStyle, 0L, null, 1020
                    ).size shr 32).toInt()
                    while (iterator.hasNext()) {
                        val w = (TextMeasurer.measureText(
                            measurer, currentFormatter.invoke((iterator.next() as Number).toDouble()) as String,
                            baseStyle, 0L, null, 1020
                        ).size shr 32).toInt()
                        if (maxLabelWidth < w) {
                            maxLabelWidth = w
                        }
                    }
                    // labelWidth is passed to both pointer handlers and to the drawer as the left
                    // offset where the bars begin.
                    labelWidth = maxLabelWidth + gap
                } else {
                    labelWidth = 0.0f
                }

                // The canvas fills the width and uses barSpacing as its height.
                var modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), barSpacing)

                // Press and drag input is added only when an onSelect callback exists. Otherwise
                // the chart is drawn without handling input.
                if (select != null) {
                    composer.startReplaceGroup(1604904254)
                    // These keys restart the press input whenever the bar count, the selected
                    // index or the label column width changes.
                    val keys = arrayOf<Any?>(barCount, index, labelWidth)
                    val changedKeys = composer.changed(labelWidth) or composer.changed(barCount)
                    val selectBits = dirty1 and 0xe000
                    // The press handler is rebuilt when the label width, the bar count, the
                    // onSelect instance or the selected index has changed, because it captures all
                    // four.
                    val invalidPress = changedKeys or (selectBits == 16384) or ((dirty1 and 0x1c00) == 2048)
                    var pressHandler = composer.rememberedValue()
                    if (invalidPress || pressHandler === empty) {
                        pressHandler = BarPressHandler(labelWidth, barCount, select, index)
                        composer.updateRememberedValue(pressHandler)
                    }
                    val pressed = modifier.then(SuspendPointerInputElement(null, null, keys, pressHandler as PointerInputEventHandler))
                    // The drag handler captures no selected index, so only onSelect, the label
                    // width and the bar count can make it rebuild.
                    val invalidDrag = (selectBits == 16384) or composer.changed(labelWidth) or composer.changed(barCount)
                    var dragHandler = composer.rememberedValue()
                    if (invalidDrag || dragHandler === empty) {
                        dragHandler = BarDragHandler(select, labelWidth, barCount)
                        composer.updateRememberedValue(dragHandler)
                    }
                    modifier = PointerInputModifiers.pointerInput(pressed, barCount, labelWidth, dragHandler as PointerInputEventHandler)
                    composer.endReplaceGroup()
                } else {
                    // The empty group keeps the group structure the same shape whichever branch
                    // runs.
                    composer.startReplaceGroup(1605399169)
                    composer.endReplaceGroup()
                }

                // The resolved values are stored so the restart lambda passes them back on the
                // next call. The same defaults mask goes back with them.
                outLineWidth = width
                outFormatter = formatter
                outSelection = chosen
                outTooltip = tooltip
                outEmphasized = emphasis
                outIndex = index
                outTicks = ticksOrNull
                outMarkers = markerList
                outColorFor = colorFor
                outSelect = select
                outStyle = style

                // The drawer is rebuilt when anything it captures has changed: the layout numbers,
                // the theme, the measurer, the styles, or any argument slot reporting a change.
                val invalid = composer.changed(labelWidth) or composer.changed(barCount) or
                    ((dirty and 0x380) == 256) or ((0xe000000 and dirty) == 67108864) or
                    ((0x1c00000 and dirty) == 8388608) or composer.changedInstance(ticks) or
                    composer.changedInstance(bundle) or composer.changed(measurer) or
                    composer.changed(baseStyle) or ((0x70000000 and dirty) == 536870912) or
                    ((dirty and 0xe) == 4) or ((dirty1 and 0xe) == 4) or ((dirty and 0x70000) == 131072) or
                    ((0x380000 and dirty) == 1048576) or ((dirty1 and 0x1c00) == 2048) or ((dirty1 and 0x70) == 32) or
                    ((dirty and 0x70) == 32) or ((0x70000 and dirty1) == 131072) or ((dirty1 and 0x380) == 256) or
                    ((dirty and 0xe000) == 16384) or composer.changed(mergedStyle)
                var drawer = composer.rememberedValue()
                if (invalid || drawer === empty) {
                    drawer = DrawBarChartDrawer(
                        labelWidth, barCount, ticksOrNull, formatter, ticks, bundle, measurer, baseStyle,
                        emphasis, dailySeries, averageValue, width, index, chosen, colors, mergedStyle,
                        axisMax, markerList, colorFor, axisTicks, tooltip
                    )
                    composer.updateRememberedValue(drawer)
                }
                // The canvas calls the remembered drawer to paint bars, ticks, markers and labels.
                Canvases.canvas(modifier, drawer as Function1<Any?, Any?>, composer, 0)
            } else {
                // When the body is skipped, the restart lambda gets the arguments exactly as they
                // were passed in.
                composer.skipToGroupEnd()
                outTicks = tickValues
                outEmphasized = emphasized
                outMarkers = markers
                outColorFor = barColorFor
                outIndex = selectedIndex
                outSelect = onSelect
                outTooltip = tooltipFormatter
                outStyle = labelStyle
                outFormatter = formatter
                outLineWidth = lineWidth
                outSelection = selection
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ContentLambda3(
                    dailySeries, axisTicks, axisMax, barSpacing, colors, averageValue, outLineWidth,
                    outFormatter, outTicks, outEmphasized, outMarkers, outColorFor, outSelection, outIndex,
                    outSelect, outTooltip, outStyle, changed, changed1, defaults
                ) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Shows one source's statistics. When the cumulative summary is empty it shows an
         * empty-state message; otherwise it shows the full stack of cards. projectName narrows the
         * wording and the speed card, and also hides the words and dictation cards.
         */
        @JvmStatic
        fun StatsSection(
            source: StatsSource,
            stats: DailyTotals,
            recentItems: List<Any?>,
            projectName: String?,
            composer: Composer,
            changed: Int,
        ) {
            // extraEntries is read before the group opens and is used only for the typing details
            // card.
            val aggregates = stats.extraEntries
            composer.startRestartGroup(1782455156)
            val dirty = (if (composer.changed(stats)) 32 else 16) or changed or
                (if (composer.changed(recentItems)) 256 else 128) or
                (if (composer.changed(projectName)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // A null date asks for the summary over all recorded days.
                val summary = stats.getCumulativeSummary(source, null)
                val data = StatsSource.TYPED
                // A source counts as empty only when words, characters and dictations are all zero;
                // any non-zero one shows the full section.
                val isEmpty = summary.words == 0 && summary.characters == 0 && summary.dictations == 0
                // The empty state picks a vector path, a title and a message for the source. When
                // projectName is set, the message names the project; otherwise it explains how to
                // start typing or dictating.
                if (isEmpty) {
                    composer.startReplaceGroup(-1853946205)
                    val sym: String
                    val path: String
                    val title: String
                    if (source == data) {
                        sym = "typing"; path = "M5 6h14a2 2 0 0 1 2 2v8a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2V8a2 2 0 0 1 2-2Z M7 10h1m3 0h2m3 0h1M8 14h8"; title = "No Typing Yet"
                    } else {
                        sym = "dictation"; path = "M4 10v4 M8 7v10 M12 4v16 M16 8v8 M20 11v2"; title = "No Dictation Yet"
                    }
                    EmptyStates.EmptyState(
                        path, title,
                        if (projectName != null)
                            Formatting.concat("Keystroke hasn\u2019t counted any ", sym, " on ", projectName, " yet.")
                        else if (source == data) "Type with the keyboard anywhere. Your typing shows up here each time it closes."
                        else "Tap the mic at the right end of the keyboard\u2019s suggestions and talk.",
                        composer, 0
                    )
                    composer.endReplaceGroup()
                    // The empty branch closes the restart group itself and registers its restarter
                    // with mode 0, then returns so that no cards are composed.
                    val emptyScope = composer.endRestartGroup()
                    if (emptyScope != null) {
                        emptyScope.updateScope(StatsSectionRestarter(source, stats, recentItems, projectName, changed, 0.toByte()))
                        return
                    }
                    return
                }

                composer.startReplaceGroup(-1853382098)
                composer.endReplaceGroup()
                // The mask is rearranged to match SpeedCard's parameter order. The low bits keep
                // the source and stats slots, and shifting right by 3 moves projectName's slot
                // from the fourth position to the third.
                val shifted = dirty shr 3
                SpeedCard(source, stats, projectName, composer, (dirty and 0x7e) or (shifted and 0x380))
                val modes = listOf(source)
                // This moves the stats slot into the first position for cards whose only tracked
                // argument is stats.
                val statsBits = shifted and 0xe
                ActivityCard.activityChart(stats, modes, composer, statsBits)
                StatsCards.trendCard(stats, listOf(source), composer, statsBits)
                // The typing details card appears only for the typed source and only when
                // extraEntries is not empty.
                if (source == data && !aggregates.isEmpty()) {
                    composer.startReplaceGroup(-752517781)
                    StatsCards.typingDetailsCard(aggregates, composer, 0)
                } else {
                    composer.startReplaceGroup(-1853192626)
                }
                composer.endReplaceGroup()
                // The typed words card and the dictations card appear only in the overall view,
                // never when a project is selected.
                if (projectName == null) {
                    composer.startReplaceGroup(-1853162494)
                    if (source == data) {
                        composer.startReplaceGroup(-752515077)
                        TypedWordsCard(stats.getCumulativeSummary(data, null), composer, 8)
                    } else {
                        composer.startReplaceGroup(-752513653)
                        // Shifting right by 6 moves the recentItems slot into the first position,
                        // which DictationsBubble expects.
                        DictationsBubble(recentItems, composer, dirty shr 6 and 0xe)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1853058706)
                    composer.endReplaceGroup()
                }
                // Per-app counts for this source come from alternateEntries. A missing or empty
                // list means no breakdown chart is drawn.
                val byApp = stats.alternateEntries.get(source) as List<Any?>?
                val breakdown = if (byApp != null && !byApp.isEmpty()) byApp else null
                if (breakdown == null) {
                    composer.startReplaceGroup(-1853004457)
                } else {
                    composer.startReplaceGroup(-1853004456)
                    SourceBreakdownChart(source, breakdown, composer, 6)
                }
                composer.endReplaceGroup()
                // The history card always comes last in the non-empty layout.
                StatsCards.historyCard(stats, listOf(source), composer, statsBits, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StatsSectionRestarter(source, stats, recentItems, projectName, changed, 1.toByte()))
            }
        }

        /**
         * Hosts content in its own layout, created by HostHolder and composed under this
         * composition's context, so composition locals reach it. The host is recreated when the
         * view or density changes, and it is disposed when it leaves the composition.
         */
        @JvmStatic
        fun ComposeHostView(
            action: Function0<Any?>,
            properties: HostProperties,
            content: ComposableWrapper,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(826668973)
            val dirty = changed or (if (composer.changedInstance(action)) 4 else 2) or
                (if (composer.changed(properties)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The view, density and layout direction are read from composition locals and
                // handed to HostHolder, which places the separate layout with them.
                val view = composer.consume(CompositionLocals.LocalView) as View
                val density = composer.consume(CompositionLocals.LocalDensity) as Density
                val layoutDirection = composer.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
                val parent = RememberUtils.rememberCompositionContext(composer)
                // The content is wrapped in an updated state, so the host always renders the
                // latest content without being rebuilt.
                val currentContent = RememberUtils.rememberUpdatedState(content, composer)
                val noKeys = arrayOf<Any?>()
                var idFactory = composer.rememberedValue()
                val empty = Composer.Empty
                if (idFactory === empty) {
                    idFactory = ProviderLambda(7.toByte())
                    composer.updateRememberedValue(idFactory)
                }
                // A random UUID survives saved-state restoration, so a recreated host keeps the
                // same id.
                val id = RememberUtils.rememberSaveable(noKeys, idFactory as Function0<Any?>, composer, 48) as UUID
                // The host is rebuilt when the view or density changes. The checks against the
                // constants 2 and null also take part in this decision.
                val invalidHost = composer.changed(view) or composer.changed(density) or
                    composer.changed(2) or composer.changed(null)
                var host = composer.rememberedValue()
                if (invalidHost || host === empty) {
                    val created = HostHolder(action, properties, view, layoutDirection, density, id)
                    host = created
                    // The new layout gets the parent context, forwards the current content, turns
                    // on auto-compose and composes right away, all before the host is remembered.
                    val wrapper = ComposableWrapper(-1338939603, true, ContentForwarder(currentContent, 0.toByte()))
                    val layout = created.layout
                    layout.setParentCompositionContext(parent)
                    layout.content.value = wrapper
                    layout.autoCompose = true
                    layout.compose()
                    composer.updateRememberedValue(host)
                }
                val holder = host as HostHolder
                // The dispose handler is tied to the host instance, and disposableEffect runs it
                // when that host leaves the composition or is replaced.
                val invalidDispose = composer.changedInstance(holder)
                var disposer = composer.rememberedValue()
                if (invalidDispose || disposer === empty) {
                    disposer = DisposeHandler(holder, 0.toByte())
                    composer.updateRememberedValue(disposer)
                }
                RememberUtils.disposableEffect(holder, disposer as Function1<Any?, Any?>, composer)
                // The updater is rebuilt when the host, the action, the properties or the layout
                // direction changes.
                val invalidUpdate = composer.changedInstance(holder) or ((dirty and 0xe) == 4) or
                    ((dirty and 0x70) == 32) or composer.changed(layoutDirection.ordinal)
                var updater = composer.rememberedValue()
                if (invalidUpdate || updater === empty) {
                    val created = HostUpdater(holder, action, properties, layoutDirection, 0.toByte())
                    composer.updateRememberedValue(created)
                    updater = created
                }
                // sideEffect runs the updater after each successful composition, so the host
                // always holds the current values.
                RememberUtils.sideEffect(updater as Function0<Any?>, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ContentLambda4(action, properties, content, changed, 0.toByte()) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Emits one layout node with the default box measure policy, applies the modifier to it,
         * and composes the content inside it as the node's children.
         */
        @JvmStatic
        fun ContentBox(modifier: Modifier, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(1090521195)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or
                (if (composer.changedInstance(content)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The measure policy never changes, so it is remembered once and reused.
                var policy = composer.rememberedValue()
                if (policy === Composer.Empty) {
                    policy = BoxLayout.DEFAULT_POLICY
                    composer.updateRememberedValue(policy)
                }
                val measurePolicy = policy as MeasurePolicy
                // The compound key hash, the locals map and the materialized modifier are captured
                // before the node opens, then set on it.
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = ComposedModifier.materialize(composer, modifier)
                val contentChanged = ((((dirty shr 3) and 0xe) or 0x180 or ((dirty shl 3) and 0x70)) shl 6 and 0x380) or 6
                // While inserting, a new LayoutNode is created. While recomposing, the existing
                // node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                // The measure policy, locals, key hash and modifier are set in that order.
                // checkNode confirms the current node before the modifier is applied.
                Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, measurePolicy)
                Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals)
                Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHash)
                Updater.checkNode(composer)
                Updater.set(LayoutNode.SET_MODIFIER, composer, materialized)
                // Content runs between the node's start and endNode, so everything it emits
                // becomes a child of this node.
                content.invoke(composer, contentChanged shr 6 and 0xe)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ComposeLambda3(2.toByte(), changed, modifier, content) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Summarises dictations that have text: their speeds sorted ascending, and the app that
         * received the most of them.
         */
        @JvmStatic
        fun DictationsBubble(stats: List<Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1964134997)
            val dirty = (if (composer.changed(stats)) 4 else 2) or changed
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val bundle = ThemeLocal.currentTheme(composer)
                // Records with empty text are dropped before both the speed list and the app count
                // are built.
                val withText = ArrayList<Any?>()
                for (item in stats) {
                    if ((item as MessageRecord).text.length > 0) {
                        withText.add(item)
                    }
                }
                val speeds = ArrayList<Double>(withText.size)
                for (item in withText) {
                    speeds.add((item as MessageRecord).wordsPerMinute)
                }
                // Speeds are sorted ascending, so the card content can read low, median and high
                // values by position.
                val sortedSpeeds = speeds.sorted()
                // When no record has text, the group is closed early with restart mode 3 and
                // nothing is drawn.
                if (sortedSpeeds.isEmpty()) {
                    val emptyScope = composer.endRestartGroup()
                    if (emptyScope != null) {
                        emptyScope.updateScope(SearchAction(stats, changed, 3.toByte()) as (Composer, Int) -> Unit)
                        return
                    }
                    return
                }
                // Records without an app hint are left out of the count but still contribute their
                // speed.
                val appNames = ArrayList<String>()
                for (item in withText) {
                    val appName = (item as MessageRecord).hint
                    if (appName != null) {
                        appNames.add(appName)
                    }
                }
                // The app dictated into most often.
                val counts = appNames.groupingBy { it }.eachCount().entries.iterator()
                // Only a strictly larger count replaces the current leader, so a tie keeps the app
                // met first. Example: {Mail=3, Notes=3, Chat=1} picks Mail when Mail is iterated
                // first.
                var top: Any? = null
                if (counts.hasNext()) {
                    top = counts.next()
                    if (counts.hasNext()) {
                        var best = ((top as Map.Entry<*, *>).value as Number).toInt()
                        do {
                            val next = counts.next()
                            val count = ((next as Map.Entry<*, *>).value as Number).toInt()
                            if (best < count) {
                                top = next
                                best = count
                            }
                        } while (counts.hasNext())
                    }
                }
                val entry = top as Map.Entry<*, *>?
                val favoriteApp = if (entry != null) entry.key as String? else null
                StatsUi.statCard(
                    "text.bubble.fill",
                    StatsColors.dictations.resolve(bundle),
                    "Your dictations",
                    null,
                    null,
                    ComposableWrapper.composableLambda(composer, -111971695, true, ComposeLambda(favoriteApp, sortedSpeeds, withText, 2.toByte())),
                    composer,
                    196998,
                    24
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.updateScope(SearchAction(stats, changed, 4.toByte()) as (Composer, Int) -> Unit)
        }

        /**
         * Shows overall speed for one source, its change against a recent window, an optional
         * ratio to typing, and the fastest day. For a project, it also looks up when that project
         * was last updated.
         */
        @JvmStatic
        fun SpeedCard(source: StatsSource, stats: DailyTotals, projectName: String?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1601221684)
            val dirty = changed or (if (composer.changed(stats)) 32 else 16) or
                (if (composer.changed(projectName)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val bundle = ThemeLocal.currentTheme(composer)
                val lastSeen: Instant?
                if (projectName == null) {
                    composer.startReplaceGroup(-2088282014)
                    composer.endReplaceGroup()
                    lastSeen = null
                } else {
                    composer.startReplaceGroup(-2088282013)
                    val store = ComputerRepository.forContext(composer.consume(CompositionLocals.LocalContext) as Context)
                    lastSeen = (store.lastModified.value as Map<*, *>).get(projectName) as Instant?
                    composer.endReplaceGroup()
                }
                val totals = stats.getCumulativeSummary(source, null)
                val date = LocalDate.now()
                // The current speed is the cumulative speed over all days. A null value means no
                // change can be computed.
                val current = totals.wordsPerMinute()
                // Change against the speed of the last seven days; none when it rounds to zero.
                val change: Int?
                if (current != null) {
                    val currentValue = current.toDouble()
                    // The window summary starts six days before today. The change is that
                    // summary's speed minus the overall speed, rounded. Example: 42.4 and 40.1
                    // give 2.
                    val previous = stats.getCumulativeSummary(source, date.minusDays(6L)).wordsPerMinute()
                    if (previous != null) {
                        val rounded = (previous.toDouble() - currentValue).roundToInt()
                        change = if (rounded == 0) null else rounded
                    } else {
                        change = null
                    }
                } else {
                    change = null
                }

                val typed = StatsSource.TYPED
                val daySpeeds = ArrayList<Any?>()
                for (entry in (stats.entries as Map<*, *>).entries) {
                    val key = entry.key as LocalDate
                    val value = entry.value as Day
                    val candidate = if (source == typed) value.typed else value.said
                    // Days with under two minutes of activity are left out.
                    val eligible = if (!(candidate.seconds >= 120.0)) null else candidate
                    // A qualifying day becomes a pair of its date and its speed. Days with a null
                    // speed are left out.
                    val speed = eligible?.wordsPerMinute()
                    val pair = if (eligible != null && speed != null) Pair(key, speed.toDouble()) else null
                    if (pair != null) {
                        daySpeeds.add(pair)
                    }
                }
                val iterator = daySpeeds.iterator()
                var top: Any? = null
                if (iterator.hasNext()) {
                    top = iterator.next()
                    if (iterator.hasNext()) {
                        var best = ((top as Pair<*, *>).second as Number).toDouble()
                        do {
                            val next = iterator.next()
                            val speed = ((next as Pair<*, *>).second as Number).toDouble()
                            // Double.compare keeps the earlier day on a tie and replaces it only
                            // when a later day is strictly faster.
                            if (java.lang.Double.compare(best, speed) < 0) {
                                best = speed
                                top = next
                            }
                        } while (iterator.hasNext())
                    }
                }
                val fastest = top as Pair<*, *>?
                val notes = arrayListOf(
                    if (source == typed) "Words of five letters a minute while you type, pauses over 4 seconds left out."
                    else if (projectName != null) "Words of five letters a minute, over the dictations Keystroke timed."
                    else "Words a minute while you talk."
                )
                val typedSpeed = stats.getCumulativeSummary(typed, null).wordsPerMinute()
                // The ratio note appears only for SAID and needs both speeds, with a positive
                // typing speed so the division has a non-zero divisor.
                if (source == StatsSource.SAID && totals.wordsPerMinute() != null && typedSpeed != null && typedSpeed > 0.0) {
                    val saidSpeed = totals.wordsPerMinute()!!
                    // Example: a talking speed of 150 and a typing speed of 50 format as "3.0×".
                    // String.format uses the default locale.
                    notes.add(String.format("%.1f\u00d7 as fast as you type.", saidSpeed / typedSpeed))
                }
                if (fastest != null) {
                    // The fastest day's speed is rounded to a whole number before it is shown with
                    // its formatted date.
                    val rounded = (fastest.second as Number).toDouble().roundToInt()
                    notes.add("Fastest day: " + rounded + "\u00a0wpm, " + Formatters.formatDate(fastest.first as LocalDate) + ".")
                }
                val verb: String
                val icon: String
                // The verb and icon follow the source: TYPED gives "typed", and any other source
                // gives "said".
                if (source == typed) {
                    verb = "typed"
                    icon = "speedometer"
                } else {
                    verb = "said"
                    icon = "waveform"
                }
                StatsUi.statCard(
                    icon,
                    StatsColors.colorFor(source, bundle),
                    if (source == typed) "Typing speed" else "Talking speed",
                    null,
                    null,
                    ComposableWrapper.composableLambda(composer, -1656644826, true,
                        SpeedContent(totals, change, notes, verb, source, stats, date, projectName, lastSeen)),
                    composer,
                    196608,
                    24
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ContentLambda4(source, stats, projectName, changed, 10.toByte()) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Splits typed words into corrected, predicted and other parts for one card.
         */
        @JvmStatic
        fun TypedWordsCard(totals: TypingStats2, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1747106654)
            val dirty = (if (composer.changedInstance(totals)) 4 else 2) or changed
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val bundle = ThemeLocal.currentTheme(composer)
                // The total is raised to 1 when there are no words, so the parts always have a
                // positive whole to divide into.
                var total = totals.words
                if (total < 1) {
                    total = 1
                }
                // Corrected words are capped at the total.
                val corrected = Math.min(totals.corrected, total)
                // Predicted words are capped at what remains, so corrected plus predicted never
                // exceeds the total. Example: 100 words, 30 corrected and 90 picked give 70
                // predicted.
                val predicted = Math.min(totals.picked, total - corrected)
                StatsUi.statCard(
                    "character.cursor.ibeam",
                    StatsColors.typedWords.resolve(bundle),
                    "Your typed words",
                    null,
                    null,
                    ComposableWrapper.composableLambda(composer, 577382024, true, TypingStatsPanel(total, corrected, predicted, bundle, totals)),
                    composer,
                    196998,
                    24
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TypedWordsRestarter(totals, changed))
            }
        }

        /**
         * Gives an offset from a viewport size and a span from start to end. Traced examples with
         * viewport 100: start 30, end 80 gives 70; start 150, end 400, not reversed, gives 100;
         * start 150, end 200, not reversed, gives 0; start 150, end 200, reversed, gives 50.
         */
        @JvmStatic
        fun scrollOffsetFor(viewport: Int, start: Int, end: Int, reversed: Boolean): Int {
            // When start is not below end, reversed gives 0 and not reversed gives end minus
            // start. Example: start 50, end 20 gives -30.
            if (start < end) {
                if (!reversed) {
                    if (start <= viewport) {
                        return viewport - start
                    }
                } else if (end - start > viewport) {
                    return viewport
                }
                // Not reversed and start past the viewport: a span longer than the viewport gives
                // the viewport size, and any other span gives 0.
                if (!reversed) {
                    if (end - start > viewport) {
                        return viewport
                    }
                    return 0
                }
                // Reversed with a span that fits: start inside the viewport gives viewport minus
                // start, and otherwise the span length is returned.
                if (start <= viewport) {
                    return viewport - start
                }
            } else if (reversed) {
                return 0
            }
            return end - start
        }

        /**
         * Closes a resource at the end of a use-style block. A null resource does nothing.
         */
        @JvmStatic
        fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
            if (closeable != null) {
                // When the block already failed, an error from close is attached to cause as
                // suppressed rather than thrown, so cause stays the primary failure.
                if (cause != null) {
                    try {
                        closeable.close()
                        return
                    } catch (closeError: Throwable) {
                        cause.addSuppressed(closeError)
                        return
                    }
                }
                // With no earlier failure, an error from close reaches the caller.
                if (closeable is AutoCloseable) {
                    closeable.close()
                } else if (closeable is ExecutorService) {
                    val service = closeable
                    if (service !== ForkJoinPool.commonPool()) {
                        var terminated = service.isTerminated
                        if (!terminated) {
                            service.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        service.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                } else if (closeable is TypedArray) {
                    closeable.recycle()
                } else {
                    if (closeable !is MediaMetadataRetriever) {
                        throw IllegalArgumentException()
                    }
                    closeable.release()
                }
            }
        }

        /**
         * The test includes all four edges. Example: for bounds 0..10, x = 10 is inside. A NaN
         * coordinate fails every comparison and gives false.
         */
        @JvmStatic
        fun containsPoint(bounds: Rect, x: Float, y: Float): Boolean {
            val left = bounds.left
            if (x <= bounds.right && left <= x) {
                val top = bounds.top
                if (y <= bounds.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            // ':' is the character after '9', so this range covers 0 through 9.
            if ('0' <= c && c < ':') {
                return c.code - 48
            }
            // 'g' is the character after 'f', so this range covers lowercase a–f. Example: 'b'
            // (98) minus 87 gives 11.
            if ('a' <= c && c < 'g') {
                return c.code - 87
            }
            // Uppercase A–F maps by subtracting 55, so 'F' (70) gives 15. Any other character
            // throws IllegalArgumentException.
            if ('A' > c || c >= 'G') {
                throw IllegalArgumentException("Unexpected hex digit: " + c)
            }
            return c.code - 55
        }

        /**
         * Appends the minimum intrinsic height element to the given modifier.
         */
        @JvmStatic
        fun withDefaultInsets(model: Modifier): Modifier {
            return model.then(IntrinsicHeightElement.MIN)
        }

        /**
         * Appends a LayoutElement that wraps drawBlock to the given modifier.
         */
        @JvmStatic
        fun withCustomDrawing(model: Modifier, drawBlock: Function3<Any?, Any?, Any?, Any?>): Modifier {
            return model.then(LayoutElement(drawBlock))
        }

        // Position and size are packed as two 32-bit halves (x/width high, y/height low).
        @JvmStatic
        fun drawLabel(
            scope: DrawScope, measurer: TextMeasurer, text: String, style: TextStyle, position: Long,
            centered: Boolean, maxX: Float, defaults: Int,
        ) {
            // Bit 0x10 of defaults turns off horizontal centring, bit 0x20 turns off vertical
            // centring, and bit 0x40 removes the right-edge limit.
            var centerVertically = 0
            val centerHorizontally = if ((defaults and 0x10) != 0) false else centered
            if ((defaults and 0x20) == 0) {
                centerVertically = 1
            }
            val limit = if ((defaults and 0x40) != 0) Float.MAX_VALUE else maxX
            val layout = TextMeasurer.measureText(measurer, text, style, 0L, null, 1020)
            val size = layout.size
            val xBits = position shr 32
            // Horizontal centring subtracts half the width, using whole-pixel division. Example: x
            // 100 and width 41 give 100 minus 20 = 80.
            val x = if (centerHorizontally) {
                Float.fromBits(xBits.toInt()) - (size shr 32).toInt() / 2
            } else {
                Float.fromBits(xBits.toInt())
            }
            // The right edge is kept at or before the limit. Example: limit 300, width 40 and x
            // 280 give a left edge of 260. The left edge has no lower bound.
            val maxLeft = limit - (size shr 32).toInt()
            val left = if (x > maxLeft) maxLeft else x
            val yBits = position and 0xffffffffL
            // Vertical centring subtracts half the height, which comes from the low 32 bits of the
            // size, again using whole-pixel division.
            val top = if (centerVertically != 0) {
                Float.fromBits(yBits.toInt()) - (size and 0xffffffffL).toInt() / 2
            } else {
                Float.fromBits(yBits.toInt())
            }
            // The final left and top values are packed back into the same high/low layout before
            // drawing.
            TextDrawing.drawText(scope, layout, (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL), 250)
        }

        /**
         * Maps 0 to CLAMP, 1 to REPEAT, 2 to MIRROR, and 3 to DECAL on API 31 and above or CLAMP
         * below that. Any other value gives CLAMP.
         */
        @JvmStatic
        fun toTileMode(mode: Int): Shader.TileMode = when (mode) { 0 -> Shader.TileMode.CLAMP; 1 -> Shader.TileMode.REPEAT; 2 -> Shader.TileMode.MIRROR; 3 -> if (Build.VERSION.SDK_INT >= 31) Shader.TileMode.DECAL else Shader.TileMode.CLAMP; else -> Shader.TileMode.CLAMP }
    }
}
