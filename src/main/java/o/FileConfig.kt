/*
 * Builds a fixed set of environment-specific strings (keys and path prefixes) for one
 * configuration instance. Every literal string comes from decodeString, which reads a slice of a
 * shared character table loaded once by initTable. It passes each character through static methods
 * found by reflection, then interns the result. The constructor picks one value set per
 * Environment; for DEV it first reads a JSON file from cacheDir, and any non-null field there
 * overrides the built-in value. Four prefixes are then formed by appending a suffix to the
 * resolved baseName, so baseName must be assigned before them.
 */
package o

import com.calmevan.network.http.serialization.JsonHelper
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.lang.reflect.Method
import java.nio.ByteBuffer
import timber.log.Timber

class FileConfig(
    env: Environment,
    baseName: String,
    private val jsonHelper: JsonHelper,
    private val cacheDir: File
) {
    companion object {
        /**
         * Shared table that every decodeString call reads from; it stays null until initTable
         * runs, and the !! in decodeString would then throw.
         */
        private var decodedChars: CharArray? = null
        /**
         * Passed unchanged into every per-character transform call, so all decoded strings depend
         * on it.
         */
        private var seed: Long = 0

        /**
         * Companion initializers run in textual order, so this block must stay above the KEY_
         * properties or decodeString would read a null table.
         */
        init {
            initTable()
        }

        @JvmField
        val KEY_VALUES: String = decodeString(26, 0.toChar(), 0)

        @JvmField
        val KEY_CANCEL_ALL: String = decodeString(26, 742.toChar(), 26)

        @JvmField
        val KEY_NOTIFICATION: String = decodeString(26, 7194.toChar(), 52)

        @JvmField
        val KEY_VALUE_OF: String = decodeString(26, 0.toChar(), 78)

        /** Loads the encoded character table and the decoding seed. */
        @JvmStatic
        fun initTable() {
            val cs = CharArray(1177)
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 1177)
            decodedChars = cs
            seed = 412794588744361293L
        }

        /** Rebuilds an interned string from [k] characters of the encoded table, starting at [n], using key [c]. */
        private fun decodeString(
            k: Int,
            c: Char,
            n: Int
        ): String {
            // The loop index lives in a cursor object because it is advanced by a reflective call
            // that receives the cursor, not by an increment in this method.
            val cursor = DecodeCursor()
            val bArray = LongArray(k)
            cursor.index = 0
            while (cursor.index < k) {
                val i = cursor.index
                val sB: Char = decodedChars!![n + cursor.index]
                val charValue: Long = try {
                    // Each reflective method is looked up once, stored in
                    // RuntimeLoader.methodCache under a fixed integer key, and reused on every
                    // later call.
                    var method = RuntimeLoader.methodCache[145901804]
                    if (method == null) {
                        method = (RuntimeLoader.loadClass(16, 0.toChar(), 0) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        RuntimeLoader.methodCache[145901804] = method
                    }
                    (method as Method).invoke(null, sB.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                val mixed: Long = try {
                    var method = RuntimeLoader.methodCache[216564220]
                    if (method == null) {
                        method = (RuntimeLoader.loadClass(16, 0.toChar(), 0) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeLoader.methodCache[216564220] = method
                    }
                    (method as Method).invoke(null, charValue, cursor.index.toLong(), seed, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses i, captured before the cursor advances, so the value lands in the slot for
                // the current position.
                bArray[i] = mixed
                // advances cursor.index
                try {
                    var method = RuntimeLoader.methodCache[21417853]
                    if (method == null) {
                        method = (RuntimeLoader.loadClass(16, 0.toChar(), 0) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache[21417853] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to Int and then Char, keeping only the low 16
            // bits; 0x10041 becomes 'A' (0x41).
            val cArray = CharArray(k)
            cursor.index = 0
            while (cursor.index < k) {
                cArray[cursor.index] = bArray[cursor.index].toInt().toChar()
                // advances cursor.index
                try {
                    var method = RuntimeLoader.methodCache[21417853]
                    if (method == null) {
                        method = (RuntimeLoader.loadClass(16, 0.toChar(), 0) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache[21417853] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Interning makes equal results share one instance; parcelPrefix, defaultPrefix,
            // proxyPrefix and PROD cancelKey all decode the same slice (26, 11063, 137) and so are
            // one string.
            return String(cArray).intern()
        }
    }

    @JvmField
    val accessCounter: String = decodeString(33, 0.toChar(), 104)

    @JvmField
    val parcelPrefix: String = decodeString(26, 11063.toChar(), 137)

    @JvmField
    val defaultPrefix: String = decodeString(26, 11063.toChar(), 137)

    @JvmField
    val proxyPrefix: String = decodeString(26, 11063.toChar(), 137)

    private val baseName: String

    @JvmField
    var writeKey: String

    @JvmField
    val notifyKey: String

    @JvmField
    val readKey: String

    @JvmField
    val cancelKey: String

    private val parcelKey: String

    @JvmField
    val asBinderKey: String

    @JvmField
    val onTransactKey: String

    @JvmField
    val valueKey: String

    private val read: String
    private val iconPrefix: String
    private val apiPrefix: String

    @JvmField
    val stubPrefix: String

    /**
     * parcelKey is private and is reachable only through this getter.
     */
    fun getParcelKey(): String = parcelKey

    init {
        // onTransactKey decodes the same slice in all four branches, and QA1 and QA2 share their
        // notify, parcel, asBinder, onTransact and value keys.
        when (env) {
            Environment.PROD -> {
                this.baseName = baseName
                writeKey = decodeString(32, 34545.toChar(), 790)
                notifyKey = decodeString(30, 0.toChar(), 822)
                readKey = decodeString(67, 0.toChar(), 852)
                cancelKey = decodeString(26, 11063.toChar(), 137)
                parcelKey = decodeString(31, 0.toChar(), 919)
                asBinderKey = decodeString(42, 30990.toChar(), 950)
                onTransactKey = decodeString(21, 0.toChar(), 405)
                valueKey = decodeString(29, 56818.toChar(), 992)
            }
            Environment.QA1 -> {
                this.baseName = baseName
                writeKey = decodeString(36, 0.toChar(), 664)
                notifyKey = decodeString(34, 18761.toChar(), 163)
                readKey = decodeString(60, 38818.toChar(), 700)
                cancelKey = decodeString(30, 0.toChar(), 760)
                parcelKey = decodeString(37, 0.toChar(), 323)
                asBinderKey = decodeString(46, 0.toChar(), 618)
                onTransactKey = decodeString(21, 0.toChar(), 405)
                valueKey = decodeString(42, 0.toChar(), 426)
            }
            Environment.QA2 -> {
                this.baseName = baseName
                writeKey = decodeString(36, 0.toChar(), 492)
                notifyKey = decodeString(34, 18761.toChar(), 163)
                readKey = decodeString(60, 0.toChar(), 528)
                cancelKey = decodeString(30, 0.toChar(), 588)
                parcelKey = decodeString(37, 0.toChar(), 323)
                asBinderKey = decodeString(46, 0.toChar(), 618)
                onTransactKey = decodeString(21, 0.toChar(), 405)
                valueKey = decodeString(42, 0.toChar(), 426)
            }
            Environment.DEV -> {
                // values from the cached config file override the defaults
                val config = readConfig()
                // A null field from the file falls back to the constructor argument or the
                // built-in value; parcelKey, asBinderKey, onTransactKey and valueKey cannot be
                // overridden.
                this.baseName = config.baseName ?: baseName
                writeKey = config.writeKey ?: decodeString(36, 0.toChar(), 197)
                notifyKey = config.notifyKey ?: decodeString(34, 18761.toChar(), 163)
                readKey = config.readKey ?: decodeString(60, 0.toChar(), 233)
                cancelKey = config.cancelKey ?: decodeString(30, 61665.toChar(), 293)
                parcelKey = decodeString(37, 0.toChar(), 323)
                asBinderKey = decodeString(45, 2761.toChar(), 360)
                onTransactKey = decodeString(21, 0.toChar(), 405)
                valueKey = decodeString(42, 0.toChar(), 426)
            }
            else -> throw IllegalStateException(decodeString(24, 37684.toChar(), 468))
        }
        // decodeString returns exactly k characters, so a 4-character baseName gives a 9-character
        // read value.
        read = this.baseName + decodeString(5, 0.toChar(), 1021)
        iconPrefix = this.baseName + decodeString(7, 45362.toChar(), 1026)
        apiPrefix = this.baseName + decodeString(6, 0.toChar(), 1033)
        stubPrefix = this.baseName + decodeString(7, 0.toChar(), 1039)
    }

    fun getRead(): String {
        return read
    }

    fun getIconPrefix(): String {
        return iconPrefix
    }

    fun getApiPrefix(): String {
        return apiPrefix
    }

    fun getBaseName(): String {
        return baseName
    }

    /**
     * Returns a default ConfigData when the file is missing, when reading or parsing fails, or
     * when deserialization yields null.
     */
    private fun readConfig(): ConfigData {
        var config = ConfigData()
        val stream = File(cacheDir, decodeString(21, 0.toChar(), 1105))
        if (stream.exists()) {
            val stringBuilder = StringBuilder()
            var input: FileInputStream? = null
            var writer: BufferedReader? = null
            try {
                input = FileInputStream(stream)
                writer = BufferedReader(InputStreamReader(input))
                // Lines are joined without separators, dropping newlines; JSON allows that between
                // tokens.
                while (true) {
                    val line = writer.readLine() ?: break
                    stringBuilder.append(line)
                }
                // config is replaced only after deserialize returns, so a failure leaves the
                // defaults intact.
                config = deserialize(stringBuilder) ?: config
            } catch (e: Exception) {
                // Read and parse errors are logged and swallowed, so construction continues with
                // defaults.
                Timber.e(e, decodeString(51, 52016.toChar(), 1126))
            } finally {
                // Per java.io, closing the BufferedReader also closes the wrapped stream; the
                // later close on the FileInputStream then has no effect.
                writer?.let { closeReader(it) }
                input?.run { closeStream(this) }
            }
        }
        return config
    }

    private fun deserialize(builder: StringBuilder): ConfigData? {
        return jsonHelper.deserializeNullable(builder.toString(), ConfigData::class.java)
    }

    /**
     * Close failures are logged rather than thrown, so cleanup in the finally block cannot replace
     * an earlier exception.
     */
    private fun closeReader(reader: Reader) {
        try {
            reader.close()
        } catch (e: IOException) {
            Timber.e(e, decodeString(30, 48885.toChar(), 1046))
        }
    }

    /**
     * Like closeReader, this logs an IOException instead of propagating it.
     */
    private fun closeStream(stream: InputStream) {
        try {
            stream.close()
        } catch (e: IOException) {
            Timber.e(e, decodeString(29, 39716.toChar(), 1076))
        }
    }
}
