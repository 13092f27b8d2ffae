/*
 * Maps true to SwitchState.On and false to SwitchState.Off.
 */
package app;

public final class NestedScrollModes {
    public static final SwitchState toScrollingType(boolean z) {
        return z ? SwitchState.On : SwitchState.Off;
    }
}
