/*
 * Stateless singleton: the private constructor leaves INSTANCE, built once in the static block, as
 * the only instance, typed as the interface it implements.
 */
package o;

final class AntPlusFitnessEquipmentPccNordicSkierMethods implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release
{
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE;
    
    private AntPlusFitnessEquipmentPccNordicSkierMethods() {
    }
    
    static {
        INSTANCE = new AntPlusFitnessEquipmentPccNordicSkierMethods();
    }
}
