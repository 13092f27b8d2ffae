/*
 * Supplies the AppService instance for the dependency container. invoke delegates to create, which
 * decodes a class name from encodedBytes and loads that class. It then asks the scope for an
 * instance of that class, uses it as the Android Context, and wraps it in an AppServiceImpl with a
 * new config, cache and mapper. The stateA and stateB counters are rewritten on each call and feed
 * only branch conditions.
 */
package o

import android.content.Context

internal object AppServiceDefinition : Function2<DependencyScope, DefinitionParameters, AppService> {

    private var stateA = 1

    @JvmField
    val encodedBytes = byteArrayOf(
        81,
        -74,
        18,
        60,
        -21,
        2,
        -22,
        -5,
        -2,
        -3,
        46,
        -61,
        -20,
        -7,
        -14,
        7,
        -17,
        -14,
        62,
        -29,
        -52,
        -7,
        -14,
        7,
        -27,
        -4)

    const val seedC = 48

    private var stateB = 0

    init {
        val i = stateA + 77
        stateB = i % 128
        if (i % 2 != 0) 46 / 0
    }

    override fun invoke(p1: DependencyScope, p2: DefinitionParameters): AppService {
        val i1 = stateA + 27
        stateB = i1 % 128
        val i = if (i1 % 2 != 0) 5 else 28
        val obj = create(p1, p2)
        if (i == 5) {
            (null as Array<Any>?)!!.size
        }
        val i2 = stateA + 51
        stateB = i2 % 128
        if (i2 % 2 != 0) {
            75 / 0
            return obj
        }
        return obj
    }

    /**
     * Class.forName throws if the decoded name does not resolve. The cast to Context throws
     * ClassCastException if the scope returns something else.
     */
    fun create(scope: DependencyScope, parameters: DefinitionParameters): AppService {
        val a: Byte = 0
        val a2: Byte = a
        val array = arrayOfNulls<Any>(1)
        // All three seeds are zero here, so decode writes 23 bytes and starts reading the source
        // from index 3.
        decode(a.toInt(), a2.toShort(), a2.toInt(), array)
        val cls = Class.forName(array[0] as String)
        // The lookup passes no qualifier and no parameters.
        val context = scope.get(cls.kotlin, null, null) as Context
        val service: AppService = AppServiceImpl(context, AppServiceConfig(), AppServiceCache(), AppServiceMapper())
        val i = stateA + 125
        stateB = i % 128
        i % 2
        return service
    }

    // Decodes a string from encodedBytes into out[0].
    private fun decode(lengthSeed: Int, indexSeed: Short, valueSeed: Int, out: Array<Any?>) {
        // Each output byte is the current running value. After it is stored, the index is
        // incremented and the next value is the old value minus that source byte minus 8. The loop
        // stops once length bytes are written. Bytes become chars by their unsigned value, so
        // every char is in the 0 to 255 range.
        var value = 97 - valueSeed * 4
        val length = 23 - lengthSeed * 4
        var index = 3 - indexSeed * 2
        val source = encodedBytes
        val result = ByteArray(length)
        var position: Int
        // Both branches start writing at position 0.
        if (source == null) {
            position = 0
            value = value + -length - 8
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            index++
            result[position] = value.toByte()
            if (next == length) {
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                return
            }
            val b = source[index]
            position = next
            value = value + -b - 8
        }
    }
}
