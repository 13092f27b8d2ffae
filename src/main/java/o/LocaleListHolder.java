/*
 * Wraps a list of locales behind a delegate so one API works across Android releases. On API 24
 * and later forLocales builds the delegate around an android.os.LocaleList; on older releases it
 * uses getRightDecorationWidth. Every query method forwards to that delegate. forLanguageTags
 * splits a comma-separated string into locales, with null or empty input giving the shared EMPTY
 * instance. Nested helpers wrap LocaleList calls and compare locales, with the two pseudo-locales
 * only ever matching themselves.
 */
package o;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder {
   /**
    * Built once in the static block and returned by getEmpty, so forLanguageTags with null or
    * empty input returns this same instance.
    */
   private static final LocaleListHolder EMPTY;
   private final getHomescreenModuleItemAdapterFactory delegate;

   static {
      EMPTY = forLocales(new Locale[0]);
   }

   private LocaleListHolder(getHomescreenModuleItemAdapterFactory delegate) {
      this.delegate = delegate;
   }

   public static LocaleListHolder forLanguageTags(String tags) {
      if (tags != null && !tags.isEmpty()) {
         // The -1 limit keeps trailing empty parts, so "en,fr," yields three parts, the last one
         // empty.
         String[] parts = tags.split(",", -1);
         int length = parts.length;
         Locale[] locales = new Locale[length];

         for (int index = 0; index < length; ++index) {
            locales[index] = LocaleUtil.toLocale(parts[index]);
         }

         return forLocales(locales);
      } else {
         return getEmpty();
      }
   }

   public static LocaleListHolder forLocales(Locale... locales) {
      // android.os.LocaleList exists only from API level 24, so older releases get the
      // array-backed delegate instead.
      return Build.VERSION.SDK_INT >= 24 ? wrap(LocaleListHelper.create(locales)) : new LocaleListHolder(new getRightDecorationWidth(locales));
   }

   /**
    * Splits on "-" if present, otherwise on "_", and uses up to three parts as language, country
    * and variant. For example, "en-US" gives Locale("en", "US"), and "a_b_c_d" uses only "a", "b"
    * and "c".
    */
   static Locale forTag(String tag) {
      String[] parts;
      if (tag.contains("-")) {
         parts = tag.split("-", -1);
         if (parts.length > 2) {
            return new Locale(parts[0], parts[1], parts[2]);
         } else if (parts.length > 1) {
            return new Locale(parts[0], parts[1]);
         } else if (parts.length == 1) {
            return new Locale(parts[0]);
         } else {
            throw new IllegalArgumentException("Can not parse language tag: [" + tag + "]");
         }
      } else if (!tag.contains("_")) {
         return new Locale(tag);
      } else {
         parts = tag.split("_", -1);
         if (parts.length > 2) {
            return new Locale(parts[0], parts[1], parts[2]);
         } else if (parts.length > 1) {
            return new Locale(parts[0], parts[1]);
         } else if (parts.length == 1) {
            return new Locale(parts[0]);
         } else {
            throw new IllegalArgumentException("Can not parse language tag: [" + tag + "]");
         }
      }
   }

   public static LocaleListHolder getEmpty() {
      return EMPTY;
   }

   public static LocaleListHolder wrap(LocaleList list) {
      return new LocaleListHolder(new getTypeFactory(list));
   }

   @Override
   public boolean equals(Object other) {
      boolean same;
      // Equality and hashCode both come from the delegate, so two holders are equal exactly when
      // their delegates are.
      if (other instanceof LocaleListHolder && this.delegate.equals(((LocaleListHolder) other).delegate)) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public Locale getLocale(int index) {
      return this.delegate.ProtoBufTypeBuilder(index);
   }

   @Override
   public int hashCode() {
      return this.delegate.hashCode();
   }

   public boolean isEmpty() {
      return this.delegate.findIgnoreUnknownProperties();
   }

   public int size() {
      return this.delegate.setIconSize();
   }

   public String toLanguageTags() {
      return this.delegate.accessgetALLcp();
   }

   @Override
   public String toString() {
      return this.delegate.toString();
   }

   public Object unwrap() {
      return this.delegate.BuiltInFictitiousFunctionClassFactory();
   }

   static class LocaleListHelper {
      static LocaleList create(Locale... locales) {
         return new LocaleList(locales);
      }

      static LocaleList getAdjustedDefault() {
         return LocaleList.getAdjustedDefault();
      }

      static LocaleList getDefault() {
         return LocaleList.getDefault();
      }
   }

   static class LocaleUtil {
      /**
       * Holds the en-XA and ar-XB locales that isPseudoLocale checks against.
       */
      private static final Locale[] PSEUDO_LOCALES;

      static {
         PSEUDO_LOCALES = new Locale[]{new Locale("en", "XA"), new Locale("ar", "XB")};
      }

      private static boolean isPseudoLocale(Locale locale) {
         Locale[] locales = PSEUDO_LOCALES;
         int length = locales.length;

         for (int index = 0; index < length; ++index) {
            if (locales[index].equals(locale)) {
               return true;
            }
         }

         return false;
      }

      /**
       * Equal locales match at once, and different languages never match. A pseudo-locale on
       * either side matches only when fully equal. Otherwise, the key from
       * findIgnoreUnknownProperties decides if the first locale's key is non-empty. If it is
       * empty, only the first locale's country is compared, so first "en" matches second "en-GB",
       * but first "en-US" does not.
       */
      static boolean isSameLocale(Locale first, Locale second) {
         boolean equal = first.equals(second);
         boolean result = true;
         if (equal) {
            return true;
         } else if (!first.getLanguage().equals(second.getLanguage())) {
            return false;
         } else if (!isPseudoLocale(first) && !isPseudoLocale(second)) {
            String key = _collectAndResolveByTypeId.findIgnoreUnknownProperties(first);
            if (key.isEmpty()) {
               String country = first.getCountry();
               if (!country.isEmpty() && !country.equals(second.getCountry())) {
                  result = false;
               }

               return result;
            } else {
               return key.equals(_collectAndResolveByTypeId.findIgnoreUnknownProperties(second));
            }
         } else {
            return false;
         }
      }

      /**
       * Unlike forTag, this uses Locale.forLanguageTag, which parses hyphenated BCP 47 tags.
       */
      static Locale toLocale(String tag) {
         return Locale.forLanguageTag(tag);
      }
   }
}
