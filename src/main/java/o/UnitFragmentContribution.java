package o;

final class UnitFragmentContribution implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE = new UnitFragmentContribution();

    private UnitFragmentContribution() {
    }
}
