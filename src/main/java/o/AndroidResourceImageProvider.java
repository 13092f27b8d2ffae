/*
 * Holds an Android resource id as an immutable int, exposes it through getResId and includes it in
 * toString.
 */
package o;

public final class AndroidResourceImageProvider implements setExpandedTitleMargin {
    private final int resId;

    public AndroidResourceImageProvider(int resId) {
        this.resId = resId;
    }

    @Override
    public String toString() {
        return "AndroidResourceImageProvider(resId=" + this.resId + ")";
    }

    public final int getResId() {
        return this.resId;
    }
}
