/*
 * Turns a PROMOTION module into a promotion model, or returns null when the module, its first item
 * or that item's data does not match. The first option of the first item chooses a size label.
 * Known options map to fixed words, and any other option, including null, gets its label from
 * decode. decode builds a string one character at a time. It XORs the data against key fields set
 * by initKeys and against results of methods looked up through ReflectionCache and cached by
 * numeric id.
 */
package app

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleItemOption
import com.raltabex.dto.polaris.PolarisModuleItemViewType
import com.raltabex.dto.polaris.PolarisModuleViewType
import com.raltabex.dto.polaris.PolarisPromotion
import java.lang.reflect.Method

class PromotionModuleMapper @Injected constructor() : PolarisModuleMapper {
    /**
     * The checks run in this order: module view type, first item, item view type, then the data
     * cast. Only the first entry of module.data is examined, so later items are ignored.
     */
    override fun positionFor(module: PolarisModule): PolarisModuleModel? {
        if (module.moduleViewType != PolarisModuleViewType.PROMOTION)
            return null

        val item = module.data.firstOrNull()
        if (item == null)
            return null

        if (item.itemViewType != PolarisModuleItemViewType.PROMOTION) {
            return null
        }
        // This is a safe cast, so data of any other type makes the mapper return null instead of
        // throwing.
        val promotion = item.data as? PolarisPromotion
        if (promotion == null) {
            return null
        }
        // item.options may be null or empty. In either case null reaches sizeLabel, which then
        // takes its else branch.
        return PromotionModuleModel(module.id, module.slug, promotionData(promotion, item.options?.firstOrNull())) as PolarisModuleModel
    }

    private fun promotionData(promotion: PolarisPromotion, option: PolarisModuleItemOption?): PromotionData {
        return PromotionData(promotion.id, promotion.name, promotion.imageUrl, promotion.destinationUrl, promotion.imageAltText, sizeLabel(option))
    }

    private fun sizeLabel(option: PolarisModuleItemOption?): String {
        val label: String
        when (option) {
            PolarisModuleItemOption.LARGE -> label = "large"
            PolarisModuleItemOption.MEDIUM -> label = "medium"
            PolarisModuleItemOption.SMALL -> label = "small"
            else -> {
                // The char key and the offset come from platform call results at each call. decode
                // writes its String into out[0], and the label is read from there.
                val key = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                val minVolume = AudioTrack.getMinVolume()
                // The offset is -1661852 plus the sign of minVolume (1, 0 or -1), so it is one of
                // three values.
                val offset = -1661852 + (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val out = arrayOfNulls<Any>(1)
                decode(key, charArrayOf(), charArrayOf(), offset, charArrayOf(), out)
                // intern returns the pooled instance, so repeated calls for unmatched options
                // share one String object.
                label = (out[0] as String).intern()
            }
        }
        return label
    }

    companion object {
        // 0x952c52a0aee69d22 as a signed long
        private const val MASK = -0x6ad3ad5f511962deL

        /**
         * These fields start at zero and get their real values from initKeys, which the companion
         * init runs before decode can be reached.
         */
        private var keyChar: Char = '\u0000'
        private var keyLong: Long = 0L
        private var keyInt: Int = 0

        init {
            initKeys()
        }

        @JvmStatic
        internal fun initKeys() {
            keyChar = '\u9d22'
            keyLong = -7697686813000426206L
            keyInt = 341502214
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(key: Char, seed: CharArray, data: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
            // The state object is passed to the reflected methods. Its index drives the loop, and
            // its value is read after those methods run.
            val state = CipherState()
            val seedLength = seed.size
            // decode works on copies, so the caller's seed and table arrays are left unchanged.
            // Only seedCopy[0] and tableCopy[2] are adjusted before the loop.
            val seedCopy = CharArray(seedLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // The loop writes one output char per data char, so the result has the length of data.
            while (state.index < dataLength) {
                try {
                    // Each lookup first tries methodCache by id. It loads and caches the method
                    // only when the cache returns null. The other three lookups follow the same
                    // pattern.
                    var firstMethod = ReflectionCache.methodCache.get(669766855)
                    if (firstMethod == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        firstMethod = (ReflectionCache.loadClass(
                            -1 - TextUtils.indexOf("", '0', 0, 0),
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 15,
                            (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(669766855, firstMethod)
                    }
                    val firstIndex = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod = ReflectionCache.methodCache.get(247065029)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass(
                            View.resolveSize(0, 0),
                            16 - TextUtils.indexOf("", ""),
                            (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(247065029, secondMethod)
                    }
                    val secondIndex = (secondMethod as Method).invoke(null, state) as Int

                    // seedCopy is read at state.index % 4, cycling through positions 0 to 3. For
                    // example, index 6 reads position 2.
                    val mixed = seedCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[firstIndex]
                    var thirdMethod = ReflectionCache.methodCache.get(1739122216)
                    if (thirdMethod == null) {
                        thirdMethod = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                            (TextUtils.indexOf("", '0') + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1739122216, thirdMethod)
                    }
                    (thirdMethod as Method).invoke(null, state, mixed, tableChar.code)

                    val nextMixed = seedCopy[secondIndex].code * 32718
                    val nextTableChar = tableCopy[firstIndex]
                    var fourthMethod = ReflectionCache.methodCache.get(-194286794)
                    if (fourthMethod == null) {
                        val uptime = SystemClock.uptimeMillis()
                        fourthMethod = (ReflectionCache.loadClass(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            TextUtils.lastIndexOf("", '0', 0) + 17,
                            ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-194286794, fourthMethod)
                    }
                    val nextChar = (fourthMethod as Method).invoke(null, nextMixed, nextTableChar.code) as Char

                    // The fourth method's result replaces tableCopy[secondIndex], and state.value
                    // replaces seedCopy[secondIndex], so later steps see the updated arrays.
                    tableCopy[secondIndex] = nextChar
                    seedCopy[secondIndex] = state.value
                    // The output char is the updated seed char XOR the data char XOR values
                    // derived from keyLong, keyInt and keyChar, each XOR-ed with MASK. The result
                    // is then truncated to a char.
                    result[state.index] = (seedCopy[secondIndex].code.toLong()
                            xor data[state.index].code.toLong()
                            xor (keyLong xor MASK)
                            xor (keyInt.toLong() xor MASK).toInt().toLong()
                            xor (keyChar.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and a throwable with no cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(result)
        }
    }
}
