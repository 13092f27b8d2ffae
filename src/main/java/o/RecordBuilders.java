/*
 * Thin static wrappers around the Health Connect record Builder constructors, plus two methods
 * with empty bodies.
 */
package o;

import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;
import android.health.connect.datatypes.BodyWaterMassRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Energy;
import android.health.connect.datatypes.units.Mass;
import java.time.Instant;

public final class RecordBuilders {
    public static void noOp() {
    }

    public static void doNothing() {
    }

    /**
     * A single instant marks the reading, and each call returns a new, separate builder.
     */
    public static BodyWaterMassRecord.Builder bodyWaterMassRecordBuilder(Metadata metadata, Instant time, Mass mass) {
        return new BodyWaterMassRecord.Builder(metadata, time, mass);
    }

    /**
     * This record covers a span of time, so both start and end instants are passed, start first.
     */
    public static ActiveCaloriesBurnedRecord.Builder activeCaloriesBurnedRecordBuilder(Metadata metadata, Instant startTime, Instant endTime, Energy energy) {
        return new ActiveCaloriesBurnedRecord.Builder(metadata, startTime, endTime, energy);
    }
}
