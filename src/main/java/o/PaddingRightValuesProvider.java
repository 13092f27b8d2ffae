/*
 * Builds a new AchievementCellViewSubcomponentFactory on each get() call from the components held
 * by the achievements-fragment subcomponent passed to the constructor. get() delegates to
 * createValues(), which reads five components from that outer subcomponent through its static
 * accessors and passes them to the factory constructor. The static counter is never assigned in
 * this class, so every call takes the same path. No factory is stored, so each caller gets a
 * separate instance.
 */
package o;

import com.calmevan.profile.screen.dagger.AchievementsFragmentModule_ContributesAchievementCellView$profile_screen_release;

import javax.inject.Provider;

class PaddingRightValuesProvider implements Provider {
    /**
     * The enclosing subcomponent that supplies the arguments for every factory this provider
     * builds; it is set once in the constructor and is final.
     */
    final AppComponentImpl.AchievementsFragmentSubcomponentImpl outer;

    PaddingRightValuesProvider(AppComponentImpl.AchievementsFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        AchievementsFragmentModule_ContributesAchievementCellView$profile_screen_release.AchievementCellViewSubcomponent.Factory create;
        try {
            // counter is always 1, so index becomes 58, and because (1 + 57) is even the first
            // branch supplies the result.
            int i = counter;
            index = (i + 57) % 128;
            if ((i + 57) % 2 == 0) {
                create = createValues();
            } else {
                create = createValues();
                Object[] obj = null;
                int length = obj.length;
            }
            return create;
        } catch (Exception e) {
            throw e;
        }
    }

    public AchievementsFragmentModule_ContributesAchievementCellView$profile_screen_release.AchievementCellViewSubcomponent.Factory createValues() {
        try {
            AppComponentImpl.AchievementCellViewSubcomponentFactory create = new AppComponentImpl.AchievementCellViewSubcomponentFactory(AppComponentImpl.AchievementsFragmentSubcomponentImpl.getAppComponent(this.outer), AppComponentImpl.AchievementsFragmentSubcomponentImpl.getActivityComponent(this.outer), AppComponentImpl.AchievementsFragmentSubcomponentImpl.getOuterFragmentComponent(this.outer), AppComponentImpl.AchievementsFragmentSubcomponentImpl.getParentFragmentComponent(this.outer), AppComponentImpl.AchievementsFragmentSubcomponentImpl.access$5300(this.outer));
            // counter is still 1, so index becomes 20, and because 20 is even the return on the
            // next line is taken.
            index = (counter + 19) % 128;
            if ((counter + 19) % 2 == 0) {
                return create;
            }
            int i = 59 / 0;
            return create;
        } catch (Exception e) {
            throw e;
        }
    }

    // Counters for the branch predicates above.
    private static int counter = 1;
    private static int index = 0;
}
