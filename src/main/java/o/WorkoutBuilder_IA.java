/*
 * Static holder whose get returns the shared
 * DebugProbesImpldumpDebuggerInfoinlineddumpCoroutinesInfoImpl1.INSTANCE; it also keeps a
 * LiveClassCategoryCompanion as a private static Component.
 */
package o;

public final class WorkoutBuilder_IA {
    private static final Component instance = new LiveClassCategoryCompanion();

    public static TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release get() {
        return DebugProbesImpldumpDebuggerInfoinlineddumpCoroutinesInfoImpl1.INSTANCE;
    }
}
