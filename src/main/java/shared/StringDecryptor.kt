package shared

/**
 * The seeding call of the string-hiding runtime that JSON adapters, data classes and views make
 * when they are set up, under its three names. The key tables that a seed would select are not in
 * the project, so nothing is decoded: the call only lets its callers run.
 */
object StringDecryptor {
    @JvmStatic
    fun initialize(seed: Long) {
    }

    @JvmStatic
    fun load(seed: Long) {
    }

    @JvmStatic
    fun prepare(seed: Long) {
    }
}
