/*
 * Supplies the body of the slot lambda that MovementDetail holds: invoke forwards the composer and
 * flags to content, which either skips or emits the box lambda. content brackets its work between
 * a begin call carrying its key and an end call, and both run only when
 * UndispatchedMarker.ChannelKtcollect1 is true.
 */
package o

import androidx.compose.runtime.Composer

internal object ComposableContentSlot : Function2<Composer, Int, Unit> {
    private var state = 1
    private var counter = 0

    init {
        val i = state + 15
        counter = i % 128
        if (i % 2 != 0) {
            val i1 = 34 / 0
        }
    }

    override fun invoke(composer: Composer, flags: Int) {
        val i = 2 % 2
        val i1 = counter + 77
        state = i1 % 128
        val i2 = i1 % 2
        content(composer, flags)
        val unit = Unit
        val i3 = counter + 89
        state = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    fun content(composer: Composer, i: Int) {
        val i1 = 2 % 2
        val i2 = counter + 87
        state = i2 % 128
        val i3 = i2 % 2
        // Skip test on the flags. With i = 2, 2 and 11 gives 2, so if
        // composer.LocationPuck3DCreator also holds, SubSequence is called and nothing is emitted.
        // With i = 3 the mask gives 3, and the body always runs.
        if ((i and 11) == 2) {
            if (composer.LocationPuck3DCreator()) {
                composer.SubSequence()
                return
            }
            val i4 = counter + 69
            state = i4 % 128
            val i5 = i4 % 2
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            val i4 = counter + 9
            state = i4 % 128
            val i5 = i4 % 2
            UndispatchedMarker.findIgnoreUnknownProperties(
                -983771424,
                i,
                -1,
                "com.calmevan.dev.menu.compose.ComposableSingletons\$ComposePlayGroundFragmentKt.lambda-2.<anonymous> (ComposePlayGroundFragment.kt:27)"
            )
            if (i5 == 0) {
                throw NullPointerException()
            }
        }
        // Emits the box lambda from MovementDetail.getLambda1, passing the composer and the fixed
        // arguments 48 and 1.
        measureNanoTime.BuiltInFictitiousFunctionClassFactory(false, MovementDetail.getLambda1(), composer, 48, 1)
        if (UndispatchedMarker.ChannelKtcollect1()) {
            val i4 = state + 105
            counter = i4 % 128
            val i5 = i4 % 2
            UndispatchedMarker.getCertificatePinner()
            if (i5 != 0) {
                val i6 = 51 / 0
            }
        }
    }
}
