/*
 * Draws the goals error state: a column holding a "something went wrong" message, an item-gap
 * spacer and a large outlined retry button that calls onRetry. A dirty mask built from changed and
 * defaults decides whether the body can be skipped. Otherwise the Column node is set up and its
 * three children are drawn. Either way, a lambda is registered that re-runs this function with the
 * same onRetry and modifier.
 */
package app

import o.UndispatchedMarker
import androidx.compose.runtime.updateChangedFlags
import o.a_
import o.addAndResolveNonTypedSerializer
import o.contentsAsLong
import o.couldDeserialize
import o.getAnonymizeIp
import o.getBitmap
import o.onRefresh
import o.removeMetrics
import o.renameToTargetAndTrim
import o.setAnimationFromUrl
import o.setLifecycleStatesdk_release
import o.setRotations
import o.supportFrequencyAgility
import o.validateCustomAction
import androidx.compose.runtime.Composer

/**
 * Column with an error message, a spacer and a retry button that calls [onRetry].
 * Works on the composer directly: [changed] and [defaults] are the change and default bit masks.
 */
fun ManageGoalsErrorItem(
    onRetry: () -> Unit,
    modifier: validateCustomAction?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Each argument owns three bits: onRetry uses bits 1 to 3 (0xe) and modifier uses bits 4 to 6
    // (0x70); bit 0 is set by the restart lambda.
    var dirty = changed
    val restartComposer = composer.ProtoBufTypeBuilder(1212157589)
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // If the caller gave no change bits for onRetry, this is 4 when
        // restartComposer.setIconSize(onRetry) is true and 2 otherwise.
        dirty = (if (restartComposer.setIconSize(onRetry)) 4 else 2) or changed
    }
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.ProtoBufTypeBuilder(modifier)) 32 else 16)
    }
    // A skip needs exactly 18 after masking with 0x5b: bit 0 clear, 2 for onRetry and 16 for
    // modifier. Example: changed 0, defaults 2 and a false answer for onRetry give dirty 2 or 0x30
    // = 50, and 50 and 0x5b = 18.
    if ((dirty and 0x5b) == 18 && restartComposer.LocationPuck3DCreator()) {
        // Nothing changed: skip to the end of this group
        restartComposer.SubSequence()
    } else {
        if (modifierDefault != 0) {
            // The default modifier is set only after the skip check, and the restart lambda passes
            // this value on.
            currentModifier = validateCustomAction.ProtoBufTypeBuilder_3
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                1212157589, dirty, -1,
                "com.calmevan.goals.selectgoal.item.ManageGoalsErrorItem (ManageGoalsErrorItem.kt:22)"
            )
        }
        val horizontalAlignment = getAnonymizeIp.ProtoBufTypeBuilder_3.getPurchaseDetailsMap()
        val verticalArrangement = setRotations.INSTANCE.ProtoBufTypeBuilder()
        restartComposer.findIgnoreUnknownProperties(-483455358)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            restartComposer,
            "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo"
        )
        val measurePolicy = contentsAsLong.setIconSize(verticalArrangement, horizontalAlignment, restartComposer, 54)
        restartComposer.findIgnoreUnknownProperties(-1323940314)
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
            restartComposer,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        val compositeKeyHash = setLifecycleStatesdk_release.setIconSize(restartComposer, 0)
        val localMap = restartComposer.ViewportPluginDefaultImpls()
        val nodeFactory = a_.ProtoBufTypeBuilder.accessgetALLcp()
        val skippableContent = setAnimationFromUrl.BuiltInFictitiousFunctionClassFactory(currentModifier)
        if (restartComposer.accessconstructMessage() !is supportFrequencyAgility) {
            setLifecycleStatesdk_release.setIconSize()
        }
        restartComposer.readMicros()
        if (restartComposer.readMillis()) {
            restartComposer.ProtoBufTypeBuilder(nodeFactory)
        } else {
            restartComposer.A()
        }
        val updater = couldDeserialize.accessgetALLcp(restartComposer)
        couldDeserialize.findIgnoreUnknownProperties(updater, measurePolicy, a_.ProtoBufTypeBuilder.ProtoBufTypeBuilder())
        couldDeserialize.findIgnoreUnknownProperties(updater, localMap, a_.ProtoBufTypeBuilder.setIconSize())
        val setCompositeKeyHash = a_.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
        // The key hash is written only when updater.readMillis() is true or the stored value
        // differs.
        if (updater.readMillis() || updater.ClassifierNamePolicySHORT() != compositeKeyHash) {
            updater.accessgetALLcp(compositeKeyHash)
            updater.setIconSize(compositeKeyHash, setCompositeKeyHash)
        }
        skippableContent.invoke(
            addAndResolveNonTypedSerializer.setIconSize(
                addAndResolveNonTypedSerializer.findIgnoreUnknownProperties(restartComposer)
            ),
            restartComposer, 0
        )
        restartComposer.findIgnoreUnknownProperties(2058660585)
        UndispatchedMarker.setIconSize(restartComposer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
        val message = renameToTargetAndTrim.accessgetALLcp(CommonR.string.something_went_wrong, restartComposer, 0)
        val messageStyle = AppTheme.INSTANCE.typography(restartComposer, AppTheme.STABILITY).textStyles()
            .messageStyle()
        // 65530 clears only bits 0 and 2, so every argument up to position 15 except the message
        // and colour takes its default. The style at position 16 lies outside the mask and is used
        // as given.
        getBitmap.ProtoBufTypeBuilder(
            message, null,
            AppTheme.INSTANCE.colors(restartComposer, AppTheme.STABILITY).textColors().messageColor(), 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, restartComposer, 0, 0,
            65530
        )
        removeMetrics.ProtoBufTypeBuilder(
            onRefresh.accessgetALLcp(
                validateCustomAction.ProtoBufTypeBuilder_3,
                AppTheme.INSTANCE.spacing(restartComposer, AppTheme.STABILITY).itemGap()
            ),
            restartComposer, 0
        )
        val retryLabel = renameToTargetAndTrim.accessgetALLcp(CommonR.string.try_again, restartComposer, 0)
        val buttonSize = ButtonSize.LARGE
        AppButtons.AppButton(
            retryLabel, null,
            ButtonVariant.CORE_BOLD_OUTLINED, buttonSize, false, false, null, null, null,
            onRetry, restartComposer, dirty shl 27 and 0x70000000 or 0xd80, 498
        )
        UndispatchedMarker.ProtoBufTypeBuilder(restartComposer)
        restartComposer.ChannelKtcollect1()
        restartComposer.ProtoBufTypeBuilder()
        restartComposer.ChannelKtcollect1()
        restartComposer.ChannelKtcollect1()
        if (UndispatchedMarker.ChannelKtcollect1()) {
            // This has the same guard as the call that took this item's key, so both run or
            // neither does.
            UndispatchedMarker.getCertificatePinner()
        }
    }
    // Lets the runtime re-run this item with the same arguments on recomposition
    restartComposer.OverwritingInputMerger()?.setIconSize { nextComposer: Composer, _: Int ->
        ManageGoalsErrorItem(
            onRetry, currentModifier, nextComposer,
            updateChangedFlags(changed or 1), defaults
        )
    }
}
