/*
 * Moves a large flat record of sensor and device state through an Android Parcel, writing every
 * field in declaration order and reading it back in the same order through the CREATOR. Strings
 * and the byte array keep null, the boolean travels as an int, and the two int arrays are read
 * into arrays of fixed size, which ties the writer to those sizes. The creator builds instances
 * through the int constructor, which skips the StringDecoder.initialize call that the no-argument
 * constructor makes; the static block and the creator itself also make that call.
 */
package com.calmevan.sensor.tread;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmevan.sensor.RaltabexSensorData;

import support.StringDecoder;

public class TreadSensorData extends RaltabexSensorData {
    /**
     * One of five longs in the record, each eight bytes on the wire, read back with readLong at
     * the same position.
     */
    public long eventTime;
    public String modelCode;
    public String releaseTag;
    public String buildTag;
    public String vendorTag;
    public int channelMask;
    /**
     * Whatever length the writer holds is written, but the reader accepts exactly four entries.
     */
    public int[] calibrationTable;
    public String statusText;
    public int errorSlot;
    public String eventText;
    public long sessionTime;
    public int dutyCycle;
    public int pwmLevel;
    public int pwmOffset;
    public int pidP;
    public int encoderTicks;
    public int hallCount;
    public int shockCount;
    public int vibrationLevel;
    public int tiltAngle;
    public int thermalSense;
    public int beltSpeed;
    public long uptimeMillis;
    public long runtimeMillis;
    public String partNumber;
    public String bootloaderVersion;
    public String hardwareId;
    public int motorState;
    /**
     * Must hold exactly one element when written, since the reader fills a one-element array.
     */
    public int[] speedHistory;
    public long lastEventTime;
    public int liftPosition;
    public int rollerSpeed;
    public int loadCells;
    public int rollerTemp;
    public int deckTemp;
    public int ambientTemp;
    public int liftTarget;
    public int rollerTarget;
    public int motorCurrent;
    public int power;
    public byte[] diagnosticBlock;
    public int inclineTarget;
    public int brakeState;
    public String versionA;
    public String versionB;
    public int faultCount;
    public int pidI;
    public int pidD;
    public int currentSense;
    public int voltageSense;
    public int stepCount;
    public String serialA;
    public String serialB;
    public int warningCount;
    public int elevatorState;
    public int doorState;
    public int limitA;
    public int limitB;
    public int limitC;
    public int counterA;
    public int counterB;
    public int counterC;
    public int encoderOffset;
    /**
     * Stored on the wire as an int rather than as a boolean value.
     */
    public boolean enabledFlag;
    public int pollCount;
    public int vibrationPeak;
    public int tiltTarget;
    public int thermalLimit;
    public int voltageLimit;
    public int currentLimit;
    public String configText;

    /**
     * Unlike the int constructor, this one repeats the class's static StringDecoder value on every
     * construction.
     */
    public TreadSensorData() {
        super();
        StringDecoder.initialize(8101228579768668884L);
    }

