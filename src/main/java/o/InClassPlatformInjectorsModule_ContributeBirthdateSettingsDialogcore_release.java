/*
 * Declares lookups of string and long values by key, each taking a caller-given default.
 */
package o;

public interface InClassPlatformInjectorsModule_ContributeBirthdateSettingsDialogcore_release {
    String getString(String key, String defValue);

    long getLong(String key, long defValue);
}
