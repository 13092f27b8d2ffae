/*
 * getAnnotations returns the static Claims.BuiltInFictitiousFunctionClassFactory; the private
 * getIngestDelay field is created at class load but never read here.
 */
package o;

public final class getSignatureByteArrayLength {
    private static final getBASE64annotations annotations = new getIngestDelay();

    public static TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release getAnnotations() {
        return Claims.BuiltInFictitiousFunctionClassFactory;
    }
}
