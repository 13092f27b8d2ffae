package o

import androidx.glance.unit.ColorProvider
import androidx.compose.runtime.CompositionLocal
import android.content.Context
import android.util.Base64
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

internal class TabbedButtonLambda1(
    val stringId: Int,
    val textColor: ColorProvider
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Here branchState is derived from branchSeed: from the initial branchSeed 1 it becomes
        // 32.
        val i = branchSeed + 31
        branchState = i % 128
        val i1 = i % 2
        buttonContent(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        val i2 = branchState + 63
        branchSeed = i2 % 128
        if ((if (i2 % 2 == 0) 72 else 11) != 11) {
            val length = (null as Array<Any>?)!!.size
            return unit
        }
        return unit
    }

    fun buttonContent(icon: Composer, i: Int) {
        val i1 = branchSeed + 81
        branchState = i1 % 128
        val i2 = i1 % 2
        // The early exit needs both the flag test and icon.read(). If read() is false, drawing
        // continues even though the flag test passed.
        if ((i and 0xb) == 2) {
            val i3 = branchState + 9
            branchSeed = i3 % 128
            val i4 = i3 % 2
            if (icon.read()) {
                icon.IconCompatParcelizer()
                return
            }
        }
        val z = setPopupCallback.`_access$000`()
        val i3 = 0
        // With z true the expression is 1 and the start call with key -977410695 runs. i3 stays 0
        // and is reused in the closing check.
        if ((if (z) 1 else 0) == 1) {
            val i4 = branchState + 105
            branchSeed = i4 % 128
            val i5 = i4 % 2
            setPopupCallback.cancel(
                -977410695, i, -1,
                "com.example.callisto.widgets.daystats.ActivityTrendsWidget.TabbedButton.<anonymous>.<anonymous> (ActivityTrendsWidget.kt:251)"
            )
        }
        // The Context read is placed between setPopupCallback.cancelAll (key 2023513938) and
        // setPopupCallback.values, so both calls must stay around icon.cancelAll.
        val contextLocal = createReplacementAction.cancel() as CompositionLocal<Context>
        setPopupCallback.cancelAll(icon, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val context = icon.cancelAll(contextLocal)
        setPopupCallback.values(icon)
        // The cast requires the local to yield a Context. getString throws
        // Resources.NotFoundException if stringId names no string resource.
        var string: String = (context as Context).getString(stringId)
        // Only strings with the marker are decoded. The first four characters are dropped and the
        // rest must be valid Base64, or Base64.decode throws IllegalArgumentException.
        if (string.startsWith("*%)'")) {
            val s = string.substring(4)
            val os = arrayOfNulls<Any>(1)
            decode(s, os)
            // decode writes its result into os[0]. intern makes equal decoded strings share one
            // instance.
            string = (os[0] as String).intern()
        }
        // The text modifier adds an 8f value to the base modifier, and 0.0f, 2 and null fill the
        // remaining arguments.
        val modifier = isAdded.values(GlanceModifier.cancelAll_3 as GlanceModifier, `ViewCompat$Api26Impl`.valueOf(8f), 0.0f, 2, null)
        val color = textColor
        val fontSize = `ViewCompat$FocusRelativeDirection`.valueOf(`ViewCompat$NestedScrollType`.values(14))
        val fontWeight = performGetLayoutInflater.values(performGetLayoutInflater.cancelAll.values())
        val textStyle = performPrimaryNavigationFragmentChanged(
            color,
            fontSize, null, null, fontWeight, null, null, 108, null
        )
        performPause.values(string, modifier, textStyle, 1, icon, 3072, 0)
        // i3 is 0, so onTransact runs exactly when `_access$000`() is true.
        if ((if (setPopupCallback.`_access$000`()) 1 else i3) != 0) {
            setPopupCallback.onTransact()
        }
    }

    // Base64-decodes the text, then reverses it and XORs each byte with the key
    private fun decode(s: String, os: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT. The output is filled back to front: with three decoded bytes,
        // bs1[0] comes from bs[2] and bs1[2] from bs[0], each XORed with xorKey.
        val bs = Base64.decode(s, 0)
        val bs1 = ByteArray(bs.size)
        for (i in bs.indices) {
            bs1[i] = (bs[bs.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        // The bytes are read as UTF-8, so malformed sequences become replacement characters rather
        // than throwing.
        os[0] = String(bs1, StandardCharsets.UTF_8)
    }

    companion object {
        // Counters feeding the opaque branch conditions
        private var branchSeed = 1
        private var branchState = 0
        /**
         * decode applies this value to every byte. Because it is a var, any change affects all
         * later decodes in every instance.
         */
        private var xorKey: Byte = 73
    }
}
