/*
 * Generic callback that receives a single value of type T through trigger.
 */
package app;

public interface TriggerCallback<T> {
    void trigger(T t);
}
