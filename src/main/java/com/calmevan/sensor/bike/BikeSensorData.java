/*
 * Carries one snapshot of bike sensor state between Android components as a Parcelable.
 * writeToParcel appends every field to the Parcel in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order into an instance built with the int constructor. A Parcel
 * holds no field names, so the two sequences must stay in lockstep, and any new field must go at
 * the same position in both. toString renders the snapshot as a multi-line report with packetData
 * shown as hex. All state lives in public fields that callers set directly, and nothing here
 * checks their values.
 */
package com.calmevan.sensor.bike;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.calmevan.sensor.RaltabexSensorData;

import java.util.Arrays;

import support.StringDecoder;

@Instrumented
public class BikeSensorData extends RaltabexSensorData {
    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel. It is
     * assigned once, in the static block below.
     */
    public static final Parcelable.Creator<BikeSensorData> CREATOR;
    public int adValue;
    public int appliedPositionOffset;
    public String bikeFrameSerial;
    public int calibrationState;
    public int currentResistance;
    public String dataWriteDate;
    public int dataWriteCycle;
    public String dataWriteTime;
    public int encoderAngle;
    /**
     * After createFromParcel this always has 15 entries, because it is allocated at that size
     * whatever the parcel held. On an instance built by a caller it is whatever was assigned,
     * possibly null, which writeToParcel sends as length -1.
     */
    public int[] errorMap;
    public int errorIndex;
    public int error1Code;
    public String error1Time;
    public int error2Code;
    public String error2Time;
    public int error3Code;
    public String error3Time;
    public int error4Code;
    public String error4Time;
    public int error5Code;
    public String error5Time;
    /**
     * Unlike errorMap, this is read back at whatever length was written, and it becomes null if
     * the writer's array was null.
     */
    public int[] newErrorMap;
    public int systemHealthStatus;
    public int immersiveResistanceBaseline;
    /**
     * Travels through the Parcel as an int: writeToParcel sends 1 for true and 0 for false, and
     * the reader treats any nonzero int as true.
     */
    public boolean immersiveResistanceEnabled;
    public int powerSource;
    public int powerZoneAutoFollowMinUpdateRpm;
    public int powerZoneAutoFollowMaxResistanceSetPoint;
    public int powerZoneAutoFollowRampDownRate;
    public int powerZoneAutoFollowRampUpRate;
    public int powerZoneAutoFollowStatus;
    public float powerZoneAutoFollowTargetResistance;
    public int powerZoneAutoFollowPowerSetPoint;
    /**
     * Kept as an int on the wire and in memory. toString reports it as a boolean, so 0 prints
     * false and any other value, such as 2, prints true.
     */
    public int powerZoneAutoFollowEnabled;
    public float resistanceOffset;
    public int stallThreshold;
    public int positionOffset;
    public int loadCellZeroData;
    public int loadCellCalSpan;
    public int loadCellTableStatus;
    public int loadCellTempCount;
    public long loadCellVolume;
    public String packetTime;
    public String qSerial;
    public int stepperMotorStartPosition;
    public int stepperMotorEndPosition;
    public String firmwareVersion;
    public float loadCellOffset;
    public int platform;
    public long rpm;
    public String loadCellVersion;
    /**
     * Raw bytes that toString prints as two lowercase hex digits each. A null value prints as an
     * empty string rather than "null".
     */
    public byte[] packetData;
    public String pSerial;
    public long stepperMotorPosition;
    public float power;
    public String loadCellSerial;
    public String loadCellTable;
    public String hardwareVersion;
    public int loadCellTableCrc;
    public int systemState;
    public int targetResistance;
    public float v1Resistance;
    
