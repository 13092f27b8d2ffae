/*
 * Holds a snapshot of bike readings, version strings and session details, and moves it between
 * processes through an Android Parcel. writeToParcel writes the fields in a fixed order that
 * differs from their declaration order. CREATOR.createFromParcel reads them back in exactly that
 * order and with the same types, so any field added, removed or reordered must change identically
 * in both methods. The constructor sizes sensorValues to SensorValueConfig.COUNT, and the reader
 * keeps that size, discarding a written array of any other length. The nested v3Data travels as
 * its own Parcelable and may be null.
 */
package com.calmevan.affernetservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import support.SensorValueConfig;
import support.StringDecoder;

/**
 * Represents data/information associated with the bike hardware.
 */
@Instrumented
public class BikeData implements Parcelable {

  public int dataVersion;

  public long startTimeMillis;
  public long endTimeMillis;
  public long uptimeMillis;
  public long lastUpdateMillis;

  public int sequenceNumber;

  public int flags;

  public String serialNumber;

  public int cadence;

  public float rpmAverage;

  public byte[] rawPayload;

  public int resistance;

  public int power;

  public int pedalRpm;

  public int calorieCount;
  public int torque;

  public int heartRate;
  public int maxPower;
  public int minPower;
  public int averagePower;

  public String bikeModel;
  public String firmwareVersion;
  public String softwareVersion;
  public String hardwareVersion;

  public int level;
  public int batteryPercent;

  public int temperature;

  public int errorCode;

  public int cadenceAverage;
  public int heartZone;
  public int peakHeartRate;

  public int gradePercent;

  public int signalStrength;

  public int mode;

  /**
   * After construction and after unparceling this holds SensorValueConfig.COUNT entries; the
   * reader drops values whose written count differs.
   */
  public int[] sensorValues;

  public float ratio;
  public int tiltAngle;
  public int zoneIndex;

  public String userId;

  public String region;

  public String location;

  public String locale;

  public String timezone;

  public String deviceName;
  public String appVersion;

  public float distanceKm;
  public String label;
  public String notes;
  public float weightKg;

  public int intervalSeconds;
  public int stepCount;

  public String statusMessage;
  public String sessionTag;
  public int retryCount;
  public int pageIndex;
  public int sliceCount;

  public int statusFlags;

  // Nested entity representing the v3 data.
  public V3BikeData v3Data;

  /**
   * Crosses the parcel as an int, 1 for true and 0 for false; reading treats any nonzero int as
   * true.
   */
  public boolean isValid;

  public int reservedOne;
  public int reservedTwo;

  public int[] histogram;

  /**
   * Each call, including the one inside createFromParcel, first passes a fixed long to
   * StringDecoder.init. v3Data starts null and dataVersion starts at 1, though unparceling
   * overwrites dataVersion with the written value.
   */
  public BikeData() {
    StringDecoder.init(6948524950016149224L);
    sensorValues = new int[SensorValueConfig.COUNT];
    v3Data = null;
    dataVersion = 1;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeLong(startTimeMillis);
    out.writeLong(endTimeMillis);
    out.writeLong(uptimeMillis);
    out.writeLong(lastUpdateMillis);
    out.writeInt(sequenceNumber);
    // this.flags is the field; the bare flags parameter holds the Parcel write flags and is only
    // passed on to writeParcelable for v3Data.
    out.writeInt(this.flags);
    out.writeString(serialNumber);
    // writeByteArray stores a length before the bytes, or -1 for null, so createByteArray on the
    // read side restores null as null.
    out.writeByteArray(rawPayload);
    out.writeString(firmwareVersion);
    out.writeInt(cadence);
    out.writeInt(power);
    out.writeInt(heartRate);
    out.writeInt(resistance);
    out.writeInt(calorieCount);
    out.writeInt(torque);
    out.writeInt(pedalRpm);
    out.writeString(bikeModel);
    out.writeInt(batteryPercent);
    out.writeString(softwareVersion);
    out.writeInt(errorCode);
    out.writeString(hardwareVersion);
    out.writeInt(tiltAngle);
    out.writeString(statusMessage);
    out.writeInt(signalStrength);
    out.writeString(deviceName);
    // writeIntArray writes the array length and then each int, and the reader parses that layout
    // by hand to check the length against SensorValueConfig.COUNT.
    out.writeIntArray(sensorValues);
    out.writeString(this.location);
    out.writeInt(temperature);
    out.writeString(region);
    out.writeString(locale);
    out.writeString(timezone);
    out.writeString(appVersion);
    out.writeFloat(distanceKm);
    out.writeInt(gradePercent);
    out.writeString(label);
    out.writeString(notes);
    out.writeInt(zoneIndex);
    out.writeInt(stepCount);
    out.writeInt(intervalSeconds);
    out.writeFloat(weightKg);
    out.writeInt(mode);
    out.writeInt(level);
    out.writeFloat(ratio);
    out.writeString(userId);
    out.writeInt(heartZone);
    out.writeInt(cadenceAverage);
    out.writeString(sessionTag);
    out.writeInt(retryCount);
    out.writeInt(pageIndex);
    out.writeInt(sliceCount);
    out.writeFloat(rpmAverage);
    out.writeInt(maxPower);
    out.writeInt(minPower);
    out.writeInt(averagePower);
    out.writeInt(peakHeartRate);
    out.writeInt(statusFlags);
    // writeParcelable records the class of v3Data before its contents and accepts null.
    out.writeParcelable(v3Data, flags);
    out.writeInt(dataVersion);
    out.writeInt(isValid ? 1 : 0);
    out.writeInt(reservedOne);
    out.writeInt(reservedTwo);
    // Like rawPayload, histogram round-trips null as null through writeIntArray and
    // createIntArray.
    out.writeIntArray(histogram);
  }

