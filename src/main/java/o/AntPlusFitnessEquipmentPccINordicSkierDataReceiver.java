/*
 * Declares one API feature constant, CLIENT_TELEMETRY with value 1, and lists it as the sole entry
 * of ALL.
 */
package o;

public final class AntPlusFitnessEquipmentPccINordicSkierDataReceiver
{
    public static final ApiFeature CLIENT_TELEMETRY;
    public static final ApiFeature[] ALL;
    
    static {
        CLIENT_TELEMETRY = new ApiFeature("CLIENT_TELEMETRY", 1L);
        ALL = new ApiFeature[] { AntPlusFitnessEquipmentPccINordicSkierDataReceiver.CLIENT_TELEMETRY };
    }
}
