/*
 * Draws content for one label. When it runs, it either calls SubSequence on the composer or passes
 * label, a modifier and a value from platformEncodeIntoByteArray to
 * FlushOperationResultCallbackNativeFlushOperationResultCallbackPeerCleaner.accessgetALLcp. Unlike
 * the fixed-size classes, it holds no reference to StreaksWidget. The companion counters are
 * shared by every instance and are updated after either branch.
 */
package welletia

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import o.CircuitsMovementRoundNonEditable
import o.FlushOperationResultCallbackNativeFlushOperationResultCallbackPeerCleaner
import o.Http2FrameLogger
import o.PoolParams
import o.UndispatchedMarker
import o.getDefaultFillExtrusionAmbientOcclusionWallRadiusAsExpressionannotations
import o.getRegionCode
import o.platformEncodeIntoByteArray
import o.s2
import androidx.compose.runtime.Composer

internal class IncompleteImageContent(
    private val label: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val sum = primaryCounter + 75
        secondaryCounter = sum % 128
        drawIncompleteImage(p1, p2)
        if (sum % 2 != 0)
            throw ArithmeticException("/ by zero")
        primaryCounter = (secondaryCounter + 81) % 128
    }

    fun drawIncompleteImage(composer: Composer, changed: Int) {
        // Drawing is skipped only when both conditions hold. Because && short-circuits, a failed
        // mask test skips the LocationPuck3DCreator() call entirely. For example, changed = 3
        // fails because 3 and 0xb is 3.
        if (changed and 0xb == 2 && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
        } else {
            if (UndispatchedMarker.ChannelKtcollect1())
                UndispatchedMarker.findIgnoreUnknownProperties(
                    -1472367369, changed,
                    -1,
                    "com.example.app.widgets.welletia.StreaksWidget.IncompleteImage.<anonymous> " +
                        "(WeeklyStreaksWidget.kt:237)")

            // label is the first argument and the only constructor value this class uses.
            FlushOperationResultCallbackNativeFlushOperationResultCallbackPeerCleaner.accessgetALLcp(
                label,
                CircuitsMovementRoundNonEditable.ProtoBufTypeBuilder(
                    getRegionCode.ProtoBufTypeBuilder_3 as getRegionCode
                ),
                platformEncodeIntoByteArray(
                    Http2FrameLogger.setIconSize(PoolParams.BuiltInFictitiousFunctionClassFactory()),
                    getDefaultFillExtrusionAmbientOcclusionWallRadiusAsExpressionannotations.BuiltInFictitiousFunctionClassFactory(
                        s2.ProtoBufTypeBuilder(16)
                    ),
                    null,
                    null,
                    null,
                    null,
                    null,
                    124,
                    null
                ),
                0,
                composer,
                0,
                8
            )
            if (UndispatchedMarker.ChannelKtcollect1()) {
                primaryCounter = (secondaryCounter + 39) % 128
                UndispatchedMarker.getCertificatePinner()
            }
        }
        // This runs after either branch. secondaryCounter does not change between here and the
        // guarded update inside the else branch, so when that update ran, this one sets the same
        // value again.
        primaryCounter = (secondaryCounter + 39) % 128
    }

    companion object {
        // Counters that drive the parity checks.
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
    }
}
