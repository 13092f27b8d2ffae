package o;

public final class SeekBarPreference$SavedState$1 {
   static {
      // Reading the field makes sure its class is initialized first.
      Preference.valueOf.cancel instance = Preference.valueOf.instance;
   }

   public static Preference valueOf(AsyncListUtil$1 listUtil) {
      return Preference.cancelAll;
   }
}
