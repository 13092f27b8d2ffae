/*
 * Declares no members of its own; everything comes from BaseMarker.
 */
package o;

public interface ScheduleItemMarker extends BaseMarker {
}
