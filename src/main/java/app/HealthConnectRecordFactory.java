/*
 * Wraps Android Health Connect constructors in static methods that return oxygen saturation,
 * floors climbed, distance, body fat and basal body temperature record builders, heart-rate
 * samples, exercise routes, route location builders and exercise lap builders. Each method passes
 * its arguments straight to the platform constructor without checking them or keeping state, so
 * any validation and exceptions come from the platform types.
 */
package app;

import android.health.connect.datatypes.BasalBodyTemperatureRecord;
import android.health.connect.datatypes.BodyFatRecord;
import android.health.connect.datatypes.DistanceRecord;
import android.health.connect.datatypes.ExerciseLap;
import android.health.connect.datatypes.ExerciseRoute;
import android.health.connect.datatypes.ExerciseRoute.Location;
import android.health.connect.datatypes.FloorsClimbedRecord;
import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.OxygenSaturationRecord;
import android.health.connect.datatypes.units.Length;
import android.health.connect.datatypes.units.Percentage;
import android.health.connect.datatypes.units.Temperature;
import java.time.Instant;
import java.util.List;

public final class HealthConnectRecordFactory {
  public static OxygenSaturationRecord.Builder newOxygenSaturationRecord(Metadata paramMetadata, Instant paramInstant, Percentage paramPercentage) {
    return new OxygenSaturationRecord.Builder(paramMetadata, paramInstant, paramPercentage);
  }
  
  /**
   * The long is the beats-per-minute value and the Instant is the sample time, in the platform
   * constructor's order.
   */
  public static HeartRateRecord.HeartRateSample newHeartRateSample(long paramLong, Instant paramInstant) {
    return new HeartRateRecord.HeartRateSample(paramLong, paramInstant);
  }
  
  /**
   * Takes metadata, start time, end time and the number of floors climbed.
   */
  public static FloorsClimbedRecord.Builder newFloorsClimbedRecord(Metadata paramMetadata, Instant paramInstant1, Instant paramInstant2, double paramDouble) {
    return new FloorsClimbedRecord.Builder(paramMetadata, paramInstant1, paramInstant2, paramDouble);
  }
  
  /**
   * Routes are built from Location values, which callers can create with
   * newExerciseLocationBuilder.
   */
  public static ExerciseRoute newExerciseRoute(List<Location> paramList) {
    return new ExerciseRoute(paramList);
  }
  
  /**
   * The doubles are latitude and then longitude, following the platform builder's parameter order.
   */
  public static Location.Builder newExerciseLocationBuilder(Instant paramInstant, double paramDouble1, double paramDouble2) {
    return new Location.Builder(paramInstant, paramDouble1, paramDouble2);
  }
  
  /**
   * Has an empty body, like doNothing, skip, ignore, pass, idle and hold, so calling it has no
   * effect.
   */
  public static void noOp() {}
  
  public static ExerciseLap.Builder newExerciseLapBuilder(Instant paramInstant1, Instant paramInstant2) {
    return new ExerciseLap.Builder(paramInstant1, paramInstant2);
  }
  
  public static void doNothing() {}
  
  /**
   * Distance is given as a Length over the interval from the first Instant to the second.
   */
  public static DistanceRecord.Builder newDistanceRecordBuilder(Metadata paramMetadata, Instant paramInstant1, Instant paramInstant2, Length paramLength) {
    return new DistanceRecord.Builder(paramMetadata, paramInstant1, paramInstant2, paramLength);
  }
  
  public static BodyFatRecord.Builder newBodyFatRecordBuilder(Metadata paramMetadata, Instant paramInstant, Percentage paramPercentage) {
    return new BodyFatRecord.Builder(paramMetadata, paramInstant, paramPercentage);
  }
  
  /**
   * The int is the platform's measurement-location code, placed between the time and the
   * temperature.
   */
  public static BasalBodyTemperatureRecord.Builder newBasalBodyTemperatureBuilder(Metadata paramMetadata, Instant paramInstant, int paramInt, Temperature paramTemperature) {
    return new BasalBodyTemperatureRecord.Builder(paramMetadata, paramInstant, paramInt, paramTemperature);
  }
  
  public static void skip() {}
  
  public static void ignore() {}
  
  public static void pass() {}
  
  public static void idle() {}
  
  public static void hold() {}
}
