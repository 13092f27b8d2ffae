/*
 * Draws a home-screen app widget with Glance. provideGlance installs a body lambda that reads the
 * stored Preferences state and the context from composition locals, turns them into a model with
 * WidgetPreviewMapper.buildModel and hands that model to contentBlock. The other methods draw
 * separate states and parts: loading, error, blank, the trend view, tabs, a top bar and stat
 * cards. Several child lambdas receive this widget instance, so they can reach these methods.
 * Every method opens a restart group, some compare their arguments to decide whether to skip, and
 * each registers an update scope that calls the same method again.
 */
package o

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters as PreferenceKeys
import androidx.glance.appwidget.GlanceAppWidget as GlanceWidget
import androidx.glance.state.GlanceStateDefinition as StateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition as PreferencesStateDefinition
import com.calmevan.callisto.widgets.daystats.action.ActivityTrendsWidgetRefreshAction
import o.CompositionTracing as CompositionTrace
import o.GlanceComposables.*
import o.GlanceComposables.Alignment
import o.GlanceNames.*
import androidx.glance.GlanceModifier as WidgetModifier
import o.WidgetModel as TrendsState
import o.ActivityTrendsContentLambda3 as ContentColumn
import o.`AnimatedImageFrame$3` as ActivityTrendsErrorBlock
import o.`AnimatedImageFrame$2$5` as ActivityTrendsColumn
import o.ActivityTrendsTabLambda as TabbedButtonLambda
import o.TrendStat as StatCard
import o.`AnimatedImageFrame$4` as StatsCardLambda
import o.StatsCardBodyContent as StatsCardBodyLambda

/**
 * The class has no fields beyond stateDefinition. All drawing state comes from the Preferences
 * read inside provideGlance and from the arguments passed to each method.
 */
class ActivityTrendsWidget : GlanceWidget() {

