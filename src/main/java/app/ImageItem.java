/*
 * Holds one image entry's id, position, label, description and tag, all fixed at construction,
 * plus a bitmap set later.
 */
package app;

import android.graphics.Bitmap;

public class ImageItem {
    /**
     * The only mutable field: null until setBitmap is called, and setBitmap(null) clears it again.
     */
    private Bitmap bitmap;
    private final String description;
    private final int id;
    private final String label;
    private final int position;
    private final String tag;

    public ImageItem(int id, int position, String label, String description, String tag) {
        this.id = id;
        this.position = position;
        this.label = label;
        this.description = description;
        this.tag = tag;
    }

    public int getId() {
        return this.id;
    }

    public int getPosition() {
        return this.position;
    }

    public String getLabel() {
        return this.label;
    }

    public String getDescription() {
        return this.description;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
