/*
 * Marker interface that adds nothing to the Marker type it extends.
 */
package o;

public interface ScheduleItemInviteClass extends SequencesKt__SequencesKtgenerateSequence1.Marker {
}
