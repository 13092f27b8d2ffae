/*
 * Value source of ValuePoint that also exposes x and y offsets and a disconnected flag.
 */
package o;

public interface OffsetPosition extends ValueSource<ValuePoint> {
   float getOffsetX();

   float getOffsetY();

   boolean isDisconnected();
}
