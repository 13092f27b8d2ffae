/*
 * Single-method interface that reports an enabled flag as a boolean.
 */
package o;

public interface EnabledCheck {
    boolean isEnabled();
}
