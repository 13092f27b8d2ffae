/*
 * Converts LayoutData to and from JSON using the reader and writer types of the DatesKt supertype,
 * with every key name built at run time by the two private decoders in the companion object rather
 * than written as a literal. toJson writes four name/value pairs between two bracketing writer
 * calls. fromJson matches each key against the options list built from the same decoded names,
 * collects four strings, and builds LayoutData only when all of them arrived non-null. Both
 * decoders turn their input into longs in one pass and into chars in a second, calling helper
 * methods found by reflection and cached in ReflectionCache.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.StringCipherState
import o.TableCipherState
import o.isSameImageRequest
import java.io.IOException
import java.lang.reflect.Method

/**
 * The supertype's constructor receives one decoded string, and the two overrides below are the
 * class's only public members.
 */
class KotshiLayoutDataJsonAdapter : DatesKt<com.raltabex.dto.polaris.LayoutData>(com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeString(61981, kotlin.CharArray(0))) {

    /**
     * Reader key list: in fromJson, reader.accessgetALLcp(options) returns the position of the
     * matched name here (0 to 3), or -1 for a name not in the list. The same four decoder calls
     * are used as keys in toJson, so changing one call means changing it in both places.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            *kotlin.arrayOf(
                com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeWithTable(11, Char(50588), 0, kotlin.arrayOfNulls<kotlin.Any>(1)),
                com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeString(2131, kotlin.CharArray(0)),
                com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeWithTable(20, Char(31563), 11, kotlin.arrayOfNulls<kotlin.Any>(1)),
                com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeString(57457, kotlin.CharArray(0))
            )
        )

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: com.raltabex.dto.polaris.LayoutData?) {
        // A null LayoutData gets only the no-argument writer call, so accessgetALLcp and
        // setIconSize, which bracket the pairs below, are not called.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // Each field is written as a name call followed by a value call, and the order of these
        // pairs sets the key order in the output.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeWithTable(11, Char(50588), 0, kotlin.arrayOfNulls<kotlin.Any>(1)))
        writer.ProtoBufTypeBuilder(value.layoutType)
        writer.findIgnoreUnknownProperties(com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeString(2131, kotlin.CharArray(0)))
        writer.ProtoBufTypeBuilder(value.themeColor)
        writer.findIgnoreUnknownProperties(com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeWithTable(20, Char(31563), 11, kotlin.arrayOfNulls<kotlin.Any>(1)))
        writer.ProtoBufTypeBuilder(value.backgroundImageUrl)
        writer.findIgnoreUnknownProperties(com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeString(57457, kotlin.CharArray(0)))
        writer.ProtoBufTypeBuilder(value.backgroundVideoUrl)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): com.raltabex.dto.polaris.LayoutData? {
        // A null token at the top level returns the reader's accessconstructMessage result, cast
        // to LayoutData?, before any entry is read.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as com.raltabex.dto.polaris.LayoutData?
        }
        reader.accessgetALLcp()

        // _errorMsg stays null until a required value is found missing, and is then passed back
        // into isSameImageRequest.accessgetALLcp for each further missing field, so one exception
        // can name several fields.
        var _errorMsg: java.lang.StringBuilder? = null
        var _type: kotlin.String? = null
        var _backgroundImageUrl: kotlin.String? = null
        var _layoutType: kotlin.String? = null
        var _themeColor: kotlin.String? = null

        while (reader.getPurchaseDetailsMap()) {
            val __idx = reader.accessgetALLcp(options)
            when (__idx) {
                // For a known key whose value is a JSON null, the variable is not assigned and
                // keeps its null start value, so the field is reported as missing after the loop
                // instead of being accepted as null.
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else _type = reader.updateHead()
                1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else _backgroundImageUrl = reader.updateHead()
                2 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else _layoutType = reader.updateHead()
                3 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else _themeColor = reader.updateHead()
                -1 -> {
                    // An unknown name does not fail the read: both reader calls run and the loop
                    // moves on to the next key.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        // Runs once the loop reports no more entries and before any field is checked, so a
        // missing-field error is raised only after the whole object has been consumed.
        reader.findIgnoreUnknownProperties()
        val _result = _type
        // The checks are independent. If, say, both _type and _themeColor are null, the helper is
        // called twice and the message covers both.
        if (_result == null) {
            _errorMsg = isSameImageRequest.accessgetALLcp(_errorMsg, com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeString(64951, kotlin.CharArray(0)), com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeWithTable(11, Char(50588), 0, kotlin.arrayOfNulls<kotlin.Any>(1)))
        }
        val _result1 = _backgroundImageUrl
        if (_result1 == null) {
            _errorMsg = isSameImageRequest.accessgetALLcp(_errorMsg, com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeString(26903, kotlin.CharArray(0)), com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeString(2131, kotlin.CharArray(0)))
        }
        val _result2 = _layoutType
        if (_result2 == null) {
            _errorMsg = isSameImageRequest.accessgetALLcp(_errorMsg, com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeWithTable(18, Char(42456), 31, kotlin.arrayOfNulls<kotlin.Any>(1)), com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeWithTable(20, Char(31563), 11, kotlin.arrayOfNulls<kotlin.Any>(1)))
        }
        val _result3 = _themeColor
        if (_result3 == null) {
            _errorMsg = isSameImageRequest.accessgetALLcp(_errorMsg, com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeWithTable(18, Char(6639), 49, kotlin.arrayOfNulls<kotlin.Any>(1)), com.raltabex.dto.polaris.KotshiLayoutDataJsonAdapter.decodeString(57457, kotlin.CharArray(0)))
        }

        if(_errorMsg == null) {
            // Reached only when none of the four checks above assigned _errorMsg, and each check
            // assigns it whenever its variable is null.
            return com.raltabex.dto.polaris.LayoutData(_type!!, _backgroundImageUrl!!, _layoutType!!, _themeColor!!)
        }
        else {
            // The message gets a decoded suffix, then the reader's ChannelKtcollect1() result and
            // a closing ')'. It is thrown as Moshi's JsonDataException, so callers see a data
            // error rather than an IOException.
            throw JsonDataException(_errorMsg.append(decodeString(13177, kotlin.CharArray(0))).append(reader.ChannelKtcollect1()).append(')').toString())
        }
    }

    companion object {
        /**
         * decodeWithTable indexes this at offset + position, so it must hold at least offset +
         * length chars before a call, or the read throws ArrayIndexOutOfBoundsException.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * Both keys are vars read on every character: decodeString XORs each long with stringKey
         * xor 0x4f122820fd3855ffL, and decodeWithTable passes tableKey to its reflected combiner.
         */
        private var stringKey: Long = -5258034702886308268
        private var tableKey: Long = -5027534975092471826

