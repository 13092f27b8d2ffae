/*
 * Interface pairing a String tag getter with a setter taking an
 * AnimatedImageCompositorFrameNeededResult.
 */
package o;

public interface FiltersPostPayload {
    String getTag();
    
    void setTag(final AnimatedImageCompositorFrameNeededResult result);
}
