/*
 * Draws a day header: a horizontal row with the given text in the theme's title style and primary
 * text colour, plus a lime, medium-sized bonus-day badge when isBonusDay is true. DayViewHeader
 * first folds the changed and defaults bitmasks into a dirty mask, with three bits per parameter.
 * It skips the whole body when nothing differs and the composer allows skipping. Otherwise it
 * opens nested Row and Layout groups, emits the text and optional badge, and closes the groups in
 * reverse order. At the end it registers a lambda that calls DayViewHeader again for
 * recomposition.
 */
package app

import o.InterruptibleKt
import o.UndispatchedMarker
import androidx.compose.runtime.updateChangedFlags
import o.a_
import o.addAndResolveNonTypedSerializer
import o.couldDeserialize
import o.getAnonymizeIp
import o.getBitmap
import o.getCurrentProgress
import o.getIndices_rL5Bavgannotations
import o.getProvider
import o.ja
import o.onRefresh
import o.pm
import o.r5
import o.renameToTargetAndTrim
import o.setAnimationFromUrl
import o.setLifecycleStatesdk_release
import o.setRotations
import o.supportFrequencyAgility
import o.validateCustomAction
import androidx.compose.runtime.Composer

// Counters stepped on every pass; the branches below test their parity.
private var controlMirror = 0

private var controlState = 1

// Counters stepped by the recomposition callback.
private var restartMirror = 1

private var restartState = 0

