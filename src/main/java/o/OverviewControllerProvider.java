/*
 * Dagger factory that provides the ResultController for profile overview outcomes. get() calls
 * createController(), which resolves the MessageSource right away but wraps the TV and mobile
 * controller providers in Lazy handles. It then calls the static provideController, which gets the
 * controller from OverviewFragmentModule and runs it through ProvidesChecks.checkNotNull. The
 * static counters guardA and guardB are shared across instances and updated on each call.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule;
import com.calmevan.profile.screen.overview.OverviewEpoxyControllerTV;

public final class OverviewControllerProvider implements dagger.internal.Factory {
    private static int guardA = 1, guardB = 0;
    private javax.inject.Provider<MessageSource> messageProvider;
    private javax.inject.Provider<com.calmevan.profile.screen.overview.OverviewEpoxyControllerTV> tvControllerProvider;
    private javax.inject.Provider<com.calmevan.profile.screen.overview.OverviewEpoxyControllerMobile> mobileControllerProvider;

    /**
     * Stores the providers only. Nothing is resolved until createController runs.
     */
    public OverviewControllerProvider(javax.inject.Provider<MessageSource> messageProvider,
            javax.inject.Provider<com.calmevan.profile.screen.overview.OverviewEpoxyControllerTV> tvControllerProvider,
            javax.inject.Provider<com.calmevan.profile.screen.overview.OverviewEpoxyControllerMobile> mobileControllerProvider) {
        this.messageProvider = messageProvider;
        this.tvControllerProvider = tvControllerProvider;
        this.mobileControllerProvider = mobileControllerProvider;
    }

    public ResultController<Outcome<ProfileOverview, Throwable>> createController() {
        int zero = 2 % 2;
        int next = guardA + 97;
        guardB = next % 128;
        int parity = next % 2;
        // Only the message source is resolved here. The two Epoxy controllers are built only if
        // something later calls get on their Lazy handles.
        ResultController<Outcome<ProfileOverview, Throwable>> controller = provideController(messageProvider.get(),
                Lazies.of(tvControllerProvider),
                Lazies.of(mobileControllerProvider));
        int after = guardA + 33;
        guardB = after % 128;
        if (after % 2 != 0) {
            int trap = 83 / 0;
        }
        return controller;
    }


    // We implement the ValueFactory interface
    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = guardB + 41;
        guardA = next % 128;
        int parity = next % 2;
        // All construction is done in createController.
        ResultController<Outcome<ProfileOverview, Throwable>> controller = createController();
        int after = guardB + 45;
        guardA = after % 128;
        if (after % 2 == 0) {
            int trap = 48 / 0;
        }
        return controller;
    }

    /**
     * Static, so callers holding a resolved MessageSource and Lazy handles can get the controller
     * without a factory instance.
     */
    public static ResultController<Outcome<ProfileOverview, Throwable>> provideController(
            MessageSource mess,
            dagger.Lazy<OverviewEpoxyControllerTV> tvController,
            dagger.Lazy<com.calmevan.profile.screen.overview.OverviewEpoxyControllerMobile> mobileController) {
        int zero = 2 % 2;
        int next = guardB + 29;
        guardA = next % 128;
        int parity = next % 2;

        ResultController<Outcome<ProfileOverview, Throwable>> c;

            // The module method decides which controller to build from the message source and the
            // two lazy controllers.
            c = OverviewFragmentModule.Companion.provideOverviewController(mess, tvController, mobileController);
        ResultController<Outcome<ProfileOverview, Throwable>> checked;
        if (parity == 0) {
            checked = ProvidesChecks.checkNotNull(c);
            int trap = 8 / 0;
        } else {
            checked = ProvidesChecks.checkNotNull(c);
        }
        return checked;

    }


}