    /**
     * Widget state is kept as DataStore Preferences, which is why the state local read in
     * provideGlance is cast to Preferences. With any other state definition that cast would fail.
     */
    override val stateDefinition: StateDefinition<*> = PreferencesStateDefinition

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // This lambda is the whole widget body. It is built on every provideGlance call and passed
        // on at the end, so the locals inside it are read each time the lambda runs, not once
        // here.
        val widgetContent = ComposableLambdas.composableLambdaInstance(-1809282013, true) { composer: Composer, changed: Int ->
            if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Trace start and end are both guarded by the same check, so they are emitted only
                // while a trace is running and always pair up.
                if (CompositionTrace.isTraceInProgress()) {
                    CompositionTrace.traceEventStart(
                        -1809282013,
                        changed,
                        -1,
                        "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.provideGlance.<anonymous> (ActivityTrendsWidget.kt:81)"
                    )
                }
                // The replaceable group brackets only the state read, which keeps it apart from
                // the context read that follows.
                composer.startReplaceableGroup(-534706435)
                CompositionTrace.sourceInformation(composer, "CC(currentState)60@2192L7:CompositionLocals.kt#jkpf89")
                // localState gives the CompositionLocal that holds the widget's stored state, and
                // consume reads its current value for this composition.
                val stateLocal = CompositionLocals.localState()
                CompositionTrace.sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
                val currentState = composer.consume(stateLocal)
                CompositionTrace.sourceInformationMarkerEnd(composer)
                // The cast throws if the state local holds anything other than Preferences. It
                // relies on the PreferencesStateDefinition chosen above.
                val preferences = currentState as Preferences
                composer.endReplaceableGroup()
                val contextLocal = CompositionLocals.localContext()
                CompositionTrace.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
                val currentContext = composer.consume(contextLocal)
                CompositionTrace.sourceInformationMarkerEnd(composer)
                // The widget redraws from whatever WidgetPreviewMapper builds from the stored
                // preferences and the current context.
                contentBlock(WidgetPreviewMapper.buildModel(preferences, currentContext as Context), composer, 64)
                if (CompositionTrace.isTraceInProgress()) {
                    CompositionTrace.traceEventEnd()
                }
            }
        }
        // Passes this widget and the body lambda to GlanceContent.provideContent.
        GlanceContent.provideContent(this, widgetContent)
    }

    companion object {
        /**
         * Builds a new key named "duration_days" on each call. The key type is
         * ActionParameters.Key, so it names an action parameter.
         */
        fun durationDaysKey(): PreferenceKeys.Key<Int> = PreferenceKeys.Key("duration_days")
    }

    /**
     * Draws the main layout from a model. A centred full-size box holds a full-width column, 262
     * dp high, with the trends background image, and ContentColumn (built from this widget and the
     * model) supplies the column's children. Unlike loadingBlock or errorBlock, it never checks
     * whether it can skip, so each run of this group redraws.
     */
    private fun contentBlock(
        state: TrendsState,
        composer: Composer,
        changed: Int
    ) {
        val restartGroup = composer.startRestartGroup(673155008)
        if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventStart(
            673155008,
            changed,
            -1,
            "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.Content (ActivityTrendsWidget.kt:86)"
        )

        BoxLayout.box(
            SizeModifiers.fillMaxSize(WidgetModifier.Empty),
            Alignment.Companion.center(),
            ComposableLambdas.composableLambda(restartGroup, 1515765538, true) { boxComposer: Composer, boxChanged: Int ->
                if (boxChanged and 11 == 2 && boxComposer.skipping) {
                    boxComposer.skipToGroupEnd()
                } else {
                    if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventStart(
                        1515765538,
                        boxChanged,
                        -1,
                        "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.Content.<anonymous> (ActivityTrendsWidget.kt:91)"
                    )
                    // Modifiers apply from the inside out: first the background, then full width,
                    // then the fixed 262 dp height.
                    ColumnLayout.column(
                        SizeModifiers.height(
                            SizeModifiers.fillMaxWidth(
                                Backgrounds.background(
                                    WidgetModifier.Empty,
                                    ImageProviders.imageProvider(R.drawable.widget_activity_trends_background)
                                )
                            ),
                            DpUnits.dp(262f)
                        ),
                        0,
                        0,
                        ComposableLambdas.composableLambda(boxComposer, -1884177640, true, ContentColumn(this, state)),
                        boxComposer,
                        3072,
                        6
                    )
                    if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventEnd()
                }
            },
            restartGroup,
            Alignment.STABLE shl 3 or 0x180,
            0
        )
        if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventEnd()
        // endRestartGroup returns null when nothing in the group can trigger a rerun, and then no
        // scope is registered. Otherwise the scope calls contentBlock again with the same model
        // and changed or 1, which forces the rerun.
        restartGroup.endRestartGroup()?.updateScope { scopeComposer: Composer, _: Int ->
            contentBlock(state, scopeComposer, ComposeFlags.updateChangedFlags(changed or 1))
        }
    }

    /**
     * Draws the loading state as a centred full-size box whose content is TrendsIconLambda. With
     * no arguments to compare, only bit 0 of changed counts: when it is clear and the composer is
     * skipping, the whole group is skipped.
     */
    internal fun loadingBlock(composer: Composer, changed: Int) {
        val restartGroup = composer.startRestartGroup(872905525)
        if (changed and 1 == 0 && restartGroup.skipping) {
            restartGroup.skipToGroupEnd()
        } else {
            if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventStart(
                872905525,
                changed,
                -1,
                "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.Loading (ActivityTrendsWidget.kt:144)"
            )

            BoxLayout.box(
                SizeModifiers.fillMaxSize(WidgetModifier.Empty),
                Alignment.Companion.center(),
                TrendsIconLambda,
                restartGroup,
                Alignment.STABLE shl 3 or 0x180,
                0
            )
            if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventEnd()
        }
        restartGroup.endRestartGroup()?.updateScope { scopeComposer: Composer, _: Int ->
            loadingBlock(scopeComposer, ComposeFlags.updateChangedFlags(changed or 1))
        }
    }

    /**
     * Draws a Message state in a centred full-size box, with content built by
     * ActivityTrendsErrorBlock from that state.
     */
    internal fun errorBlock(
        state: TrendsState.Message,
        composer: Composer,
        changed: Int
    ) {
        val restartGroup = composer.startRestartGroup(1960620917)
        // Marks whether the state argument changed since the last composition.
        val dirty = if (changed and 14 == 0) {
            (if (restartGroup.changed(state)) 4 else 2) or changed
        } else {
            // When the caller has already set slot 0 bits (changed and 14 is non-zero), its
            // verdict is kept and no comparison of state is made here.
            changed
        }

        // Example: with changed = 0 and an equal state, dirty = 2, so a skipping composer skips. A
        // different state gives 4, which fails the test, and the box is redrawn.
        if (dirty and 11 == 2 && restartGroup.skipping) {
            restartGroup.skipToGroupEnd()
        } else {
            if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventStart(
                1960620917,
                dirty,
                -1,
                "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.Error (ActivityTrendsWidget.kt:156)"
            )

            BoxLayout.box(
                SizeModifiers.fillMaxSize(WidgetModifier.Empty),
                Alignment.Companion.center(),
                ComposableLambdas.composableLambda(restartGroup, 1458413779, true, ActivityTrendsErrorBlock(state)),
                restartGroup,
                Alignment.STABLE shl 3 or 0x180,
                0
            )
            if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventEnd()
        }
        restartGroup.endRestartGroup()?.updateScope { scopeComposer: Composer, _: Int ->
            errorBlock(state, scopeComposer, ComposeFlags.updateChangedFlags(changed or 1))
        }
    }

    /**
     * Draws the blank state with TrendsStatsLambda as content. Skipping works the same way as in
     * loadingBlock.
     */
    internal fun blankBlock(composer: Composer, changed: Int) {
        val restartGroup = composer.startRestartGroup(-7381091)
        if (changed and 1 == 0 && restartGroup.skipping) {
            restartGroup.skipToGroupEnd()
        } else {
            if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventStart(
                -7381091,
                changed,
                -1,
                "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.Blank (ActivityTrendsWidget.kt:170)"
            )
            // Tapping the blank widget runs the refresh action.
            BoxLayout.box(
                ClickableModifiers.clickable(
                    SizeModifiers.fillMaxSize(WidgetModifier.Empty),
                    CallbackActions.runCallback(
                        ActivityTrendsWidgetRefreshAction::class.java,
                        ActionParams.empty()
                    )
                ),
                Alignment.Companion.center(),
                TrendsStatsLambda,
                restartGroup,
                Alignment.STABLE shl 3 or 0x180,
                0
            )
            if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventEnd()
        }
        restartGroup.endRestartGroup()?.updateScope { scopeComposer: Composer, _: Int ->
            blankBlock(scopeComposer, ComposeFlags.updateChangedFlags(changed or 1))
        }
    }

    /**
     * Draws a Ready model: a box with the given modifier holds a full-size column whose children
     * come from ActivityTrendsColumn, built from this widget and the model. Bit value 2 of
     * defaults marks the modifier as omitted, and it is then replaced by WidgetModifier.Empty. The
     * method never tests whether it can skip.
     */
    fun activityTrendsWidgetTrends(
        state: TrendsState.Ready,
        modifier: WidgetModifier?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var currentModifier = modifier
        val restartGroup = composer.startRestartGroup(1692164420)
        if (defaults and 2 != 0) currentModifier = WidgetModifier.Empty
        if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventStart(
            1692164420,
            changed,
            -1,
            "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.ActivityTrends (ActivityTrendsWidget.kt:186)"
        )
        // The modifier's change bits sit in slot 1 of changed (bit values 16 to 64). Shifting
        // right by 3 and masking with 14 moves them into slot 0 for the box, whose first argument
        // is that modifier.
        BoxLayout.box(
            currentModifier,
            null,
            ComposableLambdas.composableLambda(restartGroup, -348965598, true) { boxComposer: Composer, boxChanged: Int ->
                if (boxChanged and 11 == 2 && boxComposer.skipping) {
                    boxComposer.skipToGroupEnd()
                } else {
                    if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventStart(
                        -348965598,
                        boxChanged,
                        -1,
                        "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.ActivityTrends.<anonymous> (ActivityTrendsWidget.kt:188)"
                    )
                    ColumnLayout.column(
                        SizeModifiers.fillMaxSize(WidgetModifier.Empty),
                        0,
                        0,
                        ComposableLambdas.composableLambda(boxComposer, -563172116, true, ActivityTrendsColumn(this, state)),
                        boxComposer,
                        3072,
                        6
                    )
                    if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventEnd()
                }
            },
            restartGroup,
            changed shr 3 and 14 or 0x180,
            2
        )
        if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventEnd()
        // The scope passes currentModifier, which is already Empty when defaulted, along with the
        // original defaults, so a rerun treats the modifier the same way.
        restartGroup.endRestartGroup()?.updateScope { scopeComposer: Composer, _: Int ->
            activityTrendsWidgetTrends(
                state,
                currentModifier,
                scopeComposer,
                ComposeFlags.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }

    /**
     * Draws one tab. It compares tab with selectedTab to choose a fixed colour, then passes tab,
     * the selected flag, label and colour to TabbedButtonLambda inside a box aligned to the centre
     * start. Defaults bit values 1, 2, 4 and 8 mark label, tab, selectedTab and modifier as
     * omitted, and each omitted argument gets 6 in its own three-bit slot.
     */
    fun activityTrendsTab(
        label: Int,
        tab: Int,
        selectedTab: Int,
        modifier: WidgetModifier?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var dirty = changed
        val restartGroup = composer.startRestartGroup(-1687952711)
        // Each argument gets bits telling whether it was defaulted or changed.
        if (defaults and 1 != 0) dirty = changed or 6
        else if (changed and 14 == 0) dirty =
            (if (restartGroup.changed(label)) 4 else 2) or changed

        if (defaults and 2 != 0) dirty = dirty or 0x30
        else if (changed and 0x70 == 0) dirty = dirty or
                if (restartGroup.changed(tab)) 32 else 16

        if (defaults and 4 != 0) dirty = dirty or 0x180
        else if (changed and 0x380 == 0) dirty = dirty or
                if (restartGroup.changed(selectedTab)) 256 else 128

        val modifierDefaulted = defaults and 8
        var currentModifier = modifier
        if (modifierDefaulted != 0) dirty = dirty or 0xc00
        else if (changed and 0x1c00 == 0) dirty = dirty or
                if (restartGroup.changed(modifier)) 2048 else 1024

        // 0x16db keeps bit 0 plus the lowest and highest bit of each of the four slots. 1170 = 2 +
        // 16 + 128 + 1024 is the all-unchanged pattern. Example: a new selectedTab puts 256 in
        // slot 2, the mask drops that bit, the result is 1042 rather than 1170, and the tab is
        // redrawn.
        if (dirty and 0x16db == 1170 && restartGroup.skipping) {
            restartGroup.skipToGroupEnd()
        } else {
            // The defaulted modifier becomes Empty only after the skip test, so a skipped call
            // does no work for it.
            if (modifierDefaulted != 0) currentModifier = WidgetModifier.Empty
            if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventStart(
                -1687952711,
                dirty,
                -1,
                "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.TabbedButton (ActivityTrendsWidget.kt:238)"
            )
            // selected is true only when the two indexes are equal. When they differ, the colour
            // comes from WidgetColors.unselectedTabColor.
            val selected = selectedTab == tab
            val colorProvider = ColorProviders.fixed(
                if (selected) (WidgetColors.dispatch(
                    arrayOf<Any?>(),
                    1090887793,
                    -1090887793,
                    System.currentTimeMillis().toInt()
                ) as Long) else WidgetColors.unselectedTabColor()
            )
            // dirty shr 9 and 14 moves the modifier's slot 3 bits (values 1024 to 4096) into slot
            // 0 for the box.
            BoxLayout.box(
                currentModifier,
                Alignment.Companion.centerStart(),
                ComposableLambdas.composableLambda(
                    restartGroup,
                    -413845737,
                    true,
                    TabbedButtonLambda(tab, selected, label, colorProvider)
                ),
                restartGroup,
                dirty shr 9 and 14 or 0x180 or (Alignment.STABLE shl 3),
                0
            )
            if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventEnd()
        }
        restartGroup.endRestartGroup()?.updateScope { scopeComposer: Composer, _: Int ->
            activityTrendsTab(
                label,
                tab,
                selectedTab,
                currentModifier,
                scopeComposer,
                ComposeFlags.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }

    /**
     * Lays out a row whose children come from TabbedTopBarRow, built from this widget and
     * selectedTab. The row uses the given modifier, or Empty when defaults has bit value 2 set.
     * There is no skip test, and the modifier's slot 1 bits are shifted into slot 0 as in
     * activityTrendsWidgetTrends.
     */
    fun tabbedTopBar(
        selectedTab: Int,
        modifier: WidgetModifier?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var currentModifier = modifier
        val restartGroup = composer.startRestartGroup(-1880913933)
        if (defaults and 2 != 0) currentModifier = WidgetModifier.Empty
        if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventStart(
            -1880913933,
            changed,
            -1,
            "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.TabbedTopBar (ActivityTrendsWidget.kt:280)"
        )
        RowLayout.row(
            currentModifier,
            0,
            0,
            ComposableLambdas.composableLambda(restartGroup, -155785641, true, TabbedTopBarRow(this, selectedTab)),
            restartGroup,
            changed shr 3 and 14 or 0xc00,
            6
        )
        if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventEnd()
        restartGroup.endRestartGroup()?.updateScope { scopeComposer: Composer, _: Int ->
            tabbedTopBar(
                selectedTab,
                currentModifier,
                scopeComposer,
                ComposeFlags.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }

    /**
     * Draws one stat card as a column aligned top and start. Its children come from
     * StatsCardLambda, given the card, this widget, kinetic and 0. The method never tests whether
     * it can skip.
     */
    internal fun activityTrendsWidgetStatsCard(
        kinetic: Boolean,
        card: StatCard,
        modifier: WidgetModifier?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var currentModifier = modifier
        val restartGroup = composer.startRestartGroup(299310188)
        val dirty: Int
        // Bit value 4 of defaults marks the modifier as omitted. It is then replaced by a
        // full-size modifier with 14 dp as the first padding value and 0 dp for the other three.
        if (defaults and 4 != 0) {
            val filled = SizeModifiers.fillMaxSize(WidgetModifier.Empty)
            val horizontal = DpUnits.dp(14f)
            val none = 0f
            currentModifier = PaddingModifiers.padding(
                filled,
                horizontal,
                DpUnits.dp(none),
                DpUnits.dp(none),
                DpUnits.dp(none)
            )
            // Clearing 0x380 drops any bits the caller sent for slot 2, the modifier's slot,
            // because the modifier passed in has been replaced.
            dirty = changed and 0x380.inv()
        } else dirty = changed

        if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventStart(
            299310188,
            dirty,
            -1,
            "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.StatsCard (ActivityTrendsWidget.kt:315)"
        )
        val horizontalAlignment = Alignment.Horizontal.Companion.start()
        // dirty shr 6 and 14 moves the modifier's slot 2 bits into slot 0 for the column. Those
        // bits are zero when the default padding was just built.
        ColumnLayout.column(
            currentModifier,
            Alignment.Vertical.Companion.top(),
            horizontalAlignment,
            ComposableLambdas.composableLambda(restartGroup, 329796322, true, StatsCardLambda(card, this, kinetic, 0)),
            restartGroup,
            dirty shr 6 and 14 or 0xc00,
            0
        )
        if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventEnd()
        // The rerun gets the padded modifier, but defaults still has bit value 4 set, so the
        // default padding is built again rather than reused.
        restartGroup.endRestartGroup()?.updateScope { scopeComposer: Composer, _: Int ->
            activityTrendsWidgetStatsCard(
                kinetic,
                card,
                currentModifier,
                scopeComposer,
                ComposeFlags.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }

    /**
     * Draws the card body as a row centred vertically, with children from StatsCardBodyLambda
     * given the card and kinetic.
     */
    fun statsCardBody(
        kinetic: Boolean,
        card: StatCard,
        modifier: WidgetModifier?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Slot 0 (mask 14) holds kinetic and slot 1 (mask 0x70) card: 6 (48) when defaulted,
        // otherwise 4 (32) if it changed and 2 (16) if not. Flags already set by the caller are kept.
        var dirty: Int
        val restartGroup = composer.startRestartGroup(1294749102)
        if (defaults and 1 != 0) dirty =
            changed or 6
        else if (changed and 14 == 0) dirty =
            (if (restartGroup.changed(kinetic)) 4 else 2) or changed
        else dirty = changed
        if (defaults and 2 != 0) dirty = dirty or 0x30
        else if (changed and 0x70 == 0) dirty = dirty or
                if (restartGroup.changed(card)) 32 else 16

        // defaults bit value 4 belongs to the modifier. Slot 2 uses 384, 256 or 128 as in
        // activityTrendsTab.
        val modifierDefaulted = defaults and 4
        var currentModifier = modifier
        if (modifierDefaulted != 0) dirty = dirty or 0x180
        else if (changed and 0x380 == 0) dirty = dirty or
                if (restartGroup.changed(modifier)) 256 else 128
        // 146 = 2 + 16 + 128, the "same" values for kinetic, card and modifier. Mask 0x2db also
        // keeps bit 0, so a forced rerun never matches.
        if (dirty and 0x2db == 146 && restartGroup.skipping) {
            restartGroup.skipToGroupEnd()
        } else {
            // As in activityTrendsTab, the defaulted modifier is set to Empty only once the skip
            // test has failed.
            if (modifierDefaulted != 0) currentModifier = WidgetModifier.Empty
            if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventStart(
                1294749102,
                dirty,
                -1,
                "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.StatsCardBody (ActivityTrendsWidget.kt:340)"
            )
            // dirty shr 6 and 14 moves the modifier's slot 2 bits into slot 0 for the row, as in
            // activityTrendsWidgetStatsCard.
            RowLayout.row(
                currentModifier,
                0,
                Alignment.Vertical.Companion.centerVertically(),
                ComposableLambdas.composableLambda(restartGroup, 577016338, true, StatsCardBodyLambda(card, kinetic)),
                restartGroup,
                dirty shr 6 and 14 or 0xc00,
                2
            )
            if (CompositionTrace.isTraceInProgress()) CompositionTrace.traceEventEnd()
        }
        // The rerun passes currentModifier and the original defaults. Since bit value 4 is still
        // set, a defaulted modifier stays Empty, and changed or 1 makes the skip test fail.
        restartGroup.endRestartGroup()?.updateScope { scopeComposer: Composer, _: Int ->
            statsCardBody(
                kinetic,
                card,
                currentModifier,
                scopeComposer,
                ComposeFlags.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
