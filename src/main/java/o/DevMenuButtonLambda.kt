/*
 * Draws a status element for a ButtonState inside a Compose composition. NONE draws nothing,
 * LOADING builds one element from a themed shape, and SUCCESS and ERROR pass a state-specific pair
 * of values to setFreeTrialPeriod.ProtoBufTypeBuilder. invoke only forwards to invokeButtons, so
 * both entry points behave the same. Every return taken after the opening UndispatchedMarker call
 * also calls getCertificatePinner under the same ChannelKtcollect1() guard, keeping the two calls
 * paired.
 */
package o

import o.ArrayAdapter
import o.JsonFormatShape
import o.ManageMembershipSheetFragmentViewModelParameterCreator
import o.ShareUrlHelperAnalyticsReceiver
import o.UndispatchedMarker
import o.createAnimationBackend
import o.makeDefinitelyNotNull
import o.onRefresh
import o.removeEntryIf
import o.setFreeTrialPeriod
import o.validateCustomAction
import androidx.compose.runtime.Composer

internal object DevMenuButtonLambda : (ButtonState, Composer?, Int) -> Unit {
    override fun invoke(drawScope: ButtonState, composer: Composer?, changed: Int) {
        invokeButtons(
            drawScope = drawScope,
            composer = composer,
            changed = changed,
        )
    }

    fun invokeButtons(
        drawScope: ButtonState,
        composer: Composer?,
        changed: Int,
    ) {
        // realP2 copies changed so bits can be added; when the 0xe bits are zero the composer is
        // asked about drawScope and 4 (true) or 2 (false) is ORed in, so changed 16 with a false
        // answer becomes 18.
        var realP2 = changed
        // Record whether the state argument changed since the last composition.
        if ((realP2 and 0xe) == 0) {
            realP2 = realP2 or if (composer!!.ProtoBufTypeBuilder(drawScope)) 4 else 2
        }

        // Skip when nothing changed and the composer allows skipping.
        if ((realP2 and 0x5b) == 18 && composer!!.LocationPuck3DCreator()) {
            // Mask 0x5b keeps bits 1, 2, 8, 16 and 64, and the test passes only with 2 and 16 set
            // and the rest clear, as for 18; a true answer adds 4 instead of 2 and so never
            // matches. The !! here is reached only when the mask test holds, because &&
            // short-circuits.
            composer.SubSequence()
        } else {
            // Key -1415531009 is the same key DevMenuScreenSingletons.buttons is built with, and
            // the call is made only when ChannelKtcollect1() is true.
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(
                    -1415531009,
                    realP2,
                    -1,
                    "com.example.dev.menu.kinetic.ComposableSingletons\$DevMenuScreenKt.lambda-2.<anonymous> (DevMenuScreen.kt:213)",
                )
            }
            // NONE returns before the composer call keyed 1418121516, so this path has no matching
            // composer.ChannelKtcollect1() to make.
            if (drawScope == ButtonState.NONE) {
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.getCertificatePinner()
                }
                return
            }

            // composer must be non-null from here on, or the !! throws NullPointerException; this
            // call is matched by composer.ChannelKtcollect1() both on the LOADING return and just
            // before the SUCCESS and ERROR call.
            composer!!.findIgnoreUnknownProperties(1418121516)
            if (drawScope == ButtonState.LOADING) {
                // The value from JsonFormatShape.setIconSize, built from the shape and its
                // identity hash, is cast to Float, which throws ClassCastException if anything
                // else comes back.
                val shape = removeEntryIf.INSTANCE.ProtoBufTypeBuilder(
                    composer,
                    removeEntryIf.BuiltInFictitiousFunctionClassFactory,
                )
                ShareUrlHelperAnalyticsReceiver.accessgetALLcp(
                    onRefresh.OverwritingInputMerger(
                        validateCustomAction.ProtoBufTypeBuilder_3,
                        JsonFormatShape.setIconSize(
                            arrayOf<Any?>(shape),
                            856752498,
                            -856752495,
                            System.identityHashCode(shape),
                        ) as Float,
                    ),
                    null,
                    null,
                    0f,
                    composer,
                    0,
                    14,
                )
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.getCertificatePinner()
                }
                composer.ChannelKtcollect1()
                return
            }
            composer.ChannelKtcollect1()

            // Both when expressions run before the call itself, so a state that reaches an else
            // arm returns without drawing; with NONE and LOADING handled above, only a ButtonState
            // other than SUCCESS and ERROR can get there.
            setFreeTrialPeriod.ProtoBufTypeBuilder(
                when (drawScope) {
                    ButtonState.SUCCESS -> ManageMembershipSheetFragmentViewModelParameterCreator.accessgetALLcp(
                        ArrayAdapter.INSTANCE.BuiltInFictitiousFunctionClassFactory(),
                    )
                    ButtonState.ERROR -> makeDefinitelyNotNull.ProtoBufTypeBuilder(
                        ArrayAdapter.INSTANCE.BuiltInFictitiousFunctionClassFactory(),
                    )
                    else -> {
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            UndispatchedMarker.getCertificatePinner()
                        }
                        return
                    }
                },
                null,
                null,
                when (drawScope) {
                    // SUCCESS and ERROR take different members of
                    // createAnimationBackend.setIconSize, matched to the value chosen for the same
                    // state in the first when.
                    ButtonState.SUCCESS -> createAnimationBackend.setIconSize.ProtoBufTypeBuilder()
                    ButtonState.ERROR -> createAnimationBackend.setIconSize.accessgetALLcp()
                    else -> {
                        if (UndispatchedMarker.ChannelKtcollect1()) {
                            UndispatchedMarker.getCertificatePinner()
                        }
                        return
                    }
                },
                composer,
                48,
                4,
            )

            // Closes the opening UndispatchedMarker call on the path that drew SUCCESS or ERROR.
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
    }
}
