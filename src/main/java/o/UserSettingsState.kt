/*
 * Sealed root type for user settings states; it declares no members itself.
 */
package o

public sealed class UserSettingsState
