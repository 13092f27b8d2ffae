/*
 * Assigns the given value to a PreferencesFragment's delegate field, replacing any earlier value.
 */
package o;

import com.calmevan.preferences.digital.PreferencesFragment;

public final class InternCache implements MembersInjector<PreferencesFragment> {
    public static void setDelegate(PreferencesFragment preferencesFragment, _withSpaces _withspaces) {
        preferencesFragment.delegate = _withspaces;
    }
}
