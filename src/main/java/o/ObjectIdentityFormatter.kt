/*
 * Builds a label of the form name@value for any object. describe picks a name, then gets a class
 * name and a method name from decodeString, both derived from the shared encoded array, and calls
 * that static method reflectively on the object to get an int. decodeString writes into a one-slot
 * holder array instead of returning, so each call uses its own holder.
 */
package o

object ObjectIdentityFormatter {
    @JvmField
    val encoded = byteArrayOf()

    @JvmField
    val seed = 164

    private fun decodeString(
        base: Byte,
        offsetIndex: Int,
        lengthIndex: Int,
        result: Array<Any?>
    ) {
        // The output loses three bytes per unit of lengthIndex; lengthIndex 2 gives a 10-byte
        // string.
        val data = ByteArray(16 - lengthIndex * 3)
        var index = 0
        // Each byte after the first adds encoded[k] + 2 to the previous one; offsetIndex 1 starts
        // k at 19.
        var j = 106 - base
        var k = offsetIndex * 15 + 4

        if (encoded == null) {
            j = data.size + k + 2
            k++
        }

        while (true) {
            // The byte is stored before the length check, so the first output byte is always 106 -
            // base truncated to a byte.
            data[index++] = j.toByte()

            if (index == data.size) {
                break
            }

            j += encoded[k++] + 2
        }

        // Each byte becomes one char with a zero high byte
        result[0] = String(CharArray(data.size) { (data[it].toInt() and 0xFF).toChar() })
    }

    @JvmStatic
    fun describe(
        `object`: Any,
        str: String?,
    ): String {
        var name = str
        // Anonymous classes have an empty simple name, so their full binary name is used instead.
        if (name == null) {
            name = if (`object`.javaClass.isAnonymousClass) {
                `object`.javaClass.name
            } else {
                `object`.javaClass.simpleName
            }
        }
        val builder = StringBuilder().append(name).append('@')
        val value: Int
        try {
            // Resolves an int value for the object through a reflectively looked-up static method
            val classBase = (encoded[5] + 1).toByte()
            val classOffset = (-encoded[5]).toByte()
            val classNameHolder = arrayOfNulls<Any>(1)
            decodeString(classBase, classOffset.toInt(), (classOffset - 1).toByte().toInt(), classNameHolder)
            val target = Class.forName(classNameHolder[0] as String)
            val methodBase = (-encoded[5]).toByte()
            val methodOffset = (methodBase - 1).toByte()
            val methodNameHolder = arrayOfNulls<Any>(1)
            decodeString(methodBase, methodOffset.toInt(), methodOffset.toInt(), methodNameHolder)
            value = target.getMethod(methodNameHolder[0] as String, Any::class.java).invoke(null, `object`) as Int
        } catch (e: Throwable) {
            // Reflection wraps errors from the invoked method in InvocationTargetException, so the
            // cause is rethrown when one exists.
            throw e.cause ?: e
        }
        val formatted = String.format("", value)
        return builder.append(formatted).toString()
    }
}
