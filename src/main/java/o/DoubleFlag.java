package o;

import android.util.Log;

final class DoubleFlag extends ConfigFlag {
   // The key and the boolean passed on are fixed; the given name and flag are ignored.
   DoubleFlag(FlagStore store, String name, Double defaultValue, boolean flag) {
      super(store, "measurement.test.double_flag", defaultValue, true, null);
   }

   @Override
   final Object parseValue(Object value) {
      Double parsed;
      try {
         // Unparsable text is logged and yields null, but a null or non-String value throws
         // instead.
         parsed = Double.parseDouble((String) value);
      } catch (NumberFormatException e) {
         Log.e("PhenotypeFlag", "Invalid double value for " + super.getName() + ": " + (String) value);
         parsed = null;
      }
      return parsed;
   }
}
