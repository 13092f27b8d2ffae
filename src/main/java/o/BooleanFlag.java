/*
 * A Flag subtype that turns a raw flag string into a Boolean. It tests the string against a true
 * pattern first, then a false pattern. If neither matches, it logs the value and yields null.
 */
package o;

import android.util.Log;

final class BooleanFlag extends Flag {
    /**
     * originalEntries is ignored; super always receives true and null here.
     */
    BooleanFlag(FlagSource Backend, String str, Boolean bool, boolean originalEntries) {
        super(Backend, str, bool, true, null);
    }

    @Override
    final Object parseValue(Object obj) {
        Boolean value;
        if (TaskCompanionExternalSyntheticLambda7.TRUE_PATTERN.matcher((CharSequence) obj).matches()) {
            value = true;
        } else if (TaskCompanionExternalSyntheticLambda7.FALSE_PATTERN.matcher((CharSequence) obj).matches()) {
            value = false;
        } else {
            Log.e("PhenotypeFlag", "Invalid boolean value for " + super.getName() + ": " + (String) obj);
            value = null;
        }
        return value;
    }
}
