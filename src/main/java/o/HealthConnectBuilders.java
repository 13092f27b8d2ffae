/*
 * Thin factory helpers over Android Health Connect data types. Each create method calls one
 * platform constructor and returns the result unconfigured, so callers finish the returned
 * builders themselves. The five no-argument void methods have empty bodies.
 */
package o;

import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.RespiratoryRateRecord;
import android.health.connect.datatypes.SleepSessionRecord;
import android.health.connect.datatypes.SpeedRecord;
import android.health.connect.datatypes.units.Velocity;

public final class HealthConnectBuilders {
  // Intentionally empty.
  public static void noOp() {}

  public static void doNothing() {}

  public static void skip() {}

  public static void ignore() {}

  public static void idle() {}

  public static SpeedRecord.SpeedRecordSample createSpeedSample(
      Velocity speed, java.time.Instant time) {
    return new SpeedRecord.SpeedRecordSample(speed, time);
  }

  public static SleepSessionRecord.Stage createSleepStage(
      java.time.Instant startTime, java.time.Instant endTime, int stage) {
    // The int stage goes to the platform constructor as is; this method does no range check of its
    // own.
    return new SleepSessionRecord.Stage(startTime, endTime, stage);
  }

  public static RespiratoryRateRecord.Builder createRespiratoryRateBuilder(
      Metadata metadata, java.time.Instant time, double rate) {
    // metadata, time and rate go straight to the platform Builder, which is returned without
    // build() being called.
    return new RespiratoryRateRecord.Builder(metadata, time, rate);
  }

  public static Metadata.Builder createMetadataBuilder() {
      return new Metadata.Builder();
  }

  public static android.health.connect.datatypes.Device.Builder createDeviceBuilder() {
      return new android.health.connect.datatypes.Device.Builder();
  }

  public static DataOrigin.Builder createDataOriginBuilder() {
      return new DataOrigin.Builder();
  }
}
