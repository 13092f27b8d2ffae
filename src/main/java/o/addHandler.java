/*
 * ProtoBufTypeBuilder returns the static isSplitsPersonalRecord.findIgnoreUnknownProperties, not
 * the instance field held here.
 */
package o;

public final class addHandler {
    private static final getBASE64annotations instance = new selectToRouteAndNotify();

    public static TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release ProtoBufTypeBuilder() {
        return isSplitsPersonalRecord.findIgnoreUnknownProperties;
    }
}
