/*
 * Package-private interface with two accessors: an Object payload and a TimeSignal.
 */
package o;

interface ListIndex {

    Object payload();

    TimeSignal timeSignal();
}
