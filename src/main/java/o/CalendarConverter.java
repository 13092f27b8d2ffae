/*
 * Declares no members beyond those inherited from CalendarBase.
 */
package o;

public interface CalendarConverter extends CalendarBase {
}
