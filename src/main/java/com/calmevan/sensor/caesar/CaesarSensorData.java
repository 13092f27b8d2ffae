/*
 * Carries one flat record of sensor readings across Android Parcel boundaries. writeToParcel
 * appends every public field to the parcel in declaration order. The CREATOR's createFromParcel
 * reads them back in that same order into an instance built with the int constructor, so the two
 * lists together form the wire format and must change together. Ints, floats and the single long
 * are written as bare values, while strings and the int and byte arrays carry their own length or
 * null marker. Class initialization, creator construction and each parcel read also pass a fixed
 * value to StringDecoder.initialize.
 */
package com.calmevan.sensor.caesar;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmevan.sensor.RaltabexSensorData;

import support.StringDecoder;

/**
 * Holds no logic beyond its fields; a field added here is only carried across a parcel once it is
 * written in writeToParcel and read at the matching position in createFromParcel.
 */
public class CaesarSensorData extends RaltabexSensorData {
    public int sequenceNumber;
    public float loadFactor;
    public float slopeValue;
    /**
     * Written with a length prefix, so any length, including zero, round-trips, and a null array
     * is written as length -1 and read back as null.
     */
    public int[] gearTable;
    public int sensorIndex;
    public int statusCode;
    public float peakForce;
    public int errorCode;
    public float averageSpeed;
    public float maxSpeed;
    public int lapCount;
    /**
     * Like the other String fields, may be null; writeString marks null and readString returns
     * null for it.
     */
    public String deviceLabel;
    public float pressureValue;
    public String firmwareVersion;
    public float scaleFactor;
    /**
     * Byte array with the same length-prefix and null rules as gearTable; createByteArray
     * allocates exactly the written length.
     */
    public byte[] payload;
    /**
     * The only long in the record, so it occupies eight bytes on the wire where each int or float
     * takes four.
     */
    public long timestampMillis;
    public float rateValue;
    public int channelCount;
    public float forceValue;
    public int gainA;
    public int gainB;
    public int resetCount;
    public float totalDistance;
    public int retryCount;
    public float currentLevel;
    public int offsetA;
    public int offsetB;
    public int cadenceRpm;
    public float wheelSpeed;
    public int pulseCount;
    public float pedalAngle;
    public int gearIndex;
    public String hardwareRevision;
    public int powerWatts;
    public float strokeRate;
    public int strokeCount;
    public int samplePeriod;
    public int bytesProcessed;
    public int totalBytes;
    public int powerAverage;
    public int cadenceAverage;
    public int voltageLevel;
    public int temperatureA;
    public int temperatureB;
    public int checksum;
    public int rawChecksum;
    public int heartRate;
    public String serialNumber;
    public String modelName;
    public String calibrationId;
    public int sessionId;
    public int channelIndex;
    public int windowSize;
    public int resistanceLevel;
    public int cycleCount;
    public int revolutionCount;
    public int filterOrder;
    public int filterGain;
    public String productCode;
    public int filterOffset;
    public int diagnosticFlag;
    public int equalizationMode;
    public int sampleCount;
    public int sequenceCode;
    public int statusFlag;
    public int modeFlag;
    public int hardwareId;
    public int linkQuality;
    public int batteryLevel;
    public int idleTime;
    public int activeTime;
    public int thresholdA;
    public int thresholdB;
    public int rangeA;
    public int rangeB;
    public int rangeC;
    public int rangeD;
    public float scaleFactorA;
    public float scaleFactorB;
    public int auxValueA;
    public int auxValueB;
    public int auxValueC;
    public int auxValueD;

