/*
 * Renders a loading item built from a modifier, following a restartable pattern: it computes a
 * dirty mask from changed and defaults, skips the body when that mask and restartComposer allow,
 * and always registers a lambda that re-invokes the function with the resolved modifier. The start
 * call before the content is paired with getCertificatePinner() after it, each under the same
 * ChannelKtcollect1() check.
 */
package app

import o.BufferedChannelonUndeliveredElementReceiveCancellationConstructor111
import o.DurationBuilder
import o.UndispatchedMarker
import androidx.compose.runtime.updateChangedFlags
import o.Dp
import o.getInternalSourceIdextension_style_release
import o.growIfNeeded
import o.isMultiFieldValueClass
import o.onRefresh
import o.removeEntryIf
import o.setQueryHint
import o.validateCustomAction
import androidx.compose.runtime.Composer

object ManageGoalsLoadingItemKt {
    @JvmStatic
    fun ManageGoalsLoadingItem(
        modifier: validateCustomAction,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var modifier = modifier
        val restartComposer: Composer = composer.ProtoBufTypeBuilder(1819369225)
        // The low bits of changed (mask 14) describe the modifier: defaults bit 1 forces 6, and
        // otherwise, when those bits are empty, restartComposer.ProtoBufTypeBuilder(modifier)
        // picks 4 for true or 2 for false; for example changed 0, defaults 0 and a false check
        // give dirty 2.
        val dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 14) == 0) {
            (if (restartComposer.ProtoBufTypeBuilder(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // Mask 11 keeps bits 0, 1 and 3; the body is skipped only when these equal 2 and
        // LocationPuck3DCreator() returns true, so dirty 2 or 6 can skip while dirty 4 always
        // runs.
        if ((dirty and 11) != 2 || !restartComposer.LocationPuck3DCreator()) {
            if ((defaults and 1) != 0) {
                // The default modifier is substituted only when the body runs; on the skip path
                // the passed modifier is kept and captured instead.
                modifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
            }
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(
                    1819369225,
                    dirty,
                    -1,
                    "com.calmevan.goals.selectgoal.item.ManageGoalsLoadingItem (ManageGoalsLoadingItem.kt:21)"
                )
            }
            // The content is built from the modifier together with two values read through
            // removeEntryIf from restartComposer. 82f goes through the same Dp call
            // that StyleDimensions uses on 1.5f.
            DurationBuilder.setIconSize(
                onRefresh.accessgetALLcp(
                    onRefresh.setIconSize(
                        isMultiFieldValueClass.findIgnoreUnknownProperties(
                            setQueryHint.findIgnoreUnknownProperties(
                                growIfNeeded.ProtoBufTypeBuilder(modifier, null, 1, null),
                                getInternalSourceIdextension_style_release.ProtoBufTypeBuilder(
                                    removeEntryIf.ProtoBufTypeBuilder(
                                        restartComposer,
                                        removeEntryIf.BuiltInFictitiousFunctionClassFactory
                                    ).ChannelKtcollect1()
                                ) as BufferedChannelonUndeliveredElementReceiveCancellationConstructor111
                            ),
                            removeEntryIf.setIconSize(
                                restartComposer,
                                removeEntryIf.BuiltInFictitiousFunctionClassFactory
                            ).setIconSize().getFavicon(),
                            null, 2, null
                        ),
                        0.0f, 1, null
                    ),
                    Dp.BuiltInFictitiousFunctionClassFactory(82f)
                ),
                restartComposer,
                0
            )
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        } else {
            restartComposer.SubSequence()
        }
        // A val snapshot of the resolved modifier for the restart lambda, which re-enters with
        // changed or 1 and the same defaults.
        val currentModifier = modifier
        // Re-runs this item when it has to be recomposed
        restartComposer.OverwritingInputMerger()?.setIconSize { nextComposer: Composer, _: Int ->
            ManageGoalsLoadingItem(
                currentModifier,
                nextComposer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
