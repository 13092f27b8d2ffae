/*
 * Stateless singleton: the private constructor leaves INSTANCE, created once when the class loads,
 * as its only instance.
 */
package o;

final class EducationResponse implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release
{
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE;
    
    static {
        INSTANCE = new EducationResponse();
    }
    
    private EducationResponse() {
    }
}
