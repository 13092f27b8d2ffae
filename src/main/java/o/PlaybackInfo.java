/*
 * Transforms a double by passing it boxed to CallDispatcher.invoke and unboxing the returned
 * Double.
 */
package o;

public final class PlaybackInfo implements DoubleTransform {
    @Override
    public final double apply(double n) {
        return ((Double) CallDispatcher.invoke(new Object[]{(double) n}, 1864243949, -1864243947, (int) System.currentTimeMillis())).doubleValue();
    }
}
