package support;

/**
 * Size of BikeData's sensorValues array: the parcel reader takes the written values back only
 * when their count equals COUNT (eight, as BikeData's notes give it).
 */
public final class SensorValueConfig {
    public static final int COUNT = 8;

    private SensorValueConfig() {}
}
