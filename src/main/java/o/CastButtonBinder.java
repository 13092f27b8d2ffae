/*
 * Field injection helpers for a MulticastButton: each static setter writes one dependency straight
 * into the button's field and advances the shared static counters rotation and counter.
 */
package o;

import com.calmevan.google.cast.support.MulticastButton;

public final class CastButtonBinder implements FieldInjector<MulticastButton> {
    // Branch counters stepped on every call; the parity of a step picks the path taken.
    private static int rotation = 1;
    private static int counter;

    public static void setCastAvailability(MulticastButton multicastButton, CastAvailability castAvailability) {
        // With counter at 0, next is 77, so rotation becomes 77 and parity is 1.
        int next = counter + 77;
        rotation = next % 128;
        int parity = next % 2;
        try {
            multicastButton.castAvailability = castAvailability;
            int after = counter + 41;
            rotation = after % 128;
            int afterParity = after % 2;
        } catch (Exception e) {
            // Any exception from the assignment, such as a null button, is passed on unchanged.
            throw e;
        }
    }

    public static void setSystemResources(MulticastButton multicastButton, SystemResources systemResources) {
        // This setter reads rotation and writes counter, the reverse of setCastAvailability, so
        // each setter feeds the other's counter.
        int next = rotation + 39;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        multicastButton.systemResources = systemResources;
        if (odd) {
            ((Object) null).hashCode();
        }
    }
}