        @kotlin.jvm.JvmStatic
        private fun decodeString(seed: Int, chars: CharArray): String {
            // A fresh state object per call carries the seed and position into the reflected
            // helpers, so separate calls never share a cursor.
            val strDecryptionHelper = StringCipherState()
            strDecryptionHelper.seed = seed
            val longArray = LongArray(chars.size)
            strDecryptionHelper.position = 0
            while (strDecryptionHelper.position < chars.size) {
                val index = strDecryptionHelper.position
                val encodedChar = chars[strDecryptionHelper.position]
                val decryptedLong = try {
                    // The helper is looked up once by its integer key and then served from
                    // ReflectionCache.methods. It is static, hence the null receiver passed to
                    // invoke.
                    var method = ReflectionCache.methods.get(-1629093975)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0, 16, Char(58394)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, encodedChar.code, strDecryptionHelper, strDecryptionHelper) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing its cause lets the helper's own exception reach the caller, and e
                    // itself is thrown when it has no cause.
                    throw e.cause ?: e
                }
                // The long is stored at the index captured before the helper calls, because the
                // helpers receive the state object and the one that follows moves position.
                longArray[index] = decryptedLong xor (stringKey xor 0x4f122820fd3855ffL)
                // the reflected method advances the helper's position
                try {
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0, 16, Char(58394)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, strDecryptionHelper, strDecryptionHelper)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chArray: CharArray = CharArray(chars.size)
            // Position is reset so the second pass walks the same indices from 0 up to chars.size.
            // Each long keeps only its low 16 bits through toInt().toChar().
            strDecryptionHelper.position = 0
            while (strDecryptionHelper.position < chars.size) {
                val decryptedInt = longArray[strDecryptionHelper.position].toInt()
                chArray[strDecryptionHelper.position] = decryptedInt.toChar()
                try {
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0, 16, Char(58394)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, strDecryptionHelper, strDecryptionHelper)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Interning makes repeated decodes of the same key text share one String instance.
            return String(chArray).intern()
        }

        @kotlin.jvm.JvmStatic
        private fun decodeWithTable(length: Int, key: Char, offset: Int, out: Array<Any?>): String {
            val index = TableCipherState()
            val longArray = LongArray(length)
            index.position = 0
            while (index.position < length) {
                val index1 = index.position
                val tableChar = charTable[offset + index.position]
                val tableLong = try {
                    var method = ReflectionCache.methods.get(1949535832)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0, 16, Char(58394)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1949535832, method)
                    }
                    (method as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table long is passed to a second helper together with the current position,
                // tableKey and the key char's code, and that helper's result is what gets stored.
                val originValue = try {
                    var method = ReflectionCache.methods.get(293044877)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0, 16, Char(58394)) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(293044877, method)
                    }
                    (method as Method).invoke(null, tableLong, index.position.toLong(), tableKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index1 was captured before the helper calls, so the store lands at the slot for
                // the character just read even though the next helper moves position.
                longArray[index1] = originValue
                // the reflected method advances the helper's position
                try {
                    // Without this advance the enclosing while loop would keep reading the same
                    // position and never end.
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0, 16, Char(58394)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chArray = CharArray(length)
            // The second pass restarts at 0 and narrows each stored long to a char, advancing
            // position through the same cached helper as the first pass.
            index.position = 0
            while (index.position < length) {
                val value = longArray[index.position].toInt()
                chArray[index.position] = value.toChar()
                try {
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0, 16, Char(58394)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // out[0] receives the String as built, while the caller gets the interned instance
            // returned by intern().
            return String(chArray).also {
                out[0] = it
            }.intern()
        }
    }
}
