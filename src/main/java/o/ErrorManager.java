package o;

public final class ErrorManager {
   // The argument is ignored; the settings are always built from 1.
   public static final ErrorSettings create(int code) {
      // Builds a new settings object on every call; nothing is cached.
      return new ErrorSettings(1, false, false);
   }
}
