/*
 * Gives a fragment-backed owner for a view-model store, a lifecycle and a saved-state registry,
 * creating the lifecycle tracker and state controller lazily on first request. getViewModelStore,
 * getLifecycle and getSavedStateRegistry all run initLifecycle first. addObserver, removeObserver,
 * restoreState and saveState use the fields directly, so one of those getters or initLifecycle
 * must have run before them. The model factory and creation extras are derived from the fragment,
 * walking its application context to find the Application.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class FragmentLifecycleOwner implements ViewModelHost, LifecycleHost, MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$SelectionState {
    /**
     * Set by getDefaultViewModelProviderFactory. A factory that differs from the fragment's
     * mDefaultFactory overwrites it on every call.
     */
    private ModelProvider.Factory cachedFactory;
    private LifecycleTracker lifecycleRegistry = null;
    private final Fragment fragment;
    private StateController savedStateController = null;
    private final MediaRouteProvider$DynamicGroupRouteController$OnDynamicRoutesChangedListener viewModelStore;

    public FragmentLifecycleOwner(Fragment fragment, MediaRouteProvider$DynamicGroupRouteController$OnDynamicRoutesChangedListener viewModelStore) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
    }

    @Override
    public MediaRouteProvider$DynamicGroupRouteController$OnDynamicRoutesChangedListener getViewModelStore() {
        initLifecycle();
        return this.viewModelStore;
    }

    /**
     * Both fields are assigned in the same branch, so they are either both null or both set, and
     * the tracker and controller are created and attached at most once.
     */
    public void initLifecycle() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleTracker(this);
            this.savedStateController = StateController.create(this);
            this.savedStateController.attach();
        }
    }

    public boolean isLifecycleInitialized() {
        return this.lifecycleRegistry != null;
    }

    @Override
    public LifecycleBase getLifecycle() {
        initLifecycle();
        return this.lifecycleRegistry;
    }

    /**
     * Goes straight to lifecycleRegistry with no initLifecycle call, so it throws
     * NullPointerException if the lifecycle was never initialised.
     */
    public void addObserver(LifecycleBase.Transition transition) {
        this.lifecycleRegistry.handle(transition);
    }

    public void removeObserver(LifecycleBase.Phase phase) {
        this.lifecycleRegistry.moveTo(phase);
    }

    @Override
    public ModelProvider.Factory getDefaultViewModelProviderFactory() {
        Application application;
        ModelProvider.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        // A factory other than the fragment's default is returned as is and also cached.
        if (!defaultViewModelProviderFactory.equals(this.fragment.mDefaultFactory)) {
            this.cachedFactory = defaultViewModelProviderFactory;
            return defaultViewModelProviderFactory;
        }
        // For the default case, a SavedStateModelFactory is built on first use and the same
        // instance is returned afterwards.
        if (this.cachedFactory == null) {
            Context applicationContext = this.fragment.requireContext().getApplicationContext();
            // Peels ContextWrapper layers through getBaseContext until an Application appears. The
            // first context that is not a ContextWrapper ends the loop with a null application.
            while (true) {
                if (!(applicationContext instanceof ContextWrapper)) {
                    application = null;
                    break;
                } else if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                    break;
                } else {
                    applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
                }
            }
            this.cachedFactory = new SavedStateModelFactory(application, this.fragment, this.fragment.getArguments());
        }
        return this.cachedFactory;
    }

    @Override
    public MediaRouteProvider$ProviderMetadata getDefaultViewModelCreationExtras() {
        Application application;
        Context applicationContext = this.fragment.requireContext().getApplicationContext();
        while (true) {
            if (!(applicationContext instanceof ContextWrapper)) {
                application = null;
                break;
            } else if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            } else {
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
        }
        // The fragment and this owner are always put in the extras, while the application and the
        // arguments are put only when they are non-null.
        MutableExtras extras = new MutableExtras();
        if (application != null) {
            extras.set(ModelProvider.Keys.APPLICATION, application);
        }
        extras.set(MediaRouteProvider$DynamicGroupRouteController$2.INotificationSideChannel, this.fragment);
        extras.set(MediaRouteProvider$DynamicGroupRouteController$2.valueOf, this);
        if (this.fragment.getArguments() != null) {
            extras.set(MediaRouteProvider$DynamicGroupRouteController$2.values, this.fragment.getArguments());
        }
        return extras;
    }

    @Override
    public StateRegistry getSavedStateRegistry() {
        initLifecycle();
        return this.savedStateController.getRegistry();
    }

    /**
     * Like saveState, this uses savedStateController without initialising it, so it needs
     * initLifecycle to have run already.
     */
    public void restoreState(Bundle bundle) {
        this.savedStateController.restore(bundle);
    }

    void saveState(Bundle bundle) {
        this.savedStateController.save(bundle);
    }
}
