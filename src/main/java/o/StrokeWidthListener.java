/*
 * Callback interface with one method that receives a string.
 */
package o;

public interface StrokeWidthListener {
    void handle(String text);
}
