/*
 * Defines one operation that folds a device event into a device state and returns the resulting
 * state.
 */
package o;

public interface Combiner {
    DeviceState combine(DeviceState state, DeviceEvent event);
}
