package shared

/** Logging interface; every method does nothing unless overridden. */
interface Logger {
  /**
   * trace and warn each have two overloads, so each overload must be overridden separately.
   */
  fun trace(message: String?, ex: Throwable?) {}

  fun debug(message: String?) {}

  fun info(message: String?) {}

  fun warn(message: String?) {}

  fun warn(message: String?, ex: Throwable?) {}

  fun error(message: String?, ex: Throwable?) {}

  fun trace(message: String?) {}
}
