/*
 * Keeps its only instance, created behind a private constructor, in a static final field typed as
 * the interface it implements; the class adds no members.
 */
package o;

final class weeksBetween
        implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release BuiltInFictitiousFunctionClassFactory =
            new weeksBetween();

    private weeksBetween() {
    }
}
