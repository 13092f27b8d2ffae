package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

/**
 * Each field builds its content wrapper once, under a fixed key, so every caller shares that
 * single instance.
 */
object BasicTextFieldSingletons {
    @JvmField
    var lambda1: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> = composableLambdaInstance(997835932, false, object : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
        override fun invoke(it: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "C144@8630L16:BasicTextField.kt#423gt5")
            var changed: Int = changed
            // Bits 0b1110 carry the argument's state. When they are zero the state is unknown, so
            // composer.setIconSize(it) decides: true adds 0b0100, false adds 0b0010.
            if (changed and 0b1110 == 0) {
                // Only 0b0010 can satisfy the skip test below, so a true result always makes the
                // content run. Example: incoming 0b10000 with false gives 0b10010, which may skip;
                // with true it gives 0b10100, which masks to 0b10000 and runs.
                changed = changed or if (composer.setIconSize(it)) 0b0100 else 0b0010
            }
            // Skip when the inner content is unchanged and the composer may skip
            if (changed and 0b1011011 == 0b10010 && composer.LocationPuck3DCreator()) {
                composer.SubSequence()
            } else {
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    // The start and end trace calls are both gated on ChannelKtcollect1() and
                    // bracket the content call. The key repeats the one given to the wrapper.
                    UndispatchedMarker.findIgnoreUnknownProperties(997835932, changed, -1, "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda-1.<anonymous> (BasicTextField.kt:144)")
                }
                // Only the argument's own bits are forwarded; the other flags stay in this frame.
                it.invoke(composer, changed and 0b1110)
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.getCertificatePinner()
                }
            }
        }
    }) as Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>

    /**
     * This follows the same pattern as lambda1, with its own key repeated in its trace call.
     */
    @JvmField
    var lambda2: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> = composableLambdaInstance(2105616367, false, object : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
        override fun invoke(it: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "C294@17480L16:BasicTextField.kt#423gt5")
            var changed: Int = changed
            if (changed and 0b1110 == 0) {
                changed = changed or if (composer.setIconSize(it)) 0b0100 else 0b0010
            }
            // This is the same skip test as lambda1: bits 0b10010 set, and bits 0, 3 and 6 clear.
            if (changed and 0b1011011 == 0b10010 && composer.LocationPuck3DCreator()) {
                composer.SubSequence()
            } else {
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.findIgnoreUnknownProperties(2105616367, changed, -1, "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda-2.<anonymous> (BasicTextField.kt:294)")
                }
                it.invoke(composer, changed and 0b1110)
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.getCertificatePinner()
                }
            }
        }
    }) as Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>

    @JvmField
    var lambda3: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> = composableLambdaInstance(434140383, false, object : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
        override fun invoke(it: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "C338@19150L16:BasicTextField.kt#423gt5")
            var changed: Int = changed
            if (changed and 0b1110 == 0) {
                changed = changed or if (composer.setIconSize(it)) 0b0100 else 0b0010
            }
            if (changed and 0b1011011 == 0b10010 && composer.LocationPuck3DCreator()) {
                composer.SubSequence()
            } else {
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.findIgnoreUnknownProperties(434140383, changed, -1, "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda-3.<anonymous> (BasicTextField.kt:338)")
                }
                it.invoke(composer, changed and 0b1110)
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.getCertificatePinner()
                }
            }
        }
    }) as Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>

    @JvmField
    var lambda4: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> = composableLambdaInstance(-34833998, false, object : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
        override fun invoke(it: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "C378@20675L16:BasicTextField.kt#423gt5")
            var changed: Int = changed
            if (changed and 0b1110 == 0) {
                changed = changed or if (composer.setIconSize(it)) 0b0100 else 0b0010
            }
            if (changed and 0b1011011 == 0b10010 && composer.LocationPuck3DCreator()) {
                composer.SubSequence()
            } else {
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.findIgnoreUnknownProperties(-34833998, changed, -1, "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda-4.<anonymous> (BasicTextField.kt:378)")
                }
                it.invoke(composer, changed and 0b1110)
                if (UndispatchedMarker.ChannelKtcollect1()) {
                    UndispatchedMarker.getCertificatePinner()
                }
            }
        }
    }) as Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>

    fun getLambda2(): Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> = lambda2

    fun getLambda1(): Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> = lambda1
}
