package o

import java.lang.reflect.Method

internal object StringDecryptor : (String) -> CharSequence {

    // Two's-complement form of 0x952c52a0aee69d22.
    private const val KEY_MASK = -0x6ad3ad5f511962deL

    private var charKey = '\u0000'
    private var longKey = 0L
    private var intKey = 0

    init {
        initKeys()
    }

    // The seeding calls that data classes and JSON adapters make when they are set up. The key
    // tables that a seed would select are not in the project, so nothing is decoded: the calls
    // only let their callers run.
    @JvmStatic
    fun decrypt(seed: Long) {
    }

    @JvmStatic
    fun init(seed: Long) {
    }

    @JvmStatic
    fun seed(seed: Long) {
    }

    @JvmStatic
    fun initialize(seed: Long) {
    }

    @JvmStatic
    fun load(seed: Long) {
    }

    @JvmStatic
    fun prepare(seed: Long) {
    }

    override fun invoke(line: String): CharSequence =
            decodeKeyedString(26838.toChar(), charArrayOf(), charArrayOf('\u6874'), 1072449908, charArrayOf()).intern()

    // Decodes an obfuscated string with a key stream driven by the cached helper methods.
    private fun decodeKeyedString(seed: Char, keyStream: CharArray, encoded: CharArray, offset: Int, counters: CharArray): String {
        val state = StreamCipherState()

        val keys = keyStream.copyOf()
        val mixers = counters.copyOf()

        keys[0] = (keys[0].code xor seed.code).toChar()
        mixers[2] = (mixers[2].code + offset.toChar().code).toChar()

        val decoded = CharArray(encoded.size)

        state.index = 0
        while (state.index < encoded.size) {
            val first = invokeCached(669766855, listOf(Any::class.java), state) as Int
            val second = invokeCached(247065029, listOf(Any::class.java), state) as Int

            val scaled = keys[state.index % 4].code * 32718
            invokeCached(
                    1739122216,
                    listOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                    state, scaled, mixers[first].code
            )

            val scaledSecond = keys[second].code * 32718
            val mixed = invokeCached(
                    -194286794,
                    listOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                    scaledSecond, mixers[first].code
            ) as Char

            mixers[second] = mixed
            keys[second] = state.keyChar

            val index = state.index
            val plain = (keys[second].code xor encoded[index].code).toLong()
            val longPart = longKey xor KEY_MASK
            val intPart = (intKey.toLong() xor KEY_MASK).toInt().toLong()
            val charPart = (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
            decoded[index] = (plain xor longPart xor intPart xor charPart).toInt().toChar()

            state.index++
        }
        return String(decoded)
    }

    // Looks up the cached helper method for the key, loading it on first use, and calls it.
    private fun invokeCached(key: Int, parameterTypes: List<Class<*>?>, vararg args: Any?): Any? {
        try {
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod("", *parameterTypes.toTypedArray())
                ReflectionCache.methods[key] = method
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun initKeys() {
        charKey = '\u2016'
        longKey = -7697686813000426206L
        intKey = -1360618206
    }
}
