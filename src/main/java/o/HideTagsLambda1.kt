/*
 * Draws one composable body that, unless its group can be skipped, builds an action from
 * validateCustomAction.ProtoBufTypeBuilder_3 and reads the divider colour from the app theme. It
 * then passes both, with a Dp value built from 1, to Subsegment.findIgnoreUnknownProperties. Trace
 * calls bracket that work whenever UndispatchedMarker.ChannelKtcollect1() is true.
 */
package o

import kotlin.jvm.internal.Lambda
import o.Subsegment
import o.UndispatchedMarker
import o.digitToInt
import o.Dp
import o.onRefresh
import o.validateCustomAction
import androidx.compose.runtime.Composer

internal object HideTagsLambda1 :
    Lambda<Unit>(3),
    Function3<digitToInt, Composer, Int, Unit> {
    override fun invoke(
        scope: digitToInt,
        composer: Composer,
        i: Int,
    ) {
        // Nothing to draw again when the group can be skipped.
        if ((i and 0x51) == 16 && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
            return
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            // The key -1004738351 is the same one HideTagsComposableSingletons registers for
            // lambda1. The end call at the bottom closes this trace under the same condition.
            UndispatchedMarker.findIgnoreUnknownProperties(
                -1004738351,
                i,
                -1,
                "com.calmevan.moderation.compose.ComposableSingletons\$HideTagsModalContentKt.lambda-1.<anonymous> (HideTagsModalContent.kt:84)",
            )
        }
        val action = onRefresh.setIconSize(validateCustomAction.ProtoBufTypeBuilder_3, 0.0f, 1, null)
        val f = Dp.BuiltInFictitiousFunctionClassFactory(1)
        val color =
            AppTheme
                .colors(
                    composer,
                    AppTheme.stability,
                ).palette()
                .dividerColor()
        Subsegment.findIgnoreUnknownProperties(
            action,
            color,
            f,
            0.0f,
            composer,
            390,
            8,
        )
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
}
