/*
 * Declares one method that receives an OffsetUpdate typed by T.
 */
package o;

public interface LineTranslate<T> {
    void onTranslate(OffsetUpdate<T> offset);
}
