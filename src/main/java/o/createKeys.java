/*
 * Singleton: the private constructor makes the static BuiltInFictitiousFunctionClassFactory field
 * the only instance of this implementation.
 */
package o;

final class createKeys implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release BuiltInFictitiousFunctionClassFactory = new createKeys();

    private createKeys() {
    }
}
