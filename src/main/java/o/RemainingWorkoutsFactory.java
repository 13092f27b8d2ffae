/*
 * Dagger factory that builds a RemainingWorkoutsSheet from four providers: a view-model source, a
 * header text, a health status and a forward icon resource. The static create stores the providers
 * without reading them. Each get or createSheet call reads every provider once and hands the four
 * values to newSheet, which calls the sheet constructor. Whether those values are new or shared
 * between sheets depends only on the providers.
 */
package o;

import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel;
import javax.inject.Provider;

public final class RemainingWorkoutsFactory implements dagger.internal.Factory {
    private static int flag = 1;
    private static int slot;
    /**
     * This and the other provider fields are final and are set only by the constructor.
     */
    private final Provider<ViewModelSource<RemainingWorkoutsSheetFragmentViewModel>> viewModel;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = slot + 87;
        flag = i2 % 128;
        if (i2 % 2 == 0) {
            RemainingWorkoutsSheet createSheet = createSheet();
            throw null;
        }
        return createSheet();
    }

    private final Provider<HeaderText> headerText;
    private final Provider<HealthStatus> healthStatus;
    private final Provider<ForwardIconRes> forwardIcon;

    /**
     * Calls get on the providers in the order view model, header text, health status, forward
     * icon, matching newSheet's parameters. If any provider throws, no sheet is built.
     */
    public RemainingWorkoutsSheet createSheet() {
        int i = 2 % 2;
        int i2 = slot + 59;
        flag = i2 % 128;
        int i3 = i2 % 2;
        RemainingWorkoutsSheet newSheet = newSheet(
                this.viewModel.get(),
                this.headerText.get(),
                this.healthStatus.get(),
                this.forwardIcon.get());
        int i4 = slot + 71;
        flag = i4 % 128;
        int i5 = i4 % 2;
        return newSheet;
    }

    public RemainingWorkoutsFactory(Provider<ViewModelSource<RemainingWorkoutsSheetFragmentViewModel>> provider,
            Provider<HeaderText> provider2,
            Provider<HealthStatus> provider3,
            Provider<ForwardIconRes> provider4) {
        this.viewModel = provider;
        this.headerText = provider2;
        this.healthStatus = provider3;
        this.forwardIcon = provider4;
    }

    /**
     * Equivalent to the constructor; the providers are stored as given and none is invoked until a
     * sheet is requested.
     */
    public static RemainingWorkoutsFactory create(Provider<ViewModelSource<RemainingWorkoutsSheetFragmentViewModel>> provider,
            Provider<HeaderText> provider2,
            Provider<HealthStatus> provider3,
            Provider<ForwardIconRes> provider4) {
        int i = 2 % 2;
        RemainingWorkoutsFactory remainingWorkoutsFactory = new RemainingWorkoutsFactory(provider, provider2,
                provider3, provider4);
        int i2 = flag + 69;
        slot = i2 % 128;
        int i3 = i2 % 2;
        return remainingWorkoutsFactory;
    }

    /**
     * Builds the sheet straight from values that are already resolved, without any provider, for
     * callers that already hold all four objects.
     */
    public static RemainingWorkoutsSheet newSheet(ViewModelSource<RemainingWorkoutsSheetFragmentViewModel> viewModelSource,
            HeaderText headerText, HealthStatus healthStatus, ForwardIconRes forwardIconRes) {
        int i = 2 % 2;
        RemainingWorkoutsSheet remainingWorkoutsSheet = new RemainingWorkoutsSheet(viewModelSource, headerText,
                healthStatus, forwardIconRes);
        int i2 = flag + 43;
        slot = i2 % 128;
        int i3 = i2 % 2;
        return remainingWorkoutsSheet;
    }
}
