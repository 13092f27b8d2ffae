/*
 * A subtype of PeriodSourceBase that declares no members of its own.
 */
package o;

public interface PeriodSource extends PeriodSourceBase {
}
