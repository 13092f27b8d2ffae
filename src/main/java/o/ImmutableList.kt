/*
 * Lays out a box whose content is composed with the incoming constraints. It first resolves
 * default arguments and packs each parameter's change state into `dirty`, then either skips or
 * builds a measure policy and a cached measure lambda for a subcomposing layout. That lambda wraps
 * `content` in a scope built from the constraints, subcomposes it and measures the results with
 * the policy. The restart hook at the end replays the call with the same arguments on a later
 * composer.
 */
@file:JvmName("ImmutableList")

package o

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

fun setIconSize(
    modifier: validateCustomAction,
    contentAlignment: getAnonymizeIp,
    propagateMinConstraints: Boolean,
    content: (RecyclerViewAdapter, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var currentModifier = modifier
    var currentAlignment = contentAlignment
    var currentPropagate = propagateMinConstraints
    // Every remaining call goes through the composer returned here, which is tied to this fixed
    // group key.
    val restartComposer = composer.ProtoBufTypeBuilder(1781813501)
    UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
        restartComposer,
        "C(BoxWithConstraints)P(2,1,3)65@3186L67,66@3258L245:BoxWithConstraints.kt#2w3rfo",
    )
    // Each set bit in `defaults` marks a parameter left at its default value.
    val modifierDefault = defaults and 1
    // Bit 0 of dirty is left for the force flag, so the modifier uses bits 1–3; a default sets 6
    // (bits 1 and 2), and otherwise, when the caller gave no state, 4 marks a changed value and 2
    // an equal one.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (restartComposer.ProtoBufTypeBuilder(currentModifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Alignment uses bits 4–6 the same way: 0x30 for a default, or 32/16 after the composer
    // comparison.
    val alignmentDefault = defaults and 2
    if (alignmentDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.ProtoBufTypeBuilder(currentAlignment)) 32 else 16)
    }
    val propagateDefault = defaults and 4
    if (propagateDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.setIconSize(currentPropagate)) 256 else 128)
    }
    // Bit 8 of defaults only affects the flags; `content` itself is never replaced below.
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.setIconSize(content)) 2048 else 1024)
    }
    // Nothing changed and the composer allows skipping: reuse the previous result.
    if ((dirty and 0x16db) == 1170 && restartComposer.LocationPuck3DCreator()) {
        restartComposer.SubSequence()
    } else {
        // Defaults are substituted only in this branch; when skipping, the values captured for
        // restart are the arguments as passed.
        if (modifierDefault != 0) {
            currentModifier = validateCustomAction.ProtoBufTypeBuilder_3
        }
        if (alignmentDefault != 0) {
            currentAlignment = getAnonymizeIp.ProtoBufTypeBuilder_3.accessconstructMessage()
        }
        if (propagateDefault != 0) {
            currentPropagate = false
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                1781813501,
                dirty,
                -1,
                "androidx.compose.foundation.layout.BoxWithConstraints (BoxWithConstraints.kt:64)",
            )
        }
        // Shifting by 3 moves alignment bits 4–6 to 1–3 and propagate bits 7–9 to 4–6, the first
        // two slots of the policy call; a defaulted alignment (0x30) becomes 0x6.
        val shifted = dirty shr 3
        val measurePolicy: setFixedLengthStreamingMode = DurationBuilder.findIgnoreUnknownProperties(
            currentAlignment,
            currentPropagate,
            restartComposer,
            (shifted and 0xe) or (shifted and 0x70),
        )
        restartComposer.findIgnoreUnknownProperties(-1765292870)
        // Both comparisons run before the slot is read, so each one updates its stored value even
        // when the other already reports a change.
        val contentChanged = restartComposer.setIconSize(content)
        val policyChanged = restartComposer.ProtoBufTypeBuilder(measurePolicy)
        var remembered = restartComposer.ClassifierNamePolicySHORT()
        // The lambda is rebuilt when either input changed or the slot still holds the sentinel
        // value, as on first composition; otherwise the cached one is reused.
        if (contentChanged or policyChanged || remembered == Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
            remembered = { scope: WearOsEnvironmentStateHelper, constraints: PackedConstraints ->
                val boxScope = ClassLanguageFragmentModule(scope, constraints)
                val itemContent: (Composer, Int) -> Unit = { itemComposer, itemChanged ->
                    UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(
                        itemComposer,
                        "C68@3420L9:BoxWithConstraints.kt#2w3rfo",
                    )
                    if ((itemChanged and 0xb) == 2 && itemComposer.LocationPuck3DCreator()) {
                        itemComposer.SubSequence()
                    } else {
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            UndispatchedMarker.findIgnoreUnknownProperties(
                                -1945019079,
                                itemChanged,
                                -1,
                                "androidx.compose.foundation.layout.BoxWithConstraints.<anonymous>.<anonymous>.<anonymous> (BoxWithConstraints.kt:68)",
                            )
                        }
                        // Content always gets flags 0, so it never receives a known-unchanged
                        // state from here.
                        content.invoke(boxScope, itemComposer, 0)
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            UndispatchedMarker.getCertificatePinner()
                        }
                    }
                }
                val measurables: List<FillExtrusionLayer> = scope.setIconSize(
                    Unit,
                    composableLambdaInstance(-1945019079, true, itemContent)
                        as (Composer, Int) -> Unit,
                )
                measurePolicy.findIgnoreUnknownProperties(scope, measurables, constraints)
            }
            restartComposer.accessgetALLcp(remembered)
        }
        // Unchecked cast: whatever the slot held is assumed to be this two-argument lambda.
        val measureBlock = remembered as (WearOsEnvironmentStateHelper, PackedConstraints) -> getAnalyticsKey
        restartComposer.ChannelKtcollect1()
        // `dirty and 0xe` forwards only the modifier's slot flags to the layout call.
        SubcomposeLayouts.findIgnoreUnknownProperties(currentModifier, measureBlock, restartComposer, dirty and 0xe, 0)
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
    // Stable copies, because the restart lambda cannot capture the mutable locals.
    val finalModifier = currentModifier
    val finalAlignment = currentAlignment
    val finalPropagate = currentPropagate
    // When this is null no restart hook is registered; otherwise the lambda passes `changed` with
    // bit 0 set, through the helper call, and the original `defaults`.
    val scopeUpdater: LinkGenerator? = restartComposer.OverwritingInputMerger()
    // Lets the runtime restart this call with the same arguments.
    scopeUpdater?.setIconSize { nextComposer: Composer, _: Int ->
        setIconSize(
            finalModifier,
            finalAlignment,
            finalPropagate,
            content,
            nextComposer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