    static {
        StringDecoder.prepare(2051484342488583837L);
        CREATOR = (Parcelable.Creator)new Parcelable.Creator<BikeSensorData>() {
            {
                StringDecoder.prepare(-84286839330707847L);
            }
            
            @Override
            public final BikeSensorData createFromParcel(final Parcel parcel) {
                StringDecoder.prepare(2051484342488583837L);
                // Uses the int constructor, which passes 0 to the base class and skips the extra
                // StringDecoder.prepare call that the no-arg constructor makes.
                final BikeSensorData bikeSensorData = new BikeSensorData(0);
                // Each read below must match the type and position of the matching write in
                // writeToParcel. For example, rpm is a long, so reading it with readInt would
                // leave four bytes behind and shift every later field.
                bikeSensorData.packetTime = parcel.readString();
                bikeSensorData.firmwareVersion = parcel.readString();
                bikeSensorData.rpm = parcel.readLong();
                bikeSensorData.currentResistance = parcel.readInt();
                bikeSensorData.targetResistance = parcel.readInt();
                bikeSensorData.loadCellVolume = parcel.readLong();
                bikeSensorData.stepperMotorPosition = parcel.readLong();
                bikeSensorData.stepperMotorStartPosition = parcel.readInt();
                bikeSensorData.stepperMotorEndPosition = parcel.readInt();
                bikeSensorData.calibrationState = parcel.readInt();
                bikeSensorData.encoderAngle = parcel.readInt();
                bikeSensorData.power = parcel.readFloat();
                bikeSensorData.loadCellTableStatus = parcel.readInt();
                bikeSensorData.systemState = parcel.readInt();
                bikeSensorData.errorIndex = parcel.readInt();
                bikeSensorData.error1Code = parcel.readInt();
                // readString returns null where the writer passed a null string, so each
                // errorNTime field can come back null.
                bikeSensorData.error1Time = parcel.readString();
                bikeSensorData.error2Code = parcel.readInt();
                bikeSensorData.error2Time = parcel.readString();
                bikeSensorData.error3Code = parcel.readInt();
                bikeSensorData.error3Time = parcel.readString();
                bikeSensorData.error4Code = parcel.readInt();
                bikeSensorData.error4Time = parcel.readString();
                bikeSensorData.error5Code = parcel.readInt();
                bikeSensorData.error5Time = parcel.readString();
                // The error map is only filled when exactly 15 entries were written; otherwise it stays zeroed
                bikeSensorData.errorMap = new int[15];
                // writeIntArray puts the array length first, or -1 for a null array, so this is
                // that prefix and not an entry.
                final int int1 = parcel.readInt();
                if (int1 == 15) {
                    for (int i = 0; i < int1; ++i) {
                        bikeSensorData.errorMap[i] = parcel.readInt();
                    }
                }
                else {
                    LogInstrumentation.e("BikeData", "Size of int array [" + int1 + "] does not match array expected :" + 15);
                    // The entries are still read and dropped so that the next read lands on
                    // loadCellTable. For example, a 10-entry array logs and skips 10 ints, leaving
                    // errorMap all zeros. A null array (prefix -1) skips none, because the loop
                    // condition 0 < -1 is false at once.
                    for (int i = 0; i < int1; ++i) {
                        parcel.readInt();
                    }
                }
                // Read only after the whole errorMap block has been consumed in both branches
                // above, which keeps this string aligned with its write.
                bikeSensorData.loadCellTable = parcel.readString();
                // This takes whatever length was written. It returns null when the writer's
                // array was null.
                bikeSensorData.packetData = parcel.createByteArray();
                bikeSensorData.hardwareVersion = parcel.readString();
                // platform is an int sitting between two strings, so swapping its position with
                // hardwareVersion would read string bytes as a number.
                bikeSensorData.platform = parcel.readInt();
                bikeSensorData.pSerial = parcel.readString();
                bikeSensorData.qSerial = parcel.readString();
                bikeSensorData.bikeFrameSerial = parcel.readString();
                bikeSensorData.loadCellSerial = parcel.readString();
                bikeSensorData.loadCellOffset = parcel.readFloat();
                bikeSensorData.loadCellTableCrc = parcel.readInt();
                bikeSensorData.dataWriteCycle = parcel.readInt();
                bikeSensorData.dataWriteDate = parcel.readString();
                bikeSensorData.dataWriteTime = parcel.readString();
                bikeSensorData.loadCellZeroData = parcel.readInt();
                bikeSensorData.loadCellCalSpan = parcel.readInt();
                bikeSensorData.loadCellTempCount = parcel.readInt();
                bikeSensorData.resistanceOffset = parcel.readFloat();
                bikeSensorData.positionOffset = parcel.readInt();
                bikeSensorData.v1Resistance = parcel.readFloat();
                bikeSensorData.loadCellVersion = parcel.readString();
                bikeSensorData.appliedPositionOffset = parcel.readInt();
                bikeSensorData.stallThreshold = parcel.readInt();
                bikeSensorData.adValue = parcel.readInt();
                bikeSensorData.powerZoneAutoFollowEnabled = parcel.readInt();
                bikeSensorData.powerZoneAutoFollowPowerSetPoint = parcel.readInt();
                bikeSensorData.powerZoneAutoFollowTargetResistance = parcel.readFloat();
                bikeSensorData.powerZoneAutoFollowStatus = parcel.readInt();
                bikeSensorData.powerZoneAutoFollowRampUpRate = parcel.readInt();
                bikeSensorData.powerZoneAutoFollowRampDownRate = parcel.readInt();
                bikeSensorData.powerZoneAutoFollowMaxResistanceSetPoint = parcel.readInt();
                bikeSensorData.powerZoneAutoFollowMinUpdateRpm = parcel.readInt();
                bikeSensorData.powerSource = parcel.readInt();
                // Decodes the 1-or-0 int written for the boolean field.
                bikeSensorData.immersiveResistanceEnabled = (parcel.readInt() != 0);
                bikeSensorData.immersiveResistanceBaseline = parcel.readInt();
                bikeSensorData.systemHealthStatus = parcel.readInt();
                // Read last because it is written last. Any field added to the format has to take
                // the same position in both methods.
                bikeSensorData.newErrorMap = parcel.createIntArray();
                return bikeSensorData;
            }
            
            @Override
            public final BikeSensorData[] newArray(final int n) {
                // Slots start as null. A negative n throws NegativeArraySizeException here, unlike
                // the diagnostic class, which clamps n to zero.
                return new BikeSensorData[n];
            }
        };
    }
    
