/*
 * Keeps one ShareInternalUtilityExternalSyntheticLambda1 in a static field, while getInstance
 * returns StringDeserializer.ProtoBufTypeBuilder rather than that field.
 */
package o;

public final class KeepName {
    private static final getBASE64annotations instance = new ShareInternalUtilityExternalSyntheticLambda1();

    public static TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release getInstance() {
        return StringDeserializer.ProtoBufTypeBuilder;
    }
}