    /**
     * Used by the creator; its int is ignored, and it runs only the implicit no-argument
     * superclass constructor, without the StringDecoder call.
     */
    public TreadSensorData(int i) {}

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Ignores flags; positions alone identify fields, so any change here needs the matching change
     * in createFromParcel.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(eventTime);
        dest.writeString(modelCode);
        dest.writeString(releaseTag);
        dest.writeString(buildTag);
        dest.writeString(vendorTag);
        dest.writeInt(channelMask);
        // Example: {10, 20, 30, 40} writes 4 followed by the four ints, which is the only shape
        // the reader accepts.
        dest.writeIntArray(calibrationTable);
        dest.writeString(statusText);
        dest.writeInt(errorSlot);
        dest.writeString(eventText);
        dest.writeLong(sessionTime);
        dest.writeInt(dutyCycle);
        dest.writeInt(pwmLevel);
        dest.writeInt(pwmOffset);
        dest.writeInt(pidP);
        dest.writeInt(encoderTicks);
        dest.writeInt(hallCount);
        dest.writeInt(shockCount);
        dest.writeInt(vibrationLevel);
        dest.writeInt(tiltAngle);
        dest.writeInt(thermalSense);
        dest.writeInt(beltSpeed);
        dest.writeLong(uptimeMillis);
        dest.writeLong(runtimeMillis);
        dest.writeString(partNumber);
        dest.writeString(bootloaderVersion);
        dest.writeString(hardwareId);
        dest.writeInt(motorState);
        dest.writeIntArray(speedHistory);
        dest.writeLong(lastEventTime);
        dest.writeInt(liftPosition);
        dest.writeInt(rollerSpeed);
        dest.writeInt(loadCells);
        dest.writeInt(rollerTemp);
        dest.writeInt(deckTemp);
        dest.writeInt(ambientTemp);
        dest.writeInt(liftTarget);
        dest.writeInt(rollerTarget);
        dest.writeInt(motorCurrent);
        dest.writeInt(power);
        dest.writeByteArray(diagnosticBlock);
        dest.writeInt(inclineTarget);
        dest.writeInt(brakeState);
        dest.writeString(versionA);
        dest.writeString(versionB);
        dest.writeInt(faultCount);
        dest.writeInt(pidI);
        dest.writeInt(pidD);
        dest.writeInt(currentSense);
        dest.writeInt(voltageSense);
        dest.writeInt(stepCount);
        dest.writeString(serialA);
        dest.writeString(serialB);
        dest.writeInt(warningCount);
        dest.writeInt(elevatorState);
        dest.writeInt(doorState);
        dest.writeInt(limitA);
        dest.writeInt(limitB);
        dest.writeInt(limitC);
        dest.writeInt(counterA);
        dest.writeInt(counterB);
        dest.writeInt(counterC);
        dest.writeInt(encoderOffset);
        dest.writeInt(enabledFlag ? 1 : 0);
        dest.writeInt(pollCount);
        dest.writeInt(vibrationPeak);
        dest.writeInt(tiltTarget);
        dest.writeInt(thermalLimit);
        dest.writeInt(voltageLimit);
        dest.writeInt(currentLimit);
        // configText is the last value; new fields go after it here and after its read in
        // createFromParcel.
        dest.writeString(configText);
    }

    static {
        // Runs at class initialization before CREATOR is assigned, because static initializers run
        // in textual order.
        StringDecoder.initialize(8101228579768668884L);
    }

    /**
     * Found by Android through reflection under this exact name when unparcelling the class.
     */
    public static final Parcelable.Creator<TreadSensorData> CREATOR = new Parcelable.Creator<TreadSensorData>() {
        {
            // Runs once when the anonymous creator is constructed during class initialization,
            // with a value distinct from the class's own.
            StringDecoder.initialize(7494322781796203315L);
        }

        @Override
        public final TreadSensorData createFromParcel(Parcel in) {
            // Each read reapplies the class's static value here; the int constructor used next
            // makes no such call.
            StringDecoder.initialize(8101228579768668884L);
            // Built through the int constructor, so fields hold their defaults until the reads
            // below set each one.
            TreadSensorData data = new TreadSensorData(0);
            data.eventTime = in.readLong();
            data.modelCode = in.readString();
            data.releaseTag = in.readString();
            data.buildTag = in.readString();
            data.vendorTag = in.readString();
            data.channelMask = in.readInt();
            // readIntArray fills this array only if the length written for calibrationTable equals
            // 4 and throws otherwise, so the writer must supply exactly four entries.
            data.calibrationTable = new int[4];
            in.readIntArray(data.calibrationTable);
            data.statusText = in.readString();
            data.errorSlot = in.readInt();
            data.eventText = in.readString();
            data.sessionTime = in.readLong();
            data.dutyCycle = in.readInt();
            data.pwmLevel = in.readInt();
            data.pwmOffset = in.readInt();
            data.pidP = in.readInt();
            data.encoderTicks = in.readInt();
            data.hallCount = in.readInt();
            data.shockCount = in.readInt();
            data.vibrationLevel = in.readInt();
            data.tiltAngle = in.readInt();
            data.thermalSense = in.readInt();
            data.beltSpeed = in.readInt();
            data.uptimeMillis = in.readLong();
            data.runtimeMillis = in.readLong();
            data.partNumber = in.readString();
            data.bootloaderVersion = in.readString();
            data.hardwareId = in.readString();
            data.motorState = in.readInt();

            // read array from parcel
            data.speedHistory = new int[1];
            // As with calibrationTable, the written length must be exactly 1 for readIntArray to
            // accept it.
            in.readIntArray(data.speedHistory);

            data.lastEventTime = in.readLong();
            data.liftPosition = in.readInt();
            data.rollerSpeed = in.readInt();
            data.loadCells = in.readInt();
            data.rollerTemp = in.readInt();
            data.deckTemp = in.readInt();
            data.ambientTemp = in.readInt();
            data.liftTarget = in.readInt();
            data.rollerTarget = in.readInt();
            data.motorCurrent = in.readInt();
            data.power = in.readInt();
            // This takes whatever length was written. It returns null when the writer's array
            // was null.
            data.diagnosticBlock = in.createByteArray();
            data.inclineTarget = in.readInt();
            data.brakeState = in.readInt();
            data.versionA = in.readString();
            data.versionB = in.readString();
            data.faultCount = in.readInt();
            data.pidI = in.readInt();
            data.pidD = in.readInt();
            data.currentSense = in.readInt();
            data.voltageSense = in.readInt();
            data.stepCount = in.readInt();
            data.serialA = in.readString();
            data.serialB = in.readString();
            data.warningCount = in.readInt();
            data.elevatorState = in.readInt();
            data.doorState = in.readInt();
            data.limitA = in.readInt();
            data.limitB = in.readInt();
            data.limitC = in.readInt();
            data.counterA = in.readInt();
            data.counterB = in.readInt();
            data.counterC = in.readInt();
            data.encoderOffset = in.readInt();
            // Any nonzero int reads as true; writeToParcel only ever writes 1 or 0.
            data.enabledFlag = in.readInt() != 0;
            data.pollCount = in.readInt();
            data.vibrationPeak = in.readInt();
            data.tiltTarget = in.readInt();
            data.thermalLimit = in.readInt();
            data.voltageLimit = in.readInt();
            data.currentLimit = in.readInt();
            data.configText = in.readString();
            return data;
        }

        // Returns an array of the requested size with every slot null, for Parcel to fill when
        // reading an array of these records.
        @Override
        public final TreadSensorData[] newArray(int size) {
            return new TreadSensorData[size];
        }
    };
}
