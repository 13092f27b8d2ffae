/*
 * Boolean preference whose evaluated value is the negation of the stored Boolean; its initial
 * value comes from AppDataManager for the given context and type.
 */
package o;

import android.content.Context;

public class InvertedBooleanPreference extends BooleanPreference {
    @Override
    boolean evaluateValue(Object obj) {
        return invert((Boolean) obj);
    }

    boolean invert(Boolean bool) {
        return !bool.booleanValue();
    }

    public InvertedBooleanPreference(Context context, StoredValueType type) {
        super(AppDataManager.get(context, type).getValue());
    }

    @Override
    boolean evaluateState(SettingsState state) {
        return state.flags.isEnabled();
    }
}
