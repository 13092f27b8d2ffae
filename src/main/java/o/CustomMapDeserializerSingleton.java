/*
 * Holds the one shared instance of this marker interface implementation. The private constructor
 * keeps INSTANCE the only object of the class.
 */
package o;

final class CustomMapDeserializerSingleton implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE = new CustomMapDeserializerSingleton();

    private CustomMapDeserializerSingleton() {
    }
}
