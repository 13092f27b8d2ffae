/*
 * Callback contract with one method that receives a two-dimensional float offset.
 */
package o;

public interface ListScrollListener {
    void setOffset(float x, float y);
}
