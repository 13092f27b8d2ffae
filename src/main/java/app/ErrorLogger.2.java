/*
 * Logs a throwable under a tag at priority 6, but only when the logger's level allows it.
 */
package app;

public final class ErrorLogger {
   // 6 is the error priority.
   public static final void logError(Logger logger, String tag, Throwable throwable) {
      if (logger.getLevel() <= 6) {
         logger.log(tag, 6, null, throwable);
      }

   }
}
