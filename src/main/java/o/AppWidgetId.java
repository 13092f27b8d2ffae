/*
 * Holds one int as an immutable value, and equality, hashing and the string form all use only that
 * int, so two instances built from the same number are interchangeable as map keys.
 */
package o;

public final class AppWidgetId implements AccessibilityNodeInfoCompat$Api33Impl {
    private final int appWidgetId;

    public AppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public final int getAppWidgetId() {
        return this.appWidgetId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppWidgetId)) {
            return false;
        }
        if (this.appWidgetId != ((AppWidgetId) obj).appWidgetId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, so equal ids give equal hashes; for example, id 42 hashes to
        // 42.
        return this.appWidgetId;
    }

    @Override
    public String toString() {
        return "AppWidgetId(appWidgetId=" + this.appWidgetId + ')';
    }
}
