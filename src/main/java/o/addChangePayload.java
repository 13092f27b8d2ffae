/*
 * Chooses one of two float limits from isRemoved according to the sign of setScrapContainer's
 * delta, returning 0 when the bounds rule that direction out.
 */
package o;

public class addChangePayload implements clearPayload
{
    @Override
    public float values(final setScrapContainer setScrapContainer, final isRemoved isRemoved) {
        final float backwardLimit = isRemoved.getBackwardLimit();
        final float writeTypedObject = isRemoved.writeTypedObject();
        final prepareForNestedPrefetch bounds = isRemoved.getBounds();
        final float extras = setScrapContainer.getExtras();
        float result = 0.0f;
        // Returns 0 only when extras is positive and delta is negative; e.g. extras 1 with delta
        // -2 gives 0, while extras 0 with delta -2 goes on to the backward value.
        if (!(extras > 0.0f) || !(setScrapContainer.getDelta() < 0.0f)) {
            float backward;
            if (bounds.getInterfaceDescriptor() > 0.0f) {
                backward = 0.0f;
            }
            else {
                backward = backwardLimit;
            }
            float forward;
            if (bounds.getMax() < 0.0f) {
                forward = 0.0f;
            }
            else {
                forward = writeTypedObject;
            }
            // A delta of 0 or more takes the forward value; e.g. delta 3 with getMax() 5 returns
            // writeTypedObject(), and with getMax() -1 it returns 0. A NaN delta fails this test
            // and keeps the backward value.
            if (setScrapContainer.getDelta() >= 0.0f) {
                backward = forward;
            }
            result = backward;
        }
        return result;
    }
}
