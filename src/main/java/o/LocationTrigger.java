/*
 * Callback contract with a single no-argument method that runs when a trigger fires.
 */
package o;

public interface LocationTrigger {
    void onTrigger();
}
