package o;

final class StringDeserializer implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE = new StringDeserializer();

    private StringDeserializer() {
    }
}
