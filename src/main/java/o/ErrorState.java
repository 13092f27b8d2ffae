/*
 * Holds two shared ErrorState values, NO_ERROR and ERROR, each with a null cause. Both stay null
 * when KotshiAchievementCategoryJsonAdapter.findIgnoreUnknownProperties is set during class
 * initialisation.
 */
package o;

final class ErrorState {
    static ErrorState ERROR;
    static ErrorState NO_ERROR;
    final Throwable cause;
    final boolean hasError;

    static {
        if (KotshiAchievementCategoryJsonAdapter.findIgnoreUnknownProperties) {
            NO_ERROR = null;
            ERROR = null;
        } else {
            NO_ERROR = new ErrorState(false, null);
            ERROR = new ErrorState(true, null);
        }
    }

    ErrorState(boolean hasError, Throwable cause) {
        this.hasError = hasError;
        this.cause = cause;
    }
}
