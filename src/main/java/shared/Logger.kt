/*
 * Defines a logging interface whose defaults do nothing, so an implementation overrides only the
 * levels it needs. create returns an implementation that forwards every level to Timber under one
 * tag.
 */
package shared

/** Logging interface; every method does nothing unless overridden. */
interface Logger {
  fun trace(message: String?, ex: Throwable?) {}

  fun debug(message: String?) {}

  fun info(message: String?) {}

  fun warn(message: String?) {}

  fun warn(message: String?, ex: Throwable?) {}

  fun error(message: String?, ex: Throwable?) {}

  /**
   * This overload is separate from the two-argument trace, so overriding one leaves the other a
   * no-op.
   */
  fun trace(message: String?) {}

  companion object {
    /** A logger writing through Timber under [tag]. */
    fun create(tag: String): Logger = object : Logger {
      // The tag is set again on each call because Timber applies a tag only to the next log call;
      // trace maps to Timber's verbose level, with the throwable passed first.
      override fun trace(message: String?, ex: Throwable?) = timber.log.Timber.tag(tag).v(ex, message)
      override fun debug(message: String?) = timber.log.Timber.tag(tag).d(message)
      override fun info(message: String?) = timber.log.Timber.tag(tag).i(message)
      override fun warn(message: String?) = timber.log.Timber.tag(tag).w(message)
      override fun warn(message: String?, ex: Throwable?) = timber.log.Timber.tag(tag).w(ex, message)
      // Messages and throwables, null or not, are handed to Timber unchanged; no filtering or
      // formatting happens here.
      override fun error(message: String?, ex: Throwable?) = timber.log.Timber.tag(tag).e(ex, message)
      override fun trace(message: String?) = timber.log.Timber.tag(tag).v(message)
    }
  }
}
