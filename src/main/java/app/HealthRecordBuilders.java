/*
 * Static factory helpers for Android Health Connect records. Each helper that returns a value
 * passes its arguments, in the same order and without checks, to one platform Builder or sample
 * constructor and returns the new object. Builders come back unbuilt, so the caller finishes them
 * and calls build(). The sample helpers produce the list entries that the cadence and power
 * builders take.
 */
package app;

import android.health.connect.datatypes.BasalMetabolicRateRecord;
import android.health.connect.datatypes.BodyTemperatureRecord;
import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.MenstruationFlowRecord;
import android.health.connect.datatypes.MenstruationPeriodRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.PowerRecord;
import android.health.connect.datatypes.SexualActivityRecord;
import android.health.connect.datatypes.StepsCadenceRecord;
import android.health.connect.datatypes.StepsRecord;
import android.health.connect.datatypes.Vo2MaxRecord;
import android.health.connect.datatypes.units.Power;
import android.health.connect.datatypes.units.Temperature;

import java.time.Instant;
import java.util.List;

public final class HealthRecordBuilders {
    public static void init() {
    }

    public static void CopyOnWrite() {
    }

    public static void add() {
    }

    public static void addAll() {
    }

    public static void clear() {
    }

    public static void remove() {
    }

    public static void removeAll() {
    }

    public static void retainAll() {
    }

    public static void set() {
    }

    public static void sort() {
    }

    /**
     * The int is the measurement method and the double is the VO2 max reading in millilitres per
     * minute per kilogram, as the platform builder defines them.
     */
    public static Vo2MaxRecord.Builder newVo2MaxRecordBuilder(Metadata metadata, Instant instant, int i, double d) {
        return new Vo2MaxRecord.Builder(metadata, instant, i, d);
    }

    /**
     * count is the number of steps taken between start and end.
     */
    public static StepsRecord.Builder newStepsRecordBuilder(Metadata metadata, Instant start, Instant end, long count) {
        return new StepsRecord.Builder(metadata, start, end, count);
    }

    /**
     * The double is the cadence rate at the given instant; collect these samples into the list for
     * newStepsCadenceBuilder.
     */
    public static StepsCadenceRecord.StepsCadenceRecordSample newStepsCadenceSample(double d, Instant instant) {
        return new StepsCadenceRecord.StepsCadenceRecordSample(d, instant);
    }

    public static StepsCadenceRecord.Builder newStepsCadenceBuilder(Metadata metadata, Instant start, Instant end, List<StepsCadenceRecord.StepsCadenceRecordSample> list) {
        return new StepsCadenceRecord.Builder(metadata, start, end, list);
    }

    /**
     * The int is the protection-used code that the platform defines for this record.
     */
    public static SexualActivityRecord.Builder newSexualActivityBuilder(Metadata metadata, Instant instant, int i) {
        return new SexualActivityRecord.Builder(metadata, instant, i);
    }

    /**
     * One power reading at an instant, for the list passed to newPowerBuilder.
     */
    public static PowerRecord.PowerRecordSample newPowerSample(Power power, Instant instant) {
        return new PowerRecord.PowerRecordSample(power, instant);
    }

    public static PowerRecord.Builder newPowerBuilder(Metadata metadata, Instant start, Instant end, List<PowerRecord.PowerRecordSample> list) {
        return new PowerRecord.Builder(metadata, start, end, list);
    }

    /**
     * Marks a period from start to end; it takes no value beyond metadata.
     */
    public static MenstruationPeriodRecord.Builder newMenstruationPeriodBuilder(Metadata metadata, Instant start, Instant end) {
        return new MenstruationPeriodRecord.Builder(metadata, start, end);
    }

    /**
     * The int is the platform's menstrual flow code.
     */
    public static MenstruationFlowRecord.Builder newMenstruationFlowBuilder(Metadata metadata, Instant instant, int i) {
        return new MenstruationFlowRecord.Builder(metadata, instant, i);
    }

    public static HeartRateRecord.Builder newHeartRateBuilder(Metadata metadata, Instant start, Instant end, List<HeartRateRecord.HeartRateSample> list) {
        return new HeartRateRecord.Builder(metadata, start, end, list);
    }

    /**
     * The int is the platform's exercise type code.
     */
    public static ExerciseSessionRecord.Builder newExerciseSessionBuilder(Metadata metadata, Instant start, Instant end, int i) {
        return new ExerciseSessionRecord.Builder(metadata, start, end, i);
    }

    /**
     * The int is the measurement location code; the Temperature carries the reading.
     */
    public static BodyTemperatureRecord.Builder newBodyTemperatureBuilder(Metadata metadata, Instant instant, int i, Temperature temperature) {
        return new BodyTemperatureRecord.Builder(metadata, instant, i, temperature);
    }

    /**
     * The Power value carries the basal metabolic rate.
     */
    public static BasalMetabolicRateRecord.Builder newBasalMetabolicRateBuilder(Metadata metadata, Instant instant, Power power) {
        return new BasalMetabolicRateRecord.Builder(metadata, instant, power);
    }
}