    /**
     * Returns 0 because no field is a file descriptor, so the record needs no special content flag
     * when parcelled.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and appends fields one after another with no tags or version, so the reader
     * identifies each value purely by its position.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sequenceNumber);
        dest.writeFloat(loadFactor);
        dest.writeFloat(slopeValue);
        // Example: gearTable {3, 5} writes the count 2 and then 3 and 5; createIntArray later
        // reads the 2 and allocates a two-element array.
        dest.writeIntArray(gearTable);
        dest.writeInt(sensorIndex);
        dest.writeInt(statusCode);
        dest.writeFloat(peakForce);
        dest.writeInt(errorCode);
        dest.writeFloat(averageSpeed);
        dest.writeFloat(maxSpeed);
        dest.writeInt(lapCount);
        dest.writeString(deviceLabel);
        dest.writeFloat(pressureValue);
        dest.writeString(firmwareVersion);
        dest.writeFloat(scaleFactor);
        dest.writeByteArray(payload);
        // writeLong here must stay paired with readLong at the same position, or every later field
        // on the reader's side would be read from shifted bytes.
        dest.writeLong(timestampMillis);
        dest.writeFloat(rateValue);
        dest.writeInt(channelCount);
        dest.writeFloat(forceValue);
        dest.writeInt(gainA);
        dest.writeInt(gainB);
        dest.writeInt(resetCount);
        dest.writeFloat(totalDistance);
        dest.writeInt(retryCount);
        dest.writeFloat(currentLevel);
        dest.writeInt(offsetA);
        dest.writeInt(offsetB);
        dest.writeInt(cadenceRpm);
        dest.writeFloat(wheelSpeed);
        dest.writeInt(pulseCount);
        dest.writeFloat(pedalAngle);
        dest.writeInt(gearIndex);
        dest.writeString(hardwareRevision);
        dest.writeInt(powerWatts);
        dest.writeFloat(strokeRate);
        dest.writeInt(strokeCount);
        dest.writeInt(samplePeriod);
        dest.writeInt(bytesProcessed);
        dest.writeInt(totalBytes);
        dest.writeInt(powerAverage);
        dest.writeInt(cadenceAverage);
        dest.writeInt(voltageLevel);
        dest.writeInt(temperatureA);
        dest.writeInt(temperatureB);
        dest.writeInt(checksum);
        dest.writeInt(rawChecksum);
        dest.writeInt(heartRate);
        dest.writeString(serialNumber);
        dest.writeString(modelName);
        dest.writeString(calibrationId);
        dest.writeInt(sessionId);
        dest.writeInt(channelIndex);
        dest.writeInt(windowSize);
        dest.writeInt(resistanceLevel);
        dest.writeInt(cycleCount);
        dest.writeInt(revolutionCount);
        dest.writeInt(filterOrder);
        dest.writeInt(filterGain);
        dest.writeString(productCode);
        dest.writeInt(filterOffset);
        dest.writeInt(diagnosticFlag);
        dest.writeInt(equalizationMode);
        dest.writeInt(sampleCount);
        dest.writeInt(sequenceCode);
        dest.writeInt(statusFlag);
        dest.writeInt(modeFlag);
        dest.writeInt(hardwareId);
        dest.writeInt(linkQuality);
        dest.writeInt(batteryLevel);
        dest.writeInt(idleTime);
        dest.writeInt(activeTime);
        dest.writeInt(thresholdA);
        dest.writeInt(thresholdB);
        dest.writeInt(rangeA);
        dest.writeInt(rangeB);
        dest.writeInt(rangeC);
        dest.writeInt(rangeD);
        // These two floats and four ints end the record; anything appended after them must also be
        // read at the end of createFromParcel.
        dest.writeFloat(scaleFactorA);
        dest.writeFloat(scaleFactorB);
        dest.writeInt(auxValueA);
        dest.writeInt(auxValueB);
        dest.writeInt(auxValueC);
        dest.writeInt(auxValueD);
    }

    static {
        // Runs once when the class is initialized, and before the creator below is built, because
        // static initializers run in textual order.
        StringDecoder.initialize(2616518003495347789L);
    }

    /**
     * Android locates this public static field named CREATOR by reflection when it unparcels the
     * class by name, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<CaesarSensorData> CREATOR = new Parcelable.Creator<CaesarSensorData>() {
        {
            // Instance initializer of the anonymous creator; it runs once, during class
            // initialization when CREATOR is assigned, passing a value different from the class's
            // static block.
            StringDecoder.initialize(2629458571129712736L);
        }

        @Override
        public final CaesarSensorData createFromParcel(Parcel in) {
            // Passes the class's own static value again on every read, so the most recent call
            // before the fields are read uses that value rather than the creator's.
            StringDecoder.initialize(2616518003495347789L);
            CaesarSensorData sensorData = new CaesarSensorData(0);
            // Each read below mirrors one write in writeToParcel; a missing, extra or mistyped
            // read misaligns every field that follows it.
            sensorData.sequenceNumber = in.readInt();
            sensorData.loadFactor = in.readFloat();
            sensorData.slopeValue = in.readFloat();
            // Reads the length prefix first: -1 yields null, 0 an empty array, and any other count
            // an array of exactly that size.
            sensorData.gearTable = in.createIntArray();
            sensorData.sensorIndex = in.readInt();
            sensorData.statusCode = in.readInt();
            sensorData.peakForce = in.readFloat();
            sensorData.errorCode = in.readInt();
            sensorData.averageSpeed = in.readFloat();
            sensorData.maxSpeed = in.readFloat();
            sensorData.lapCount = in.readInt();
            sensorData.deviceLabel = in.readString();
            sensorData.pressureValue = in.readFloat();
            sensorData.firmwareVersion = in.readString();
            sensorData.scaleFactor = in.readFloat();
            // Same rule as gearTable: the written length decides the array's size, and a null
            // payload comes back null.
            sensorData.payload = in.createByteArray();
            sensorData.timestampMillis = in.readLong();
            sensorData.rateValue = in.readFloat();
            sensorData.channelCount = in.readInt();
            sensorData.forceValue = in.readFloat();
            sensorData.gainA = in.readInt();
            sensorData.gainB = in.readInt();
            sensorData.resetCount = in.readInt();
            sensorData.totalDistance = in.readFloat();
            sensorData.retryCount = in.readInt();
            sensorData.currentLevel = in.readFloat();
            sensorData.offsetA = in.readInt();
            sensorData.offsetB = in.readInt();
            sensorData.cadenceRpm = in.readInt();
            sensorData.wheelSpeed = in.readFloat();
            sensorData.pulseCount = in.readInt();
            sensorData.pedalAngle = in.readFloat();
            sensorData.gearIndex = in.readInt();
            sensorData.hardwareRevision = in.readString();
            sensorData.powerWatts = in.readInt();
            sensorData.strokeRate = in.readFloat();
            sensorData.strokeCount = in.readInt();
            sensorData.samplePeriod = in.readInt();
            sensorData.bytesProcessed = in.readInt();
            sensorData.totalBytes = in.readInt();
            sensorData.powerAverage = in.readInt();
            sensorData.cadenceAverage = in.readInt();
            sensorData.voltageLevel = in.readInt();
            sensorData.temperatureA = in.readInt();
            sensorData.temperatureB = in.readInt();
            sensorData.checksum = in.readInt();
            sensorData.rawChecksum = in.readInt();
            sensorData.heartRate = in.readInt();
            sensorData.serialNumber = in.readString();
            sensorData.modelName = in.readString();
            sensorData.calibrationId = in.readString();
            sensorData.sessionId = in.readInt();
            sensorData.channelIndex = in.readInt();
            sensorData.windowSize = in.readInt();
            sensorData.resistanceLevel = in.readInt();
            sensorData.cycleCount = in.readInt();
            sensorData.revolutionCount = in.readInt();
            sensorData.filterOrder = in.readInt();
            sensorData.filterGain = in.readInt();
            sensorData.productCode = in.readString();
            sensorData.filterOffset = in.readInt();
            sensorData.diagnosticFlag = in.readInt();
            sensorData.equalizationMode = in.readInt();
            sensorData.sampleCount = in.readInt();
            sensorData.sequenceCode = in.readInt();
            sensorData.statusFlag = in.readInt();
            sensorData.modeFlag = in.readInt();
            sensorData.hardwareId = in.readInt();
            sensorData.linkQuality = in.readInt();
            sensorData.batteryLevel = in.readInt();
            sensorData.idleTime = in.readInt();
            sensorData.activeTime = in.readInt();
            sensorData.thresholdA = in.readInt();
            sensorData.thresholdB = in.readInt();
            sensorData.rangeA = in.readInt();
            sensorData.rangeB = in.readInt();
            sensorData.rangeC = in.readInt();
            sensorData.rangeD = in.readInt();
            sensorData.scaleFactorA = in.readFloat();
            sensorData.scaleFactorB = in.readFloat();
            sensorData.auxValueA = in.readInt();
            sensorData.auxValueB = in.readInt();
            sensorData.auxValueC = in.readInt();
            sensorData.auxValueD = in.readInt();
            return sensorData;
        }

        // Returns an array of the given size with every slot null, for Parcel to fill when it
        // reads an array of these records.
        @Override
        public final CaesarSensorData[] newArray(int size) {
            return new CaesarSensorData[size];
        }
    };

    /**
     * Passes the value straight to RaltabexSensorData. The creator in this class always passes 0.
     */
    public CaesarSensorData(int i) {
        super(i);
    }
}