    /**
     * Runs the base no-arg constructor, which calls StringDecoder.prepare, and then calls it again
     * with this class's own number.
     */
    public BikeSensorData() {
        super();
        StringDecoder.prepare(2051484342488583837L);
    }
    
    /**
     * Only passes n on to the base constructor, which calls StringDecoder.prepare once.
     * createFromParcel builds its instances through this form with 0.
     */
    public BikeSensorData(final int n) {
        super(n);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final String toString() {
        // Collects packetData as hex. It stays empty when packetData is null or has no bytes, so
        // both cases print the same empty value.
        final StringBuffer packetHex = new StringBuffer();
        if (this.packetData != null) {
            for (int i = 0; i < this.packetData.length; ++i) {
                // With a byte argument, %02x prints the unsigned value padded to two digits, so
                // the bytes {0x0A, -1} become "0aff".
                packetHex.append(String.format("%02x", this.packetData[i]));
            }
        }
        // Only some string fields are swapped for "" when null: packetTime, firmwareVersion,
        // hardwareVersion and the four serials. The error times, loadCellTable, dataWriteDate,
        // dataWriteTime and loadCellVersion print "null", and Arrays.toString prints "null" for a
        // null errorMap or newErrorMap.
        return "RPM = " + this.rpm + "\nPower = " + this.power + "\nCurrent resistance = " + this.currentResistance + "\nTarget resistance = " + this.targetResistance + "\nStepper motor position = " + this.stepperMotorPosition + "\nLoad cell volume = " + this.loadCellVolume + "\nFirmware Version Number = " + ((this.firmwareVersion == null) ? "" : this.firmwareVersion) + "\nPacket Data = " + packetHex.toString() + "\nPacket Time = " + ((this.packetTime == null) ? "" : this.packetTime) + "\nStepper Motor Start Position = " + this.stepperMotorStartPosition + "\nStepper Motor End Position = " + this.stepperMotorEndPosition + "\nCalibration State = " + this.calibrationState + "\nHardware Version = " + ((this.hardwareVersion == null) ? "" : this.hardwareVersion) + "\nPlatform = " + this.platform + "\nEncoder Angle = " + this.encoderAngle + "\nLoad Cell Table Status = " + this.loadCellTableStatus + "\nSystem State = " + this.systemState + "\nError Index = " + this.errorIndex + "\nError 1 Code = " + this.error1Code + "\nError 1 Time = " + this.error1Time + "\nError 2 Code = " + this.error2Code + "\nError 2 Time = " + this.error2Time + "\nError 3 Code = " + this.error3Code + "\nError 3 Time = " + this.error3Time + "\nError 4 Code = " + this.error4Code + "\nError 4 Time = " + this.error4Time + "\nError 5 Code = " + this.error5Code + "\nError 5 Time = " + this.error5Time + "\nError Map = " + Arrays.toString(this.errorMap) + "\nLoad cell table = " + this.loadCellTable + "\nP Serial = " + ((this.pSerial == null) ? "" : this.pSerial) + "\nQ Serial = " + ((this.qSerial == null) ? "" : this.qSerial) + "\nBike Frame Serial = " + ((this.bikeFrameSerial == null) ? "" : this.bikeFrameSerial) + "\nLoad Cell Serial = " + ((this.loadCellSerial == null) ? "" : this.loadCellSerial) + "\nLoad Cell Offset = " + this.loadCellOffset + "\nLoad Cell Table Crc = " + this.loadCellTableCrc + "\nData Write Cycle = " + this.dataWriteCycle + "\nData Write Date = " + this.dataWriteDate + "\nData Write Time = " + this.dataWriteTime + "\nLoad Cell Zero Data = " + this.loadCellZeroData + "\nLoad Cell Cal Span = " + this.loadCellCalSpan + "\nLoad Cell Temp Count = " + this.loadCellTempCount + "\nResistance Offset = " + this.resistanceOffset + "\nPosition Offset = " + this.positionOffset + "\nV1 Resistance = " + this.v1Resistance + "\nLoad Cell Version = " + this.loadCellVersion + "\nApplied Position Offset = " + this.appliedPositionOffset + "\nStall threshold = " + this.stallThreshold + "\nAD value = " + this.adValue + "\nPower Zone Auto Follow Enabled = " + (this.powerZoneAutoFollowEnabled != 0) + "\nPower Zone Auto Follow Power Set Point = " + this.powerZoneAutoFollowPowerSetPoint + "\nPower Zone Auto Follow Target Resistance = " + this.powerZoneAutoFollowTargetResistance + "\nPower Zone Auto Follow Status = " + this.powerZoneAutoFollowStatus + "\nPower Zone Auto Follow Ramp Up Rate = " + this.powerZoneAutoFollowRampUpRate + "\nPower Zone Auto Follow Ramp Down Rate = " + this.powerZoneAutoFollowRampDownRate + "\nPower Zone Auto Follow Max Resistance Set Point = " + this.powerZoneAutoFollowMaxResistanceSetPoint + "\nPower Zone Auto Follow Min Update RPM = " + this.powerZoneAutoFollowMinUpdateRpm + "\nPower Source = " + this.powerSource + "\nImmersive Resistance Enabled = " + this.immersiveResistanceEnabled + "\nImmersive Resistance Baseline = " + this.immersiveResistanceBaseline + "\nSystem Health Status = " + this.systemHealthStatus + "\nNew Error Map = " + Arrays.toString(this.newErrorMap);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.packetTime);
        parcel.writeString(this.firmwareVersion);
        // Written as a long, 8 bytes, and read back with readLong. loadCellVolume and
        // stepperMotorPosition follow the same rule.
        parcel.writeLong(this.rpm);
        parcel.writeInt(this.currentResistance);
        parcel.writeInt(this.targetResistance);
        parcel.writeLong(this.loadCellVolume);
        parcel.writeLong(this.stepperMotorPosition);
        parcel.writeInt(this.stepperMotorStartPosition);
        parcel.writeInt(this.stepperMotorEndPosition);
        parcel.writeInt(this.calibrationState);
        parcel.writeInt(this.encoderAngle);
        // Floats are written as 4 bytes and read back with readFloat at the matching position.
        parcel.writeFloat(this.power);
        parcel.writeInt(this.loadCellTableStatus);
        parcel.writeInt(this.systemState);
        parcel.writeInt(this.errorIndex);
        parcel.writeInt(this.error1Code);
        parcel.writeString(this.error1Time);
        parcel.writeInt(this.error2Code);
        parcel.writeString(this.error2Time);
        parcel.writeInt(this.error3Code);
        parcel.writeString(this.error3Time);
        parcel.writeInt(this.error4Code);
        parcel.writeString(this.error4Time);
        parcel.writeInt(this.error5Code);
        parcel.writeString(this.error5Time);
        // Writes the length, then the entries, or -1 for null. createFromParcel keeps the values
        // only when that length is exactly 15, so an array of any other size arrives as 15 zeros.
        parcel.writeIntArray(this.errorMap);
        parcel.writeString(this.loadCellTable);
        // Length-prefixed in the same way, so a null array reads back as null and an empty one as
        // an empty array.
        parcel.writeByteArray(this.packetData);
        parcel.writeString(this.hardwareVersion);
        parcel.writeInt(this.platform);
        parcel.writeString(this.pSerial);
        parcel.writeString(this.qSerial);
        parcel.writeString(this.bikeFrameSerial);
        parcel.writeString(this.loadCellSerial);
        parcel.writeFloat(this.loadCellOffset);
        parcel.writeInt(this.loadCellTableCrc);
        parcel.writeInt(this.dataWriteCycle);
        parcel.writeString(this.dataWriteDate);
        parcel.writeString(this.dataWriteTime);
        parcel.writeInt(this.loadCellZeroData);
        parcel.writeInt(this.loadCellCalSpan);
        parcel.writeInt(this.loadCellTempCount);
        parcel.writeFloat(this.resistanceOffset);
        parcel.writeInt(this.positionOffset);
        parcel.writeFloat(this.v1Resistance);
        parcel.writeString(this.loadCellVersion);
        parcel.writeInt(this.appliedPositionOffset);
        parcel.writeInt(this.stallThreshold);
        parcel.writeInt(this.adValue);
        parcel.writeInt(this.powerZoneAutoFollowEnabled);
        parcel.writeInt(this.powerZoneAutoFollowPowerSetPoint);
        parcel.writeFloat(this.powerZoneAutoFollowTargetResistance);
        parcel.writeInt(this.powerZoneAutoFollowStatus);
        parcel.writeInt(this.powerZoneAutoFollowRampUpRate);
        parcel.writeInt(this.powerZoneAutoFollowRampDownRate);
        parcel.writeInt(this.powerZoneAutoFollowMaxResistanceSetPoint);
        parcel.writeInt(this.powerZoneAutoFollowMinUpdateRpm);
        parcel.writeInt(this.powerSource);
        // The boolean goes out as an int, and createFromParcel maps any nonzero value back to
        // true.
        parcel.writeInt(this.immersiveResistanceEnabled ? 1 : 0);
        parcel.writeInt(this.immersiveResistanceBaseline);
        parcel.writeInt(this.systemHealthStatus);
        // The reading side accepts any length, so this array does not need the 15 entries that
        // errorMap does.
        parcel.writeIntArray(this.newErrorMap);
    }
}
