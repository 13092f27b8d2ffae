/*
 * Deprecated in favour of Modifier.focusProperties(); implementers take settings through
 * applySettings.
 */
package o;

@kotlin.Deprecated(message = "Use Modifier.focusProperties() instead")
public interface SocialLoginErrorUserExistsViaAppleCreator extends validateCustomAction.accessgetALLcp {
    void applySettings(updateSettings settings);
}
