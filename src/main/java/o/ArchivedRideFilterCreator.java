/*
 * Holds a fixed size, title, subtitle and description with an optional bitmap. scale() returns a
 * new instance whose dimensions are the old ones times the factor. When a bitmap is set, the copy
 * gets a filtered bitmap resized to the new dimensions, and the original instance is left
 * unchanged.
 */
package o;

import android.graphics.Bitmap;

public class ArchivedRideFilterCreator {
    /**
     * The only mutable field; setBitmap() may replace it at any time, including with null.
     */
    private Bitmap bitmap;
    private final int height;
    private final String subtitle;
    private final String title;
    private final int width;

    public ArchivedRideFilterCreator(int width, int height, String title, String subtitle, String description) {
        this.width = width;
        this.height = height;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    private final String description;

    public ArchivedRideFilterCreator scale(float factor) {
        // The int cast truncates: width 101 at factor 0.5 gives 50.5, stored as 50.
        ArchivedRideFilterCreator res = new ArchivedRideFilterCreator((int) (this.width * factor), (int) (this.height * factor), this.title, this.subtitle, this.description);
        Bitmap b = this.bitmap;
        // Without a bitmap, the copy carries only the size and text fields.
        if (b != null) {
            // A factor small enough to truncate either size to 0 makes createScaledBitmap throw.
            res.setBitmap(Bitmap.createScaledBitmap(b, res.width, res.height, true));
        }
        return res;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return this.width;
    }

    public String getTitle() {
        return this.title;
    }

    public int getHeight() {
        return this.height;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }
}
