/*
 * Lays out the body of the refresh card as a horizontally centered column. The column holds a
 * calendar icon, a spacer, the Monday refresh text, a second spacer, and the button group reached
 * through accessYourWeeklyPlanRefreshButtonGroup. The column node is opened step by step. Groups
 * are started, a node is created or reused, and measure policy, locals and key hash go through a
 * NodeUpdater. The modifier materializer runs before any child is emitted, and every group and
 * node is closed again after the children.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class WeeklyPlanRefreshContentLambda(
    val onWhatAreWeeklyPlansClick: Function0<Unit>?,
    val onEditPlanClick: Function0<Unit>?,
    val modifier: UiModifier?
) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {
    override fun invoke(
        composer: UiComposer,
        changed: Int
    ) {
        // Bits 0xb cover the lowest bit and the parameter bits. With changed = 2 the masked value
        // is 2 and the body is skipped if the composer allows; changed = 3 or 10 redraws.
        if (changed and 0xb == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(529342776, changed, -1, "com.example.personalizedplans.core.weeklyplan.composables.WeeklyPlanRefreshInfoView.<anonymous>.<anonymous> (WeeklyPlanRefreshInfoView.kt:52)")
        }
        val alignment = Alignments.Companion.centerHorizontally()
        // Only the modifier field reaches the button group; the column itself is built on the
        // plain UiModifier.
        val onWhatClick = onWhatAreWeeklyPlansClick
        val onEditClick = onEditPlanClick
        val groupModifier = modifier
        composer.startReplaceableGroup(-483455358)
        CompositionTracing.sourceInformation(composer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
        val columnModifier = UiModifier
        val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top(), alignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        CompositionTracing.sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val keyHash = CompositionKeys.currentKeyHash(composer, 0)
        val locals = composer.currentLocals()
        val nodeFactory = UiNode.Companion.factory()
        val materializer = NodeMaterializers.materializerOf(columnModifier)
        // The applier check comes before startReusableNode, so invalidApplier is reached before
        // any node is started.
        if (composer.applier() !is NodeApplier) {
            CompositionKeys.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is built from the factory only while inserting; otherwise the node already at
        // this position is reused.
        if (composer.isInserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(updater, locals, UiNode.Companion.setLocals())
        val setKeyHash = UiNode.Companion.setKeyHash()
        // The key hash is written on insert or when it differs from the remembered one; an equal
        // hash skips applyChange.
        if (updater.isInserting() || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.applyChange(keyHash, setKeyHash)
        }
        materializer.invoke(SkippableUpdate.wrap(SkippableUpdate.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        CompositionTracing.sourceInformationMarkerStart(composer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        IconViews.icon(
            PainterResources.painter(IconsR.drawable.ic_kd_calendar_sync_24dp, composer, 0),
            null,
            null,
            DesignTheme.colors(composer, DesignTheme.stableFlags).icon().primary(),
            composer,
            56,
            4
        )
        Spacers.spacer(SizeModifiers.height(UiModifier, DesignTheme.dimensions(composer, DesignTheme.stableFlags).iconSpacing()), composer, 0)
        val refreshText = StringResources.string(PlansR.string.your_weekly_plan_refresh_monday, composer, 0)
        val bodyToken = DesignTheme.typography(composer, DesignTheme.stableFlags).body()
        // resolveStyle returns Any? and is cast to TextStyleSpec, so a result of another type
        // throws ClassCastException here.
        val textStyle = ThemeTypography.TextToken.resolveStyle(arrayOf<Any?>(bodyToken), 1666689651, -1666689650, System.identityHashCode(bodyToken)) as TextStyleSpec
        val textColors = DesignTheme.colors(composer, DesignTheme.stableFlags).textColors()
        TextViews.text(
            refreshText,
            null,
            ThemeColors.TextColors.resolveColor(arrayOf<Any?>(textColors), -608566668, 608566669, System.identityHashCode(textColors)) as Long,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            0,
            0,
            65530
        )
        val spacerModifier = UiModifier
        val dimensions = DesignTheme.dimensions(composer, DesignTheme.stableFlags)
        Spacers.spacer(
            SizeModifiers.height(spacerModifier, ThemeDimensions.resolveFloat(arrayOf<Any?>(dimensions), 856752498, -856752495, System.identityHashCode(dimensions)) as Float),
            composer,
            0
        )
        accessYourWeeklyPlanRefreshButtonGroup(onWhatClick, onEditClick, groupModifier, composer, 0, 0)
        // These calls close the marker, the content group, the node, the layout group and the
        // column group, the reverse of their start order.
        CompositionTracing.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd()
        }
    }
}
