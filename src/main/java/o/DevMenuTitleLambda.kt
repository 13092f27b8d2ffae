/*
 * Draws a title element through readChar.setIconSize from a value made by
 * makeDefinitelyNotNull.ProtoBufTypeBuilder plus the passed colors. invoke forwards to
 * invokeTitle, and only colors is checked against the composer.
 */
package o

import o.AbstractTypeAliasDescriptortypeConstructor1
import o.ArrayAdapter
import o.UndispatchedMarker
import o.getRssi
import o.makeDefinitelyNotNull
import o.readChar
import androidx.compose.runtime.Composer

internal object DevMenuTitleLambda :
    (getRssi, AbstractTypeAliasDescriptortypeConstructor1, Composer?, Int) -> Unit {
    override fun invoke(
        scope: getRssi,
        colors: AbstractTypeAliasDescriptortypeConstructor1,
        composer: Composer?,
        changed: Int,
    ) {
        invokeTitle(scope = scope, colors, composer, changed)
    }

    fun invokeTitle(
        scope: getRssi,
        colors: AbstractTypeAliasDescriptortypeConstructor1,
        composer: Composer?,
        changed: Int,
    ) {
        // When the 0x70 bits are zero the composer is asked about colors, and 32 (true) or 16
        // (false) is ORed in.
        var realParam2 = changed
        // Record whether the second argument changed since the last composition.
        if ((realParam2 and 0x70) == 0) {
            realParam2 = realParam2 or if (composer!!.ProtoBufTypeBuilder(colors)) 32 else 16
        }

        // Skip when nothing changed and the composer allows skipping.
        if ((realParam2 and 0x2d1) == 144 && composer!!.LocationPuck3DCreator()) {
            // Mask 0x2d1 keeps bits 1, 16, 64, 128 and 512, and the test needs 16 and 128 set with
            // the rest clear: changed 128 with a false answer gives 144 and may skip, while a true
            // answer leaves 16 clear and runs the body.
            composer.SubSequence()
        } else {
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(
                    1018492199,
                    realParam2,
                    -1,
                    "com.example.dev.menu.kinetic.ComposableSingletons\$DevMenuScreenKt.lambda-3.<anonymous> (DevMenuScreen.kt:270)",
                )
            }
            // Only the 0x70 bits, the ones for colors, are passed on as flags, so
            // readChar.setIconSize gets none of this lambda's other bits.
            readChar.setIconSize(
                makeDefinitelyNotNull.ProtoBufTypeBuilder(ArrayAdapter.INSTANCE.BuiltInFictitiousFunctionClassFactory()),
                colors,
                null,
                false,
                composer,
                realParam2 and 0x70,
                12,
            )

            // Closes the opening UndispatchedMarker call; the skip branch never opened one.
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        }
    }
}
