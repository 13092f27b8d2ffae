/*
 * Holds one composable lambda that renders the given inner text field by invoking it with its own
 * slice of the change flags. The call is skipped when the flags and a composer check allow it.
 */
package o

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

object UtilityExternalSyntheticLambda3 {
    @JvmField
    var lambda1: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> =
        composableLambdaInstance(671295101, false,
            { innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int ->
                UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "C212@11921L16:CoreTextField.kt#423gt5")
                var flags = changed
                // Record whether the content argument changed
                if ((flags and 0xe) == 0) {
                    // Bits 1-3 (mask 0xe) describe innerTextField, and when they are zero the
                    // composer check fills them with 4 or 2.
                    flags = flags or if (composer.setIconSize(innerTextField)) 4 else 2
                }
                // For example, changed 16 gives 16 and 0xe = 0. If the check yields 2, flags
                // become 18, and 18 and 0x5b = 18, so the call is skipped when
                // LocationPuck3DCreator returns true.
                if ((flags and 0x5b) == 18 && composer.LocationPuck3DCreator()) {
                    composer.SubSequence()
                } else {
                    if (UndispatchedMarker.ChannelKtcollect1()) {
                        UndispatchedMarker.findIgnoreUnknownProperties(671295101, flags, -1,
                            "androidx.compose.foundation.text.ComposableSingletons\$CoreTextFieldKt.lambda-1.<anonymous> (CoreTextField.kt:212)")
                    }
                    innerTextField.invoke(composer, flags and 0xe)
                    if (UndispatchedMarker.ChannelKtcollect1()) {
                        UndispatchedMarker.getCertificatePinner()
                    }
                }
            }) as Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>

    fun getLambda1(): Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
        return lambda1
    }
}
