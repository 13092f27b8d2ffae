/*
 * Builds a DefaultInstance when the class is initialized; get reads
 * FrescoInstrumenter.defaultModule on every call rather than caching it.
 */
package o;

public final class Product {
    private static final BaseInstance instance = new DefaultInstance();

    public static TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release get() {
        return FrescoInstrumenter.defaultModule;
    }
}
