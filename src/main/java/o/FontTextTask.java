/*
 * Holds a font, a font name and a timestamp so that a later run passes all three to a static
 * method on setTextFont.
 */
package o;

final class FontTextTask implements Runnable {
    final String fontName;
    final setTextFont font;
    final long timestamp;

    @Override // java.lang.Runnable
    public final void run() {
        setTextFont.access$6000(this.font, this.fontName, this.timestamp);
    }

     FontTextTask(setTextFont font, String fontName, long timestamp) {
        this.font = font;
        this.fontName = fontName;
        this.timestamp = timestamp;
    }
}
