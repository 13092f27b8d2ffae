/*
 * Message type with one shared default instance, registered with isEnableLog in the static block
 * when the class loads. values dispatches on a one-based method code: 1 returns byte 1, 3 passes
 * INSTANCE with an empty string and five empty strings to cancel, 4 builds a new instance, 5 a new
 * onValidateInAppFailure, 6 returns INSTANCE, and 2 or any other code gives null.
 */
package o;

public final class onValidateInApp extends isEnableLog<onValidateInApp, onValidateInAppFailure> {
    static final onValidateInApp INSTANCE = new onValidateInApp();
    private int retryCount;
    private long lastTime;
    private boolean enabled;
    private long deadline;
    private boolean active;

    static {
        isEnableLog.values(onValidateInApp.class, INSTANCE);
    }

    private onValidateInApp() {
    }

    @Override
    protected final Object values(int method, Object arg1, Object arg2) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        } else if (index == 2) {
            return cancel(INSTANCE, "", new Object[]{"", "", "", "", ""});
        } else if (index == 3) {
            return new onValidateInApp();
        } else if (index == 4) {
            return new onValidateInAppFailure(null);
        } else if (index != 5) {
            return null;
        } else {
            return INSTANCE;
        }
    }
}
