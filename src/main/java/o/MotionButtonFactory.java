/*
 * Builds MotionButton objects from seven dependencies. The static create stores seven providers in
 * a new factory. get calls createButton, which resolves every provider on each call and hands the
 * values to the static newButton, which passes them to the MotionButton constructor in the same
 * order. The static counter and lastIndex are shared by all instances and rewritten on every call.
 */
package o;

public final class MotionButtonFactory implements ObjectProvider {
    // Counters driving the obfuscated parity checks below.
    private static int counter = 1;
    /**
     * Starts at 0, with counter at 1. Every write keeps lastIndex even and counter odd: lastIndex
     * is only set to counter plus an odd number, counter only to lastIndex plus an odd number, and
     * % 128 keeps parity because 128 is even. Under that rule each parity branch in this class
     * falls through. Changing any offset to an even number could send a call into one of the throw
     * branches.
     */
    private static int lastIndex;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<WorkoutDetailsFragmentModule_ContributesSplitPaceGraphViewpost_workout_summary_release> viewpostProvider;
    private final javax.inject.Provider<BrowseLibraryInjectorsModule_ContributeCircuitsFilterFragmentModulebrowse_classes_platform_digital_release> modulebrowseProvider;
    private final javax.inject.Provider<PrivateCommand1> commandProvider;
    private final javax.inject.Provider<LogoSettings> settingsProvider;
    private final javax.inject.Provider<WidthSetting> widthProvider;
    private final javax.inject.Provider<ConnectionSetting> connectionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 89;
        lastIndex = i1 % 128;
        // Trace from the start state: i1 = 1 + 89 = 90, so lastIndex = 90. createButton sets
        // counter to 27, newButton to 205 % 128 = 77 and createButton again to 109. The step below
        // then sets it to 197 % 128 = 69, which is odd again for the next call.
        if (i1 % 2 != 0) {
            createButton();
            throw null;
        }
        MotionButton createButton = createButton();
        int i2 = lastIndex + 107;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return createButton;
    }

    public MotionButtonFactory(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider,
            javax.inject.Provider<WorkoutDetailsFragmentModule_ContributesSplitPaceGraphViewpost_workout_summary_release> provider2,
            javax.inject.Provider<BrowseLibraryInjectorsModule_ContributeCircuitsFilterFragmentModulebrowse_classes_platform_digital_release> provider3,
            javax.inject.Provider<PrivateCommand1> provider4, javax.inject.Provider<LogoSettings> provider5,
            javax.inject.Provider<WidthSetting> provider6, javax.inject.Provider<ConnectionSetting> provider7) {
        this.cardchallengesProvider = provider;
        this.viewpostProvider = provider2;
        this.modulebrowseProvider = provider3;
        this.commandProvider = provider4;
        this.settingsProvider = provider5;
        this.widthProvider = provider6;
        this.connectionProvider = provider7;
    }

    public MotionButton createButton() {
        int i = 2 % 2;
        int i1 = lastIndex + 65;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Arguments are evaluated left to right, so the seven providers are called in this order,
        // each once per button. Whether each returns a new instance is up to the provider.
        MotionButton button = newButton(this.cardchallengesProvider.get(), this.viewpostProvider.get(),
                this.modulebrowseProvider.get(), this.commandProvider.get(), this.settingsProvider.get(),
                this.widthProvider.get(), this.connectionProvider.get());
        int i3 = lastIndex + 19;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return button;
    }

    public static MotionButtonFactory create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider,
            javax.inject.Provider<WorkoutDetailsFragmentModule_ContributesSplitPaceGraphViewpost_workout_summary_release> provider2,
            javax.inject.Provider<BrowseLibraryInjectorsModule_ContributeCircuitsFilterFragmentModulebrowse_classes_platform_digital_release> provider3,
            javax.inject.Provider<PrivateCommand1> provider4, javax.inject.Provider<LogoSettings> provider5,
            javax.inject.Provider<WidthSetting> provider6, javax.inject.Provider<ConnectionSetting> provider7) {
        int i = 2 % 2;
        MotionButtonFactory motionButtonFactory = new MotionButtonFactory(provider, provider2, provider3, provider4,
                provider5, provider6, provider7);
        int i1 = counter + 13;
        lastIndex = i1 % 128;
        // counter is odd here, so i1 is even and create returns the factory.
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return motionButtonFactory;
    }

    public static MotionButton newButton(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardchallenges,
            WorkoutDetailsFragmentModule_ContributesSplitPaceGraphViewpost_workout_summary_release viewpost,
            BrowseLibraryInjectorsModule_ContributeCircuitsFilterFragmentModulebrowse_classes_platform_digital_release modulebrowse,
            PrivateCommand1 command, LogoSettings settings, WidthSetting width, ConnectionSetting connection) {
        int i = 2 % 2;
        MotionButton motionButton = new MotionButton(cardchallenges, viewpost, modulebrowse, command, settings, width,
                connection);
        int i1 = lastIndex + 115;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return motionButton;
    }
}
