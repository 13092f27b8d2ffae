package app

import java.io.File
import java.util.UUID

/**
 * prefix is a var, so fileName() changes if prefix is reassigned.
 */
data class BufferedHighFive(
  @JvmField var prefix: String,
  @JvmField val timestamp: Long,
  @JvmField val uuid: String
) {

  /**
   * A file name based upon the [prefix], [timestamp], and [uuid].
   */
  fun fileName(): String {
    return buildFileName(prefix, timestamp, uuid)
  }

  override fun toString(): String {
    return "ObjectReader(setIconSize=$prefix, accessgetALLcp=$timestamp, BuiltInFictitiousFunctionClassFactory=$uuid)"
  }

  companion object {

    /**
     * Creates a new BufferedHighFive. If the input is a [HighFive], its prefix
     * is used; otherwise the fallback's prefix is used.
     */
    @JvmStatic
    fun create(event: Any, fallback: HighFivePrefixSource): BufferedHighFive {
      // UUID.randomUUID().toString() is 36 characters, the length idFromFile takes.
      return BufferedHighFive(
        if (event is HighFive) event.prefix()
        else fallback.defaultPrefix(),
        System.currentTimeMillis(),
        UUID.randomUUID().toString()
      )
    }

    /**
     * A V3 highfive file name takes the following form:
     * > "${prefix}_${uuid}${timestamp}_v3.json"
     */
    fun isV3(file: File): Boolean {
      return file.name.endsWith(suffix = "_v3.json")
    }

    @JvmStatic
    fun idFromFile(file: File): String {
      // Example: "hf_" + 36-char UUID + "1234_v3.json" gives the UUID as the id. If what remains
      // is shorter than 36 chars, the id is "".
      val scoping = file.name.let { if (isV3(file)) it.substringAfter('_') else it }
      return scoping.let {
        if (it.length >= 36) it else null
      }?.take(36)
        ?: ""
    }

    @JvmStatic
    fun timestampFromFile(file: File): Long {
      val scoping = file.name.let { if (isV3(file)) it.substringAfter('_') else it }
      // Drops the id, then parses up to the next '_'. With the example above this gives 1234, and
      // anything unparsable gives -1.
      return scoping.drop(idFromFile(file).length).substringBefore('_').toLongOrNull()
        ?: -1
    }

    fun buildFileName(prefix: String, timestamp: Long, uuid: String): String {
      return "${prefix}_$uuid$timestamp$fileSuffix"
    }

    @JvmStatic
    fun prefixOrDefault(file: File?, default: String): String {
      // V3 files carry their prefix before the first '_'; any other file uses the default.
      return file?.let { if (isV3(it)) it.name.substringBefore('_') else null }
        ?.takeUnless { it.isEmpty() }
        ?: default
    }

    private const val fileSuffix = "_v3.json"

  }
}
