/*
 * Stateless implementation kept as one shared INSTANCE, and the private constructor prevents
 * creating others outside this class.
 */
package o;

final class OkHttp3Instrumentation implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE = new OkHttp3Instrumentation();

    private OkHttp3Instrumentation() {
    }
}
