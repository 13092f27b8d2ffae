/*
 * Base formatter whose overloads all end in format(float), which by default returns
 * String.valueOf(f). A subclass that overrides that one method changes every label, or it can
 * override a single overload for text specific to an axis or entry. Entry overloads read getValue
 * or getMainValue; the others format the float argument directly.
 */
package app;

public abstract class ValueLabelFormatter {
    /**
     * Ignores the axis and forwards to format(float).
     */
    @Deprecated
    public String format(float f, LabelAxis axis) {
        return format(f);
    }

    public String format(float f) {
        return String.valueOf(f);
    }

    public String axisLabel(float f, LabelAxis axis) {
        return format(f);
    }

    public String label(GroupedEntry entry) {
        return format(entry.getValue());
    }

    public String label(float f, GroupedEntry entry) {
        return format(f);
    }

    public String label(PointEntry entry) {
        return format(entry.getValue());
    }

    public String label(float f, Address address) {
        return format(f);
    }

    public String label(RadialEntry entry) {
        return format(entry.getValue());
    }

    public String label(Schedule schedule) {
        return format(schedule.getMainValue());
    }

    public String label(RangeEntry entry) {
        return format(entry.getMainValue());
    }
}
