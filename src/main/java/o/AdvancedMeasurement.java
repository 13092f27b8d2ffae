/*
 * Contract that turns a MeasurementInput into a text description; FACTORY delegates to
 * MeasurementFormatter.format.
 */
package o;

public interface AdvancedMeasurement {
    public static final AdvancedMeasurement FACTORY = MeasurementFormatter::format;

    String describe(MeasurementInput input);
}
