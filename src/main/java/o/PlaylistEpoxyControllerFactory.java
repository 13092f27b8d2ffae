/*
 * Builds a PlaylistEpoxyController from four injected javax.inject Providers: the Application, an
 * AvailabilityChecker, a HeaderTextResolver and a StateHolder of PlaylistState. get() delegates to
 * createController(), which reads each provider once and passes the values to the static
 * newPlaylistController, which calls the controller's constructor. create() mirrors the
 * constructor, and the static counters are stepped on each call and shared across instances.
 */
package o;

import android.app.Application;

import com.calmevan.classdetails.digital.featuredmusic.PlaylistEpoxyController;

import javax.inject.Provider;

public final class PlaylistEpoxyControllerFactory implements InstanceSource {
    // Counters behind the opaque control-flow checks.
    private static int flowState = 0;
    private static int flowStep = 1;
    private final Provider<Application> applicationProvider;
    private final Provider<AvailabilityChecker> availabilityProvider;
    /**
     * Holds the StateHolder provider, which is the fourth constructor argument and the fourth
     * controller argument.
     */
    private final Provider<StateHolder<PlaylistState>> offsetProvider;
    private final Provider<HeaderTextResolver> textProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowStep + 23;
        flowState = i1 % 128;
        PlaylistEpoxyController createController;
        if (i1 % 2 != 0) {
            createController = createController();
            int i2 = 97 / 0;
        } else {
            createController = createController();
        }
        int i2 = flowState + 77;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 7 / 0;
        }
        return createController;
    }

    /**
     * Parameters follow the controller's own argument order, while the fields are declared in a
     * different order, so match them by type when adding a dependency.
     */
    public PlaylistEpoxyControllerFactory(Provider<Application> provider, Provider<AvailabilityChecker> provider2, Provider<HeaderTextResolver> provider3, Provider<StateHolder<PlaylistState>> provider4) {
        this.applicationProvider = provider;
        this.availabilityProvider = provider2;
        this.textProvider = provider3;
        this.offsetProvider = provider4;
    }

    public PlaylistEpoxyController createController() {
        int i = 2 % 2;
        int i1 = flowState + 121;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        // Every call reads all four providers in constructor order, so each controller gets
        // whatever the providers return at that moment; nothing is cached here.
        PlaylistEpoxyController newPlaylistController = newPlaylistController(this.applicationProvider.get(), this.availabilityProvider.get(), this.textProvider.get(), this.offsetProvider.get());
        int i3 = flowStep + 47;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 76 / 0;
        }
        return newPlaylistController;
    }

    public static PlaylistEpoxyControllerFactory create(Provider<Application> provider, Provider<AvailabilityChecker> provider2, Provider<HeaderTextResolver> provider3, Provider<StateHolder<PlaylistState>> provider4) {
        int i = 2 % 2;
        PlaylistEpoxyControllerFactory playlistEpoxyControllerFactory = new PlaylistEpoxyControllerFactory(provider, provider2, provider3, provider4);
        int i1 = flowState + 85;
        flowStep = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return playlistEpoxyControllerFactory;
    }

    /**
     * Usable with already resolved dependencies; no provider is involved.
     */
    public static PlaylistEpoxyController newPlaylistController(Application application, AvailabilityChecker availability, HeaderTextResolver headerText, StateHolder<PlaylistState> stateHolder) {
        int i = 2 % 2;
        PlaylistEpoxyController playlistEpoxyController = new PlaylistEpoxyController(application, availability, headerText, stateHolder);
        int i1 = flowStep + 29;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 65 / 0;
        }
        return playlistEpoxyController;
    }
}
