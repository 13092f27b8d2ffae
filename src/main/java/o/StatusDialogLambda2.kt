/*
 * Singleton composable body that takes a Composer and an Int, and draws the "Subscription Status"
 * title. invoke passes both arguments to Content. StatusDialogSingletons wraps this object under
 * the key -1452165940, which is the key Content uses for its trace section.
 */
package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

@Suppress("FunctionName")
internal object StatusDialogLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Call counters; they only steer branches that throw.
    private var counterA = 1

    /**
     * Initialized after counterA, which it reads, so it starts at 1 plus 35, which is 36.
     */
    private var counterB = counterA.let {
        val i = counterA
        (i + 35).rem(128)
    }

    override fun invoke(interpolator: Composer, o2: Int) {
        val i = counterA + 29
        counterB = i % 128
        Content(interpolator, o2)
        counterA = (counterB + 47).rem(128)
    }

    fun Content(interpolator: Composer, i: Int) {
        // Unlike StatusDialogLambda1, the early return sits inside the inner check, so a matching
        // mask alone does not skip the text. For example, 2 and 0xb is 2, which reaches the
        // composer call, while 3 and 0xb is 3, which always composes.
        if ((i and 0xb) == 2) {
            val j = counterA + 99
            counterB = j % 128
            if (interpolator.LocationPuck3DCreator()) {
                interpolator.SubSequence()
                return
            }
        }

        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                    -1452165940,
                    i,
                    -1,
                    "com.calmevan.membership.inapppurchases.dev.ui.ComposableSingletons\$StatusDialogKt.lambda-2.<anonymous> (StatusDialog.kt:45)"
            )
            counterA = (counterB + 105).rem(128)
        }

        // Color and style are both read before the text call, and they are passed as its third and
        // seventeenth arguments.
        val color = ConcreteBeanPropertyBase.getCertificatePinner()
        val style = removeEntryIf.INSTANCE.getPurchaseDetailsMap(interpolator, removeEntryIf.BuiltInFictitiousFunctionClassFactory).getCertificatePinner()
        getBitmap.ProtoBufTypeBuilder(
                "Subscription Status",
                onRefresh.setIconSize(getIndices_rL5Bavgannotations.accessgetALLcp(
                        validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction,
                        0.0f,
                        Dp.BuiltInFictitiousFunctionClassFactory(64),
                        0.0f,
                        0.0f,
                        13,
                        null
                ), 0.0f, 1, null),
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                pm.findIgnoreUnknownProperties(pm.setIconSize.BuiltInFictitiousFunctionClassFactory()),
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                interpolator,
                54,
                0,
                65016
        )
        if (UndispatchedMarker.ChannelKtcollect1()) {
            counterB = (counterA + 33).rem(128)
            UndispatchedMarker.getCertificatePinner()
        }
    }
}