fun DayViewHeader(
    text: String,
    isBonusDay: Boolean,
    modifier: validateCustomAction?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var dirty = changed
    val unusedZero = 2 % 2
    // Each step stores its sum modulo 128, keeping the mirror within 0..127; for example, with
    // controlState at its initial 1, entryStep is 82, controlMirror becomes 82 and the parity is
    // 0.
    val entryStep = controlState + 81
    controlMirror = entryStep % 128
    val entryParity = entryStep % 2
    // The same key, -890190963, is passed to the trace call below, so the group and the trace
    // event identify the same function.
    val restartComposer = composer.ProtoBufTypeBuilder(-890190963)
    // Bit 1 of defaults marks text as defaulted; the parity of the counter sum decides which mask
    // is merged into dirty.
    if ((defaults and 1) != 0) {
        var textStep = controlMirror
        val textFlagStep = textStep + 105
        controlState = textFlagStep % 128
        dirty = if (textFlagStep % 2 == 0) {
            changed xor 0x15
        } else {
            changed or 6
        }
        textStep += 87
        controlState = textStep % 128
        if (textStep % 2 == 0) {
            val unusedRemainder = 5 % 5
        }
    } else if ((changed and 0xe) == 0) {
        val textStep = controlState + 11
        controlMirror = textStep % 128
        if (textStep % 2 != 0) {
            restartComposer.ProtoBufTypeBuilder(text)
            throw NullPointerException()
        }
        dirty = (if (restartComposer.ProtoBufTypeBuilder(text)) 4 else 2) or changed
        val textExitStep = controlState + 21
        controlMirror = textExitStep % 128
        val textExitParity = textExitStep % 2
    }
    // isBonusDay owns bits 0x70: a default sets 0x30, otherwise the composer comparison gives 32
    // for changed and 16 for same.
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.setIconSize(isBonusDay)) 32 else 16)
    }
    // modifierDefault is kept because it is checked again after the skip test, to substitute the
    // default value.
    val modifierDefault = defaults and 4
    var currentModifier: validateCustomAction?
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        currentModifier = modifier
    } else if ((changed and 0x380) == 0) {
        currentModifier = modifier
        val modifierFlag: Int
        if (restartComposer.ProtoBufTypeBuilder(modifier)) {
            modifierFlag = 256
        } else {
            val modifierStep = controlState + 23
            controlMirror = modifierStep % 128
            val modifierParity = modifierStep % 2
            modifierFlag = 128
        }
        dirty = dirty or modifierFlag
    } else {
        currentModifier = modifier
    }
    // The mask 0x2db covers bit 0 and the low two bits of each parameter slot; 146 is 2+16+128,
    // meaning all three parameters are reported the same and bit 0 is clear. Skipping also needs
    // LocationPuck3DCreator() to return true. For example, dirty 146 can skip, while dirty 150
    // (text changed) cannot.
    if ((dirty and 0x2db) == 146 && restartComposer.LocationPuck3DCreator()) {
        restartComposer.SubSequence()
    } else {
        if (modifierDefault != 0) {
            // The substitution happens only on the non-skipped path, so a skipped call keeps the
            // value as passed.
            currentModifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            val traceStep = controlState + 17
            controlMirror = traceStep % 128
            val traceParity = traceStep % 2
            UndispatchedMarker.findIgnoreUnknownProperties(
                -890190963,
                dirty,
                -1,
                "com.example.personalizedplans.core.weeklyplan.composables.DayViewHeader (DayViewHeader.kt:23)"
            )
        }
        // Horizontal padding goes on both sides from theme spacing, and both vertical sides get 0.
        val padding = getIndices_rL5Bavgannotations.accessgetALLcp(
            AppTheme.INSTANCE.spacing(restartComposer, AppTheme.STABILITY).getHorizontalPadding(),
            0.0f,
            AppTheme.INSTANCE.spacing(restartComposer, AppTheme.STABILITY).getHorizontalPadding(),
            0.0f,
            10,
            null
        )
        // The caller's modifier, after onRefresh.setIconSize, is combined with the padding, so
        // padding applies inside whatever the caller supplied.
        val rowModifier = getIndices_rL5Bavgannotations.findIgnoreUnknownProperties(
            onRefresh.setIconSize(currentModifier, 0.0f, 1, null),
            padding
        )
        // Children are spaced by the theme's item spacing, read from the same spacing object as
        // the padding.
        val arrangement = setRotations.INSTANCE.accessgetALLcp(
            AppTheme.INSTANCE.spacing(restartComposer, AppTheme.STABILITY).getItemSpacing()
        ) as setRotations.setIconSize
        val verticalAlignment = getAnonymizeIp.ProtoBufTypeBuilder_3.buildTransitiondefault()
        restartComposer.findIgnoreUnknownProperties(693286680)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            restartComposer,
            "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo"
        )
        val measurePolicy = getCurrentProgress.accessgetALLcp(
            arrangement,
            verticalAlignment,
            restartComposer,
            48
        )
        restartComposer.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            restartComposer,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        val compositeKeyHash = setLifecycleStatesdk_release.setIconSize(restartComposer, 0)
        val localMap = restartComposer.ViewportPluginDefaultImpls()
        val nodeFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
        val skippableContent = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(rowModifier)
        // The applier type is checked before a node is emitted; any other type triggers
        // setLifecycleStatesdk_release.setIconSize().
        if (restartComposer.accessconstructMessage() !is supportFrequencyAgility) {
            setLifecycleStatesdk_release.setIconSize()
        }
        restartComposer.readMicros()
        // When readMillis() reports true, a new node is created through the factory; otherwise the
        // existing node is reused.
        if (restartComposer.readMillis()) {
            restartComposer.ProtoBufTypeBuilder(nodeFactory)
        } else {
            restartComposer.A()
        }
        // The measure policy and local map are written into the node through the updater on every
        // pass.
        val updater = couldDeserialize.accessgetALLcp(restartComposer)
        couldDeserialize.findIgnoreUnknownProperties(
            updater,
            measurePolicy,
            a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder()
        )
        couldDeserialize.findIgnoreUnknownProperties(
            updater,
            localMap,
            a_.ProtoBufTypeBuilder.setIconSize()
        )
        val setCompositeKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        // The composite key hash is written only while inserting or when the stored hash differs,
        // which avoids a redundant update on each pass.
        if (updater.readMillis() || updater.ClassifierNamePolicySHORT() != compositeKeyHash) {
            updater.accessgetALLcp(compositeKeyHash)
            updater.setIconSize(compositeKeyHash, setCompositeKeyHash)
        }
        skippableContent.invoke(
            addAndResolveNonTypedSerializer.setIconSize(
                addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(restartComposer)
            ),
            restartComposer,
            0
        )
        restartComposer.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(restartComposer, -326681643, "C92@4661L9:Row.kt#2w3rfo")
        // The text's modifier is built on the row scope from the default modifier with factor 1.0f
        // and flag false.
        val textModifier = (InterruptibleKt.INSTANCE as getProvider).ProtoBufTypeBuilder(
            validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
            1.0f,
            false
        )
        val textAlign = pm.setIconSize.ChannelKtcollect1()
        val overflow = r5.accessgetALLcp.setIconSize()
        val titleStyle = AppTheme.INSTANCE.typography(restartComposer, AppTheme.STABILITY).getTitle()
        // The title style is resolved through AppTypography.StyleToken.dispatch, keyed by the
        // style instance and its identity hash, and the result is cast to ja.
        val style = AppTypography.StyleToken.dispatch(
            arrayOf<Any>(titleStyle),
            -1325310027,
            1325310027,
            System.identityHashCode(titleStyle)
        ) as ja
        // Only dirty's text slot (0xe) is forwarded, so the text call receives the change state of
        // text alone.
        getBitmap.ProtoBufTypeBuilder(
            text,
            textModifier,
            AppTheme.INSTANCE.colors(restartComposer, AppTheme.STABILITY).getText().getPrimary(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            pm.findIgnoreUnknownProperties(textAlign),
            0L,
            overflow,
            false,
            1,
            0,
            null,
            style,
            restartComposer,
            dirty and 0xe,
            3120,
            54776
        )
        restartComposer.findIgnoreUnknownProperties(-2067794557)
        // The badge's label comes from the weekly_plan_bonus_day string resource; when isBonusDay
        // is false nothing is emitted in its place.
        if (isBonusDay) {
            val badgeStep = controlState + 13
            controlMirror = badgeStep % 128
            val badgeParity = badgeStep % 2
            BadgeKt.Badge(
                renameToTargetAndTrim.accessgetALLcp(
                    R.string.weekly_plan_bonus_day,
                    restartComposer,
                    0
                ),
                BadgeColor.LIME,
                null,
                null,
                BadgeSize.MEDIUM,
                restartComposer,
                24624,
                12
            )
        }
        // Groups are closed in the reverse order they were opened (badge, row content, layout,
        // row), followed by the trace end when tracing is on.
        restartComposer.ChannelKtcollect1()
        UndispatchedMarker.ProtoBufTypeBuilder(restartComposer)
        restartComposer.ChannelKtcollect1()
        restartComposer.ProtoBufTypeBuilder()
        restartComposer.ChannelKtcollect1()
        restartComposer.ChannelKtcollect1()
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
    // A null scope means no restart is registered, and this pass is not re-run on its own.
    val scope = restartComposer.OverwritingInputMerger()
    if (scope != null) {
        // The value is captured after the default substitution, but defaults is passed through
        // unchanged, so the re-run substitutes the default again when bit 4 is set.
        val capturedModifier = currentModifier
        // Re-runs this function with the same arguments on recomposition.
        scope.setIconSize { nextComposer: Composer, _: Int ->
            val invokeZero = 2 % 2
            val invokeStep = restartState + 45
            restartMirror = invokeStep % 128
            val invokeParity = invokeStep % 2
            val callZero = 2 % 2
            val callStep = restartState + 43
            restartMirror = callStep % 128
            val callParity = callStep % 2
            // Bit 0 is set in changed before it passes through
            // updateChangedFlags, and text and
            // isBonusDay are the originally captured arguments.
            DayViewHeader(
                text,
                isBonusDay,
                capturedModifier,
                nextComposer,
                updateChangedFlags(changed or 1),
                defaults
            )
            val callExitStep = restartState + 65
            restartMirror = callExitStep % 128
            val callExitParity = callExitStep % 2
            val invokeExitStep = restartState + 43
            restartMirror = invokeExitStep % 128
            val invokeExitParity = invokeExitStep % 2
        }
    }
    // The exit step updates controlMirror even when the body was skipped, because it follows both
    // branches.
    val exitStep = controlState + 57
    controlMirror = exitStep % 128
    val exitParity = exitStep % 2
}
