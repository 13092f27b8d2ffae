/*
 * Single-method contract for an enabled check, implemented by InAppMessageImmersiveBaseView.
 */
package o;

public interface InAppMessageHtmlFullView {
    boolean isEnabled();
}
