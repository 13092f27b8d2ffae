/*
 * Declares one handler method for each of three event types, taking FirstEvent, SecondEvent and
 * ThirdEvent.
 */
package o;

interface Callbacks {
    void onFirst(FirstEvent event);
    void onSecond(SecondEvent event);
    void onThird(ThirdEvent event);
}
