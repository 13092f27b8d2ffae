/*
 * Converts PacketBatchPostPayload to and from a JSON object with one packets field, passing the
 * list itself to an adapter for List<Packet> that init resolves once from moshi. Every string the
 * class uses, from property names to error text, is produced at run time by decodeString, which
 * steps a CipherState through two static methods loaded by reflection and cached in
 * MethodCache.methods. init must finish before toJson or fromJson run, because both use
 * packetsAdapter and fromJson matches names against options. fromJson skips unknown names and
 * throws JsonDataException when packets never arrived.
 */
package com.calmevan.inclass.common.packets.dto

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CipherState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import com.squareup.moshi.Types

/**
 * The superclass receives a string produced by decodeString and interned.
 */
class KotshiPacketBatchPostPayloadJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<PacketBatchPostPayload?>(
        arrayOfNulls<Any>(1).also { decodeString(36293 - KeyEvent.getDeadChar(0, 0), charArrayOf(), it) }.let { (it[0] as String).intern() }
) {
    companion object {
        /**
         * Combined with a second constant on each character, so the XOR mask stays the same for
         * every decoded string.
         */
        private const val PROTO_KEY: Long = 6883248604600136954L

        // Decodes an encrypted string constant through reflectively loaded cipher steps and stores it in os[0].
        private fun decodeString(code: Int, cs: CharArray, os: Array<Any?>) {
            // The seed is the caller's code, so each call site's number selects its own output.
            val state = CipherState()
            state.seed = code
            val lArr = LongArray(cs.size)
            state.index = 0
            while (state.index < cs.size) {
                val i = state.index
                val c: Char = cs[state.index]
                val longValue: Long
                try {
                    // Looked up once under a fixed key and then reused from MethodCache.methods,
                    // so reflection cost is paid only on the first call.
                    var method = MethodCache.methods[-1629093975] as Method?
                    if (method == null) {
                        method = (MethodCache.loadClass(TextUtils.getOffsetBefore("", 0), TextUtils.indexOf("", '0') + 17,
                                (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
                                .getMethod("", java.lang.Integer.TYPE, Any::class.java, Any::class.java)
                        MethodCache.methods[-1629093975] = method
                    }
                    longValue = method!!.invoke(null, c.code, state, state) as Long
                } catch (th: Throwable) {
                    // Reflection wraps errors thrown by the target, so the cause is rethrown when
                    // one exists.
                    throw th.cause ?: th
                }
                lArr[i] = longValue xor (PROTO_KEY xor 0x4f122820fd3855ffL)
                try {
                    var method = MethodCache.methods[-96569409] as Method?
                    if (method == null) {
                        method = (MethodCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() shr 16, ExpandableListView.getPackedPositionGroup(0L) + 16,
                                (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-96569409] = method
                    }
                    // Advances the shared state between characters; skipping it would decode every
                    // character with the same state.
                    method!!.invoke(null, state, state)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // A second pass narrows each long with toInt().toChar(), keeping the low 16 bits, e.g.
            // 0x10041L becomes 0x0041.
            val cArr = CharArray(cs.size)
            state.index = 0
            while (state.index < cs.size) {
                cArr[state.index] = lArr[state.index].toInt().toChar()
                try {
                    // Shares the cache key with the first pass, so whichever pass loads the method
                    // first fills the slot for both.
                    var method = MethodCache.methods[-96569409] as Method?
                    if (method == null) {
                        method = (MethodCache.loadClass(ExpandableListView.getPackedPositionType(0L), TextUtils.getOffsetAfter("", 0) + 16,
                                (58393 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-96569409] = method
                    }
                    method!!.invoke(null, state, state)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            os[0] = String(cArr)
        }
    }

    // Resolved with a decoded name, reused for both reading and writing the list.
    private val packetsAdapter: WeekHeader<List<Packet>>
    // Holds the single decoded property name; its index 0 is what fromJson matches against.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val i: Int = KeyEvent.normalizeMetaState(0) + 64081
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(i, cs, os)
        packetsAdapter = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, Packet::class.java), emptySet<Annotation>(), (os[0] as String).intern())
        val i2: Int = 64082 + TextUtils.lastIndexOf("", '0')
        val cs2 = charArrayOf()
        val ss = arrayOfNulls<String>(1)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(i2, cs2, os2)
        ss[0] = (os2[0] as String).intern()
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*ss.requireNoNulls())
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PacketBatchPostPayload?) {
        // A null payload takes the no-argument writer call and returns before any object is
        // opened.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        val i: Int = 64081 + Color.argb(0, 0, 0, 0)
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(i, cs, os)
        writer.findIgnoreUnknownProperties((os[0] as String).intern())
        // The packets list is written as the value of the one decoded name, with no null check.
        packetsAdapter.toJson(writer, value.packets)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PacketBatchPostPayload? {
        // A JSON null is handed to the reader call and returned as the result, without building a
        // payload.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        var missingProperties: StringBuilder? = null
        reader.accessgetALLcp()
        var packets: List<Packet>? = null
        while (reader.getPurchaseDetailsMap()) {
            // Index 0 is the packets name; a repeated key overwrites the earlier list, and -1
            // covers names not in options.
            when (reader.accessgetALLcp(options)) {
                0 -> packets = packetsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        // Closes the object before validation, so the reader is past the object even when an error
        // is thrown.
        reader.findIgnoreUnknownProperties()
        // Only an absent packets value creates missingProperties.
        if (packets == null) {
            val i2: Int = -16713135 - Color.rgb(0, 0, 0)
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(i2, cs, os)
            missingProperties = isSameImageRequest.accessgetALLcp(null, (os[0] as String).intern())
        }
        if (missingProperties == null) {
            // missingProperties starts null and is only assigned when packets is null, so this
            // branch follows a read of packets.
            return PacketBatchPostPayload(
                    packets!!
            )
        } else {
            val i2: Int = 56701 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(i2, cs, os)
            // The message appends decoded text, the reader's path and a closing parenthesis to the
            // missing-property text.
            throw JsonDataException((missingProperties.append((os[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')).toString())
        }
    }
}
