/*
 * Reads an Android string resource inside a Compose composition, wrapped in source markers and,
 * while tracing is active, a trace event. A resource value that starts with a fixed four-character
 * prefix has that prefix removed and the rest passed to decode. The decoded text, interned, is
 * returned in place of the raw value.
 */
package o

import android.util.Base64
import java.nio.charset.StandardCharsets

private var counterA: Int = 0
private var counterB: Int = 1
/**
 * decode XORs every byte with this key; nothing in this file changes it.
 */
private var xorKey: Byte = 73

fun stringResource(id: Int, composer: ComposeContext, changed: Int): String {
    val i = counterA + 121
    counterB = i % 128
    val i1 = i % 2
    // This marker must be closed by sourceMarkerEnd below before the function returns.
    ComposeTrace.sourceMarkerStart(composer, 1223887937, "C(stringResource)33@1088L11:StringResources.android.kt#ccshc7")
    if ((if (ComposeTrace.isTraceInProgress()) 36 else 63) != 63) {
        ComposeTrace.traceEventStart(1223887937, changed, -1, "androidx.compose.ui.res.stringResource (StringResources.android.kt:32)")
        val i2 = counterA + 49
        counterB = i2 % 128
        val i3 = i2 % 2
    }
    // getString throws Resources.NotFoundException if id names no string resource.
    var string = ComposeResources.resources(composer, 0).getString(id)
    if (string.startsWith("*%)'")) {
        val os = arrayOfNulls<Any>(1)
        // decode returns nothing and writes its result into os[0], which is read on the next line.
        decode(string.substring(4), os)
        string = (os[0] as String).intern()
    }
    // The trace state is checked again here, so the end event is sent only if tracing is still in
    // progress.
    if (ComposeTrace.isTraceInProgress()) {
        val i4 = counterA + 55
        counterB = i4 % 128
        if ((if (i4 % 2 != 0) 1 else 0) != 0) {
            ComposeTrace.traceEventEnd()
        } else {
            ComposeTrace.traceEventEnd()
            (null as Any?)!!.hashCode()
        }
        val i5 = counterA + 31
        counterB = i5 % 128
        val i6 = i5 % 2
    }
    ComposeTrace.sourceMarkerEnd(composer)
    val i7 = counterB + 115
    counterA = i7 % 128

    return if ((if (i7 % 2 != 0) 1 else 0) != 0) {
        val length = (null as Array<*>?)!!.size
        string
    } else {
        string
    }
}

// Base64-decodes, reverses the bytes and XORs each one with the key.
private fun decode(s: String, os: Array<Any?>) {
    // The input must be valid Base64, because Base64.decode throws IllegalArgumentException
    // otherwise.
    val bs = Base64.decode(s, 0)
    val bs1 = ByteArray(bs.size)
    for (i in bs.indices) {
        // Output index i takes input byte size - i - 1; for three bytes, bs1[0] comes from bs[2]
        // and bs1[2] from bs[0].
        bs1[i] = (bs[bs.size - i - 1].toInt() xor xorKey.toInt()).toByte()
    }
    os[0] = String(bs1, StandardCharsets.UTF_8)
}
