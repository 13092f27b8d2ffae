/*
 * Supplies WorkoutListPresenter objects for dependency injection from six providers: controller,
 * source, view model source, settings, config and resources. get hands off to provide, which asks
 * every provider for one value and passes all six to newInstance, which constructs the presenter.
 * The factory stores providers rather than values, so each presenter is built from freshly
 * requested dependencies, whether the providers return new or shared objects. Two static counters
 * are shared by all instances and by the static methods, and every call rewrites them modulo 128.
 */
package app;

import com.calmevan.profile.screen.workouts.WorkoutListEpoxyController;

import javax.inject.Provider;

public final class WorkoutListPresenterFactory implements BindingFactory {
    // Counters stepped on every call; on some parities a call throws.
    private static int secondaryCounter = 0;

    private static int primaryCounter = 1;

    /**
     * Each of these six providers is queried exactly once per provide call and never cached by
     * this class.
     */
    private final Provider<ViewModelSource<WorkoutListViewModel>> viewModelSourceProvider;

    private final Provider<WorkoutListSettings> settingsProvider;

    private final Provider<WorkoutListResources> resourcesProvider;

    private final Provider<WorkoutListConfig> configProvider;

    private final Provider<WorkoutListEpoxyController> controllerProvider;

    private final Provider<WorkoutListSource> sourceProvider;

    /**
     * Arguments reach the presenter constructor in the same order they arrive, and each call
     * creates a new presenter.
     */
    public static WorkoutListPresenter newInstance(WorkoutListEpoxyController controller, WorkoutListSource source, ViewModelSource<WorkoutListViewModel> viewModelSource, WorkoutListSettings settings, WorkoutListConfig config, WorkoutListResources resources) {
        WorkoutListPresenter presenter = new WorkoutListPresenter(controller, source, viewModelSource, settings, config, resources);
        int i = (primaryCounter + 51) % 128;
        secondaryCounter = i;
        if ((i % 2 != 0 ? 'W' : ']') != ']') {
            int i2 = 34 / 0;
        }
        return presenter;
    }

    /**
     * Parameter order is controller, source, view model source, settings, config, resources,
     * matching the constructor; the providers are stored but not called.
     */
    public static WorkoutListPresenterFactory create(Provider<WorkoutListEpoxyController> provider, Provider<WorkoutListSource> provider2, Provider<ViewModelSource<WorkoutListViewModel>> provider3, Provider<WorkoutListSettings> provider4, Provider<WorkoutListConfig> provider5, Provider<WorkoutListResources> provider6) {
        WorkoutListPresenterFactory factory = new WorkoutListPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i = (primaryCounter + 65) % 128;
        secondaryCounter = i;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = primaryCounter;
        // Starting from primaryCounter 1, this sets secondaryCounter to (1 + 67) % 128 = 68.
        int i2 = (i + 67) % 128;
        secondaryCounter = i2;
        int i3 = i2 % 2;
        WorkoutListPresenter presenter = provide();
        int i4 = (secondaryCounter + 83) % 128;
        primaryCounter = i4;
        if ((i4 % 2 != 0 ? '[' : '6') != '6') {
            return presenter;
        }
        int i5 = 13 / 0;
        return presenter;
    }

    public WorkoutListPresenter provide() {
        // With primaryCounter at 1, secondaryCounter becomes 82, and the later step sets
        // primaryCounter to (82 + 3) % 128 = 85.
        int i = (primaryCounter + 81) % 128;
        secondaryCounter = i;
        int i2 = i % 2;
        // Java evaluates arguments left to right, so the controller is resolved first and
        // resources last. That order matters only if the providers depend on each other.
        WorkoutListPresenter presenter = newInstance(this.controllerProvider.get(), this.sourceProvider.get(), this.viewModelSourceProvider.get(), this.settingsProvider.get(), this.configProvider.get(), this.resourcesProvider.get());
        int i3 = (secondaryCounter + 3) % 128;
        primaryCounter = i3;
        int i4 = i3 % 2;
        return presenter;
    }

    /**
     * Assigns each provider to its field without calling any of them, so lookups wait until
     * provide.
     */
    public WorkoutListPresenterFactory(Provider<WorkoutListEpoxyController> provider, Provider<WorkoutListSource> provider2, Provider<ViewModelSource<WorkoutListViewModel>> provider3, Provider<WorkoutListSettings> provider4, Provider<WorkoutListConfig> provider5, Provider<WorkoutListResources> provider6) {
        this.controllerProvider = provider;
        this.sourceProvider = provider2;
        this.viewModelSourceProvider = provider3;
        this.settingsProvider = provider4;
        this.configProvider = provider5;
        this.resourcesProvider = provider6;
    }
}
