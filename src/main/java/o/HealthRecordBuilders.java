/*
 * Static helpers that construct Android Health Connect record builders and one cadence sample by
 * passing each argument straight to the platform constructor. They add no checks, defaults or
 * conversions of their own, so any validation is the platform's. Callers finish each builder
 * themselves, for example by calling build(). The empty no-argument methods do nothing.
 */
package o;

import android.health.connect.datatypes.BloodGlucoseRecord;
import android.health.connect.datatypes.BloodPressureRecord;
import android.health.connect.datatypes.CervicalMucusRecord;
import android.health.connect.datatypes.CyclingPedalingCadenceRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.RestingHeartRateRecord;
import android.health.connect.datatypes.SpeedRecord;
import android.health.connect.datatypes.TotalCaloriesBurnedRecord;
import android.health.connect.datatypes.WeightRecord;
import android.health.connect.datatypes.WheelchairPushesRecord;
import android.health.connect.datatypes.units.BloodGlucose;
import android.health.connect.datatypes.units.Energy;
import android.health.connect.datatypes.units.Mass;
import android.health.connect.datatypes.units.Pressure;

import java.time.Instant;
import java.util.List;

public final class HealthRecordBuilders {
    public static void reserved5() {
    }

    public static void reserved6() {
    }

    public static void reserved7() {
    }

    public static void reserved8() {
    }

    /**
     * A point-in-time record: a single instant plus the beats-per-minute value.
     */
    public static RestingHeartRateRecord.Builder newRestingHeartRateRecordBuilder(Metadata metadata, Instant time, long beatsPerMinute) {
        return new RestingHeartRateRecord.Builder(metadata, time, beatsPerMinute);
    }

    /**
     * Unlike the others, this returns a finished sample rather than a builder; note the rate comes
     * before the time.
     */
    public static CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample newCyclingPedalingCadenceRecordSample(double revolutionsPerMinute, Instant time) {
        return new CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample(revolutionsPerMinute, time);
    }

    /**
     * sensation and appearance are int codes as defined by the platform record type.
     */
    public static CervicalMucusRecord.Builder newCervicalMucusRecordBuilder(Metadata metadata, Instant time, int sensation, int appearance) {
        return new CervicalMucusRecord.Builder(metadata, time, sensation, appearance);
    }

    /**
     * An interval record: the count covers startTime to endTime.
     */
    public static WheelchairPushesRecord.Builder newWheelchairPushesRecordBuilder(Metadata metadata, Instant startTime, Instant endTime, long count) {
        return new WheelchairPushesRecord.Builder(metadata, startTime, endTime, count);
    }

    /**
     * Mass carries its own unit, so no unit conversion happens here.
     */
    public static WeightRecord.Builder newWeightRecordBuilder(Metadata metadata, Instant time, Mass mass) {
        return new WeightRecord.Builder(metadata, time, mass);
    }

    public static TotalCaloriesBurnedRecord.Builder newTotalCaloriesBurnedRecordBuilder(Metadata metadata, Instant startTime, Instant endTime, Energy energy) {
        return new TotalCaloriesBurnedRecord.Builder(metadata, startTime, endTime, energy);
    }

    /**
     * samples is a raw List, so element types are checked only by the platform constructor.
     */
    public static SpeedRecord.Builder newSpeedRecordBuilder(Metadata metadata, Instant startTime, Instant endTime, List samples) {
        return new SpeedRecord.Builder(metadata, startTime, endTime, samples);
    }

    /**
     * measurementLocation and bodyPosition are int codes, while both pressures are unit-bearing
     * Pressure objects.
     */
    public static BloodPressureRecord.Builder newBloodPressureRecordBuilder(Metadata metadata, Instant time, int measurementLocation, Pressure systolic, Pressure diastolic, int bodyPosition) {
        return new BloodPressureRecord.Builder(metadata, time, measurementLocation, systolic, diastolic, bodyPosition);
    }

    /**
     * specimenSource, relationToMeal and mealType are int codes passed through in the platform's
     * parameter order.
     */
    public static BloodGlucoseRecord.Builder newBloodGlucoseRecordBuilder(Metadata metadata, Instant time, int specimenSource, BloodGlucose bloodGlucose, int relationToMeal, int mealType) {
        return new BloodGlucoseRecord.Builder(metadata, time, specimenSource, bloodGlucose, relationToMeal, mealType);
    }

    public static void reserved1() {
    }

    public static void reserved2() {
    }

    public static void reserved3() {
    }

    public static void reserved4() {
    }
}
