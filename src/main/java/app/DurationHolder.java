/*
 * Keeps a private DurationStrategy built when the class loads, and returns a fixed DEFAULT
 * constant from getDefault.
 */
package app;

public final class DurationHolder {
    private static final DurationStrategy holder;

    static {
        holder = new MapMakerInternalMapAbstractStrongKeyEntry();
    }

    public static TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release getDefault() {
        return AntPlusFitnessEquipmentPccNordicSkierMethods.DEFAULT;
    }
}
