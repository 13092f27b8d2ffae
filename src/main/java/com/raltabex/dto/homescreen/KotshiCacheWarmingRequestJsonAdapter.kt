/*
 * Converts CacheWarmingRequest to and from JSON as an object with one list-of-strings property.
 * fromJson hands off to readRequest, which matches each name against options, fills the list
 * through usersAdapter, and throws when the list is absent. toJson writes that single name and its
 * list. Every name and message text comes from decoded in the companion, which the constructor
 * calls before any adapter exists.
 */
package com.raltabex.dto.homescreen

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import o.computeBytesSizeNoTag
import o.getStacks
import com.squareup.moshi.Types

/**
 * The three decoded slices sit back to back in keyChars: offset 0 length 38 goes to the
 * superclass, offset 38 length 5 is the property name, and offset 43 length 10 is the message
 * suffix.
 */
class KotshiCacheWarmingRequestJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<CacheWarmingRequest>(decoded(15016.toChar(), 38, 0)) {
    private val usersAdapter: WeekHeader<List<String>>
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Building the parameterized List<String> type makes the lookup return an adapter for
        // string lists, not for a raw List.
        val type =  Types.newParameterizedType(List::class.java, String::class.java) as Type
        usersAdapter = moshi.accessgetALLcp(type, emptySet(), decoded(0.toChar(), 5, 38))

        // options holds only this one name, so readRequest's when sees index 0 for it and -1 for
        // any other name.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(decoded(0.toChar(), 5, 38))
    }

    override fun fromJson(reader: CloseableReferenceCloseableRefType): CacheWarmingRequest? {
        return readRequest(reader)
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: CacheWarmingRequest?) {
        // A null value takes its own path, with a single writer call and no object body.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }

        writer.accessgetALLcp()
        // This is the same decoded name that options matches, so written output reads back through
        // readRequest.
        writer.findIgnoreUnknownProperties(decoded(0.toChar(), 5, 38))
        usersAdapter.toJson(writer, value.users)
        writer.setIconSize()
    }

    private fun readRequest(reader: CloseableReferenceCloseableRefType): CacheWarmingRequest? {
        // A JSON null token returns whatever reader.accessconstructMessage() yields, cast to the
        // request type, without entering an object.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as CacheWarmingRequest?
        }

        var __users: List<String>? = null

        reader.accessgetALLcp()
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {

                // If the name appears twice, the later value overwrites the earlier one.
                0 -> __users = usersAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        // This closing call pairs with the opening call before the loop and runs only after every
        // entry has been consumed.
        reader.findIgnoreUnknownProperties()

        var missingProperties: StringBuilder? = null
        // __users stays null when the name never appeared or when its adapter returned null, and
        // both cases lead to the exception.
        if (__users == null) {
            missingProperties = missingProperties.accessgetALLcp(decoded(0.toChar(), 5, 38))
        }
        if (missingProperties == null) {
            // The !! cannot fail here, because missingProperties stays null only when __users was
            // set.
            return CacheWarmingRequest(__users!!)
        } else {
            // The message is built from the name, the 10-character suffix, the value of
            // reader.ChannelKtcollect1() and a closing ')'.
            throw JsonDataException(missingProperties.append(decoded(0.toChar(), 10, 43)).append(reader.ChannelKtcollect1()).append(')').toString())
        }
    }

    companion object 
{
    @JvmStatic
    private val seedValue: Long = 1719472997487371520L
    @JvmStatic
    private var keyChars: CharArray = charArrayOf()

    // The one-slot array carries the result out of decodeString, and intern makes equal results
    // share one String instance.
    private fun decoded(key: Char, length: Int, offset: Int): String {
        val out = arrayOfNulls<Any>(1)
        decodeString(key, length, offset, out)
        return (out[0] as String).intern()
    }

    // Rebuilds a string from a slice of keyChars through helper methods that are looked up
    // by reflection and cached in getStacks.readMicros; the result is stored in out[0].
    private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
        // The accessgetALLcp field of carctersTo is the loop index for both passes. It is set to 0
        // before each pass and moves forward only through the reflective advance call.
        val carctersTo = computeBytesSizeNoTag()
        val codes = LongArray(length)
        carctersTo.accessgetALLcp = 0
        try {
            while (carctersTo.accessgetALLcp < length) {
                val index = carctersTo.accessgetALLcp
                val keyChar = keyChars[offset + carctersTo.accessgetALLcp]

                // Each helper Method is looked up once and cached in getStacks.readMicros under a
                // fixed key, so later calls skip the reflection.
                var charCode = getStacks.readMicros[1949535832]
                if (charCode == null) {
                    charCode = (getStacks.accessgetALLcp(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    getStacks.readMicros[1949535832] = charCode
                }
                val code = (charCode as Method).invoke(null, keyChar.code) as Long

                val position = carctersTo.accessgetALLcp.toLong()
                var mix = getStacks.readMicros[293044877]
                if (mix == null) {
                    mix = (getStacks.accessgetALLcp(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    getStacks.readMicros[293044877] = mix
                }
                // Each Long combines the key character's code, its position, seedValue and
                // key.code.
                val mixed = (mix as Method).invoke(null, code, position, seedValue, key.code) as Long
                codes[index] = mixed

                var advance = getStacks.readMicros[1108797586]
                if (advance == null) {
                    advance = (getStacks.accessgetALLcp(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    getStacks.readMicros[1108797586] = advance
                }
                (advance as Method).invoke(null, carctersTo, carctersTo)
            }
            val chars = CharArray(length)
            carctersTo.accessgetALLcp = 0
            while (carctersTo.accessgetALLcp < length) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                chars[carctersTo.accessgetALLcp] = codes[carctersTo.accessgetALLcp].toInt().toChar()

                var advance = getStacks.readMicros[1108797586]
                if (advance == null) {
                    advance = (getStacks.accessgetALLcp(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    getStacks.readMicros[1108797586] = advance
                }
                (advance as Method).invoke(null, carctersTo, carctersTo)
            }
            out[0] = String(chars)
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the helper, so rethrowing its cause
            // surfaces the helper's own exception.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
}
}
