package o;

/**
 * Told when observed content changes; SmoothRateLimiter forwards every ContentObserver change here.
 */
interface ContentChangeHandler {
    void onContentChanged();
}
