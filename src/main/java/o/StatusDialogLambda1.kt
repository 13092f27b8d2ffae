/*
 * Singleton composable body that takes a getProvider, a Composer and an Int, and draws a single
 * "Dismiss" text. invoke hands all three arguments to Content. StatusDialogSingletons wraps this
 * object under the same key, -513888748, that Content passes when it opens its trace section.
 */
package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

@Suppress("FunctionName")
internal object StatusDialogLambda1 :
        Lambda<Unit>(3),
        Function3<getProvider, Composer, Int, Unit> {

    // Call counters; they only steer branches that throw.
    private var counterA = 0
    private var counterB = 1

    /**
     * counterA starts at 0, so i2 is 119, which is odd, and initializing the object does not
     * throw.
     */
    init {
        val i = counterA
        val i2 = i + 119
        counterB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(provider: getProvider, interpolator: Composer, o3: Int) {
        val i = counterA + 125
        counterB = i % 128
        if (i % 2 == 0) {
            Content(provider, interpolator, o3)
            throw NullPointerException()
        }
        Content(provider, interpolator, o3)
        val j = counterB + 39
        counterA = j % 128
        if (j % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun Content(provider: getProvider, interpolator: Composer, i: Int) {
        // The text is skipped only when the masked Int equals 16 and the composer call also
        // returns true. For example, 16 and 0x51 is 16, so 16 may skip, while 17 and 0x51 is 17,
        // so 17 always composes.
        if ((i and 0x51) == 16 && interpolator.LocationPuck3DCreator()) {
            interpolator.SubSequence()
        } else {
            // The opening call here and the getCertificatePinner call after the text bracket the
            // same section. Both run only when ChannelKtcollect1 returns true.
            if (UndispatchedMarker.ChannelKtcollect1()) {
                val j = counterB + 119
                counterA = j % 128
                UndispatchedMarker.findIgnoreUnknownProperties(
                        -513888748,
                        i,
                        -1,
                        "com.calmevan.membership.inapppurchases.dev.ui.ComposableSingletons\$StatusDialogKt.lambda-1.<anonymous> (StatusDialog.kt:81)"
                )
            }
            // The text, the color, the style, the composer and the trailing Ints 6, 0 and 65530
            // are the only arguments given real values; every other argument is null, zero or
            // false.
            getBitmap.ProtoBufTypeBuilder(
                    "Dismiss",
                    null,
                    ConcreteBeanPropertyBase.getCertificatePinner(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    removeEntryIf.INSTANCE.getPurchaseDetailsMap(interpolator, removeEntryIf.BuiltInFictitiousFunctionClassFactory).ChannelKtcollect1(),
                    interpolator,
                    6,
                    0,
                    65530
            )
            if (UndispatchedMarker.ChannelKtcollect1()) {
                val j = counterB + 55
                counterA = j % 128
                UndispatchedMarker.getCertificatePinner()
                if (j % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
    }
}