  static {
    // Runs once when the class loads, passing the same fixed long the constructor uses.
    StringDecoder.init(6948524950016149224L);
  }

  public static final Parcelable.Creator<BikeData> CREATOR =
      new Creator<BikeData>() {
        {
          StringDecoder.init(-7011141689275744620L);
        }

        @Override
        public BikeData createFromParcel(Parcel in) {
          // Going through the constructor sets every field to its default first; each read below
          // then overwrites one field in the same order writeToParcel wrote it.
          BikeData bikeData = new BikeData();
          bikeData.startTimeMillis = in.readLong();
          bikeData.endTimeMillis = in.readLong();
          bikeData.uptimeMillis = in.readLong();
          bikeData.lastUpdateMillis = in.readLong();
          bikeData.sequenceNumber = in.readInt();
          bikeData.flags = in.readInt();
          bikeData.serialNumber = in.readString();
          bikeData.rawPayload = in.createByteArray();
          bikeData.firmwareVersion = in.readString();
          bikeData.cadence = in.readInt();
          bikeData.power = in.readInt();
          bikeData.heartRate = in.readInt();
          bikeData.resistance = in.readInt();
          bikeData.calorieCount = in.readInt();
          bikeData.torque = in.readInt();
          bikeData.pedalRpm = in.readInt();
          bikeData.bikeModel = in.readString();
          bikeData.batteryPercent = in.readInt();
          bikeData.softwareVersion = in.readString();
          bikeData.errorCode = in.readInt();
          bikeData.hardwareVersion = in.readString();
          bikeData.tiltAngle = in.readInt();
          bikeData.statusMessage = in.readString();
          bikeData.signalStrength = in.readInt();
          bikeData.deviceName = in.readString();
          // A fresh zero-filled array of SensorValueConfig.COUNT ints receives the values, so on a
          // length mismatch every entry stays 0.
          bikeData.sensorValues = new int[SensorValueConfig.COUNT];
          // The values are only kept when the written length matches the expected count.
          int readSensorValuesLength = in.readInt();
          if (readSensorValuesLength == bikeData.sensorValues.length) {
            for (int i = 0; i < readSensorValuesLength; i++) {
              bikeData.sensorValues[i] = in.readInt();
            }
          } else {
            LogInstrumentation.e(
                "BikeData",
                "Size of int array [" + readSensorValuesLength
                    + "] does not match array expected :"
                    + SensorValueConfig.COUNT);
            // The written ints are still consumed so later reads stay aligned. For example, if
            // COUNT were 8 and 6 values were written, the error is logged, 6 ints are skipped and
            // reading continues with location. A length of -1 skips nothing.
            for (int i = 0; i < readSensorValuesLength; i++) {
              in.readInt();
            }
          }
          bikeData.location = in.readString();
          bikeData.temperature = in.readInt();
          bikeData.region = in.readString();
          bikeData.locale = in.readString();
          bikeData.timezone = in.readString();
          bikeData.appVersion = in.readString();
          bikeData.distanceKm = in.readFloat();
          bikeData.gradePercent = in.readInt();
          bikeData.label = in.readString();
          bikeData.notes = in.readString();
          bikeData.zoneIndex = in.readInt();
          bikeData.stepCount = in.readInt();
          bikeData.intervalSeconds = in.readInt();
          bikeData.weightKg = in.readFloat();
          bikeData.mode = in.readInt();
          bikeData.level = in.readInt();
          bikeData.ratio = in.readFloat();
          bikeData.userId = in.readString();
          bikeData.heartZone = in.readInt();
          bikeData.cadenceAverage = in.readInt();
          bikeData.sessionTag = in.readString();
          bikeData.retryCount = in.readInt();
          bikeData.pageIndex = in.readInt();
          bikeData.sliceCount = in.readInt();
          bikeData.rpmAverage = in.readFloat();
          bikeData.maxPower = in.readInt();
          bikeData.minPower = in.readInt();
          bikeData.averagePower = in.readInt();
          bikeData.peakHeartRate = in.readInt();
          bikeData.statusFlags = in.readInt();
          // V3BikeData's class loader is used to instantiate the nested object named in the
          // parcel; a null written value comes back as null.
          bikeData.v3Data = in.readParcelable(V3BikeData.class.getClassLoader());
          bikeData.dataVersion = in.readInt();
          bikeData.isValid = in.readInt() != 0;
          bikeData.reservedOne = in.readInt();
          bikeData.reservedTwo = in.readInt();
          bikeData.histogram = in.createIntArray();
          return bikeData;
        }

        @Override
        public BikeData[] newArray(int size) {
          return new BikeData[size];
        }
      };
}
