/*
 * Converts ClosingFuture1 objects to and from JSON objects that hold five nullable string
 * properties. fromJson hands off to setIconSize and toJson hands off to ProtoBufTypeBuilder, and
 * both work in the same fixed property order. Every property name and the adapter's own name
 * string are built at runtime by decodeString. decodeString fetches two reflective methods through
 * getStacks and caches them in getStacks.readMicros. When reading, properties that never appear
 * are filled from a ClosingFuture1 made with its no-argument constructor.
 */
package o

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.io.IOException
import java.lang.reflect.Method

/**
 * Adapter for ClosingFuture1 built on DatesKt, whose constructor receives one string made by
 * decodeString.
 */
class ClosingFuture6 : DatesKt<ClosingFuture1>(
        decodeString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1, charArrayOf()).intern()) {

    /**
     * Holds the five decoded property names. setIconSize passes this to the reader and then
     * branches on the indices 0 to 4.
     */
    private val builder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decodeString(1 - TextUtils.indexOf("", "", 0, 0), charArrayOf()).intern(),
            decodeString(TextUtils.getTrimmedLength("") + 1, charArrayOf()).intern(),
            decodeString(ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    charArrayOf()).intern(),
            decodeString(AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    charArrayOf()).intern(),
            decodeString(ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                    charArrayOf()).intern())

    /**
     * The reader comes straight through to setIconSize, so a null token yields whatever
     * reader.accessconstructMessage returns.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): ClosingFuture1? =
            this.setIconSize(reader)

    /**
     * Forwards to ProtoBufTypeBuilder, which also handles a null value.
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
            value: ClosingFuture1?) = this.ProtoBufTypeBuilder(writer, value)

    @Throws(IOException::class)
    fun ProtoBufTypeBuilder(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ClosingFuture1?)
    {
        // A null value is written with the no-argument writer call, and no object is opened.
        if (value == null)
        {
            writer.findIgnoreUnknownProperties()
        } else
        {
            // Opens the object, then writes five name/value pairs. Each name call must come
            // directly before its value call, or the names and values would be paired wrongly.
            writer.accessgetALLcp()
            writer.findIgnoreUnknownProperties(decodeString(1 - Gravity.getAbsoluteGravity(0, 0), charArrayOf()).intern())
            writer.ProtoBufTypeBuilder(value.getCertificatePinner())
            writer.findIgnoreUnknownProperties(decodeString(1 - (Process.myPid() shr 22), charArrayOf()).intern())
            writer.ProtoBufTypeBuilder(value.getPurchaseDetailsMap())
            writer.findIgnoreUnknownProperties(decodeString(((Process.getThreadPriority(0) + 20) shr 6) + 1,
                    charArrayOf()).intern())
            writer.ProtoBufTypeBuilder(value.OverwritingInputMerger())
            writer.findIgnoreUnknownProperties(decodeString(
                    ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    charArrayOf()).intern())
            writer.ProtoBufTypeBuilder(value.ChannelKtcollect1())
            writer.findIgnoreUnknownProperties(decodeString(1 - (Process.myPid() shr 22), charArrayOf()).intern())
            writer.ProtoBufTypeBuilder(value.buildTransitiondefault())
            // Closes the object that was opened by accessgetALLcp.
            writer.setIconSize()
        }
    }

    @Throws(IOException::class)
    fun setIconSize(reader: CloseableReferenceCloseableRefType): ClosingFuture1? {
        // A top-level null token returns early, before the object is opened or any field is read.
        if (reader.ViewportPluginDefaultImpls() ==
                CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
        {
            return reader.accessconstructMessage()
        } else
        {
            reader.accessgetALLcp()
            // Each field has a value and a separate flag. The flag records that the property
            // appeared, so a property sent as null can be told apart from one that was missing.
            var certificatePinner: String? = null
            var purchaseDetailsMap: String? = null
            var overwritingInputMerger: String? = null
            var channelKtcollect1: String? = null
            var buildTransitiondefault: String? = null
            var certificatePinnerSet = false
            var purchaseDetailsMapSet = false
            var overwritingInputMergerSet = false
            var channelKtcollect1Set = false
            var buildTransitiondefaultSet = false
            // Loops while the reader reports another entry. Indices outside 0 to 4 fall into the
            // empty else branch and record nothing.
            while (reader.getPurchaseDetailsMap()) {
                when (reader.accessgetALLcp(this.builder)) {
                    -1 -> {
                        // An index of -1 results in two reader calls and changes no local field.
                        reader.ClassifierNamePolicySHORT()
                        reader.printStackTrace()
                    }
                    0 -> {
                        // For an explicit null, printStackTrace is called instead of updateHead.
                        // The local stays null but the flag is still set, so the default is not
                        // used. For example, a null in the first property gives null, not
                        // defaults.getCertificatePinner().
                        if (reader.ViewportPluginDefaultImpls() !=
                                CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
                        {
                            val nextValue = reader.updateHead()
                            certificatePinner = nextValue
                        } else
                        {
                            reader.printStackTrace()
                        }
                        certificatePinnerSet = true
                    }
                    1 -> {
                        if (reader.ViewportPluginDefaultImpls() !=
                                CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
                        {
                            val nextValue = reader.updateHead()
                            purchaseDetailsMap = nextValue
                        } else
                        {
                            reader.printStackTrace()
                        }
                        purchaseDetailsMapSet = true
                    }
                    2 -> {
                        if (reader.ViewportPluginDefaultImpls() !=
                                CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
                        {
                            val nextValue = reader.updateHead()
                            overwritingInputMerger = nextValue
                        } else
                        {
                            reader.printStackTrace()
                        }
                        overwritingInputMergerSet = true
                    }
                    3 -> {
                        if (reader.ViewportPluginDefaultImpls() !=
                                CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
                        {
                            val nextValue = reader.updateHead()
                            channelKtcollect1 = nextValue
                        } else
                        {
                            reader.printStackTrace()
                        }
                        channelKtcollect1Set = true
                    }
                    4 -> {
                        if (reader.ViewportPluginDefaultImpls() !=
                                CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
                        {
                            val nextValue = reader.updateHead()
                            buildTransitiondefault = nextValue
                        } else
                        {
                            reader.printStackTrace()
                        }
                        buildTransitiondefaultSet = true
                    }
                    else -> {}
                }
            }
            // Ends the object after the loop, which pairs it with the accessgetALLcp call made
            // before the loop.
            reader.findIgnoreUnknownProperties()
            // This instance supplies the value for every property whose flag is still false.
            val defaults = ClosingFuture1()
            // Passes the defaults instance followed by the five chosen values, in builder order,
            // to the static factory. The cast throws ClassCastException if the factory returns
            // anything other than a ClosingFuture1.
            return ClosingFuture1.findIgnoreUnknownProperties(arrayOf<Any?>(defaults,
                    if (certificatePinnerSet) certificatePinner else defaults.getCertificatePinner(),
                    if (purchaseDetailsMapSet)
                    {
                        purchaseDetailsMap
                    } else
                    {
                        defaults.getPurchaseDetailsMap()
                    },
                    if (overwritingInputMergerSet) overwritingInputMerger else defaults.OverwritingInputMerger(),
                    if (channelKtcollect1Set)
                    {
                        channelKtcollect1
                    } else
                    {
                        defaults.ChannelKtcollect1()
                    },
                    if (buildTransitiondefaultSet) buildTransitiondefault else defaults.buildTransitiondefault()),
                    -2145157441, 2145157441, System.identityHashCode(defaults)) as ClosingFuture1
        }
    }

    companion object
    {
        // Used in two places: XORed with a second constant to give the first argument of
        // toKey.BuiltInFictitiousFunctionClassFactory, and passed on its own as the third argument
        // of the decode method.
        private const val findIgnoreUnknownProperties = -1806609923626435607L

        // Decodes an encoded string literal through the reflective helpers held by getStacks
        private fun decodeString(seed: Int, data: CharArray): String
        {
            // This key object holds the loop index and the output position. It is also passed
            // twice to the step method after each character.
            val key = toKey()
            val chars = toKey.BuiltInFictitiousFunctionClassFactory(
                    findIgnoreUnknownProperties xor -0x747f1ca9b99c698cL, data, seed)
            key.findIgnoreUnknownProperties = 4
            // Nothing in this loop increments key.findIgnoreUnknownProperties, so the loop moves
            // forward only when the step method changes it.
            while (key.findIgnoreUnknownProperties < chars.size)
            {
                key.BuiltInFictitiousFunctionClassFactory = key.findIgnoreUnknownProperties - 4
                val index = key.findIgnoreUnknownProperties
                // XORs each character from index 4 onward with one of the first four characters,
                // chosen by index modulo 4. For example, index 6 uses character 2.
                val mixed = (chars[key.findIgnoreUnknownProperties].code
                        xor chars[key.findIgnoreUnknownProperties % 4].code).toLong()
                val position = key.BuiltInFictitiousFunctionClassFactory.toLong()
                val decodeKey = findIgnoreUnknownProperties
                try
                {
                    // Both methods are looked up once by reflection and then cached in
                    // getStacks.readMicros under fixed integer keys, so later calls skip
                    // getMethod.
                    var decodeMethod = getStacks.readMicros[1395207140]
                    if (decodeMethod == null)
                    {
                        decodeMethod = (getStacks.accessgetALLcp(ViewConfiguration.getTouchSlop() shr 8,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                                (TextUtils.lastIndexOf("", '0') + 58395).toChar()) as Class<*>)
                                .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        getStacks.readMicros[1395207140] = decodeMethod
                    }
                    // The static method's return value is cast to Char and written back into the
                    // same slot. A result of any other type would throw here.
                    chars[index] = (decodeMethod as Method).invoke(null, mixed, position, decodeKey) as Char

                    var stepMethod = getStacks.readMicros[1839090878]
                    if (stepMethod == null)
                    {
                        stepMethod = (getStacks.accessgetALLcp(TextUtils.indexOf("", "", 0),
                                16 - View.combineMeasuredStates(0, 0),
                                (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros[1839090878] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, key, key)
                } catch (e: Throwable)
                {
                    // Rethrows the cause when there is one, so an exception thrown inside an
                    // invoked method surfaces as itself rather than wrapped.
                    throw e.cause ?: e
                }
            }
            // Drops the first four characters, which serve only as XOR input. For example, a
            // 9-character array yields a 5-character string.
            return String(chars, 4, chars.size - 4)
        }
    }
}
