/*
 * Holds one int resource id and builds toString, equals and hashCode from that id alone, so two
 * instances are equal exactly when their ids match.
 */
package o;

public final class ResourceCheckableColorProvider implements AntMessageParcel {
    private int resId;

    @Override
    public String toString() {
        return "ResourceCheckableColorProvider(resId=" + this.resId + ")";
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, which keeps it consistent with equals.
        return this.resId;
    }

    public final int getResId() {
        return this.resId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceCheckableColorProvider) || this.resId != ((ResourceCheckableColorProvider) other).resId) {
            return false;
        }
        return true;
    }
}
