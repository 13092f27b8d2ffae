/*
 * Single-method interface for anything that can supply a MultiLineOutput measurement.
 */
package o;

public interface MeasurementConsumer
{
    MultiLineOutput getMeasurement();
}
