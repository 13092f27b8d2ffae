/*
 * Injector contract that fills dependencies into a profile fragment target.
 */
package o;

public interface ProfileFragmentModule_ContributeCooldownProfileFragmentprofile_screen_release extends ComponentInjector {

    void inject(ProfileFragmentTarget target);
}
