/*
 * Declares an empty abstract class that only extends a nested base type.
 */
package o;

public abstract class AbstractSequenceBase extends SequencesKt__SequencesKtgenerateSequence2.Base {
}
