/*
 * Carries three strings and a size, all fixed at construction, plus a Typeface that is attached
 * afterwards through setTypeface.
 */
package o;

import android.graphics.Typeface;

public class TypefaceInfo {
    private final String description;
    private final String subtitle;
    private final float size;
    /**
     * The only mutable field. getTypeface returns null until setTypeface has been called.
     */
    private Typeface typeface;
    private final String title;

    public TypefaceInfo(String title, String subtitle, String description, float f) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.size = f;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public String getDescription() {
        return this.description;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }
}
