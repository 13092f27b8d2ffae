/*
 * Flag type whose raw values are parsed as longs; text that is not a valid long is logged under
 * "PhenotypeFlag" and yields null instead of an exception.
 */
package o;

import android.util.Log;

final class CredentialsDeserializer extends getApplicationIconResourceId {
	CredentialsDeserializer(BrazeBootReceiver parent, String key, Long defaultValue, boolean nullable) {
		super(parent, key, defaultValue, true, null);
	}

	@Override
	final Object INotificationSideChannel(Object value) {
		try {
			// The value must be a String; any other type makes the cast throw ClassCastException,
			// which this catch does not handle.
			return Long.parseLong((String)value);
		} catch (NumberFormatException e) {
			Log.e("PhenotypeFlag", "Invalid long value for " + super.valueOf() + ": " + (String)value);
			return null;
		}
	}
}
