/*
 * Injects a PreferencesDelegate by assigning it straight to the fragment's delegate field.
 */
package app;

import com.calmevan.usersurveys.UnifiedPreferencesFragment;

public final class DelegateBinder implements FieldInjector<UnifiedPreferencesFragment> {
  public static void setDelegate(UnifiedPreferencesFragment instance, PreferencesDelegate delegate) {
    instance.delegate = delegate;
  }
}
