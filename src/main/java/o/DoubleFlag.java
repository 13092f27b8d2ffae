/*
 * A config flag holding a Double, whose parseValue turns a stored string into that Double.
 */
package o;

import android.util.Log;

final class DoubleFlag extends ConfigFlag {
   // The boolean passed on is fixed; the given flag is ignored.
   DoubleFlag(FlagStore store, String name, Double defaultValue, boolean flag) {
      super(store, name, defaultValue, true, null);
   }

   @Override
   final Object parseValue(Object value) {
      Double parsed;
      try {
         // The value is cast to String first; text such as "1.5" gives 1.5, while unparsable text
         // is logged and yields null.
         parsed = Double.parseDouble((String) value);
      } catch (NumberFormatException e) {
         Log.e("PhenotypeFlag", "Invalid double value for " + super.getName() + ": " + (String) value);
         parsed = null;
      }
      return parsed;
   }
}
