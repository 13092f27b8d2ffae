/*
 * Provides static factories for setAvgLeftPedalSmoothness: one wraps a given Runnable, one wraps a
 * shared empty Runnable, and one returns a shared default instance.
 */
package o;

public final class notifyItemChanged {
    public static setAvgLeftPedalSmoothness fromRunnable(java.lang.Runnable runnable) {
        setTextDirection.requireNonNull(runnable, "run is null");
        return new wasReturnedFromScrap(runnable);
    }

    public static setAvgLeftPedalSmoothness fromEmptyRunnable() {
        // Goes through fromRunnable, so the result is a wasReturnedFromScrap wrapping the shared
        // empty runnable.
        return fromRunnable(dispatchVisibilityChanged.EMPTY_RUNNABLE);
    }

    public static setAvgLeftPedalSmoothness getDefault() {
        return LocalClassifierTypeSettingsDefault.INSTANCE;
    }
}
