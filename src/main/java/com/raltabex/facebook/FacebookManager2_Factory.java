/*
 * Builds FacebookManager2 objects from nine injected javax.inject providers. The static create
 * method stores the providers in a new factory. On each call, get hands off to createManager,
 * which reads one value from every provider and passes them to newInstance, which calls the
 * constructor directly. Each call asks the providers again, so whether two managers share a
 * dependency depends on how each provider is scoped. newInstance can also be called on its own
 * with dependencies that are already resolved.
 */
package com.raltabex.facebook;

import com.calmevan.network.http.serialization.JsonHelper;
import com.raltabex.facebook.storage.FacebookUserStorageDataStoreWrapper;
import com.raltabex.facebook.user.FacebookUserController;
import com.raltabex.facebook.utils.ProfilePicFileHandler;

import javax.inject.Provider;

import common.ObjectProvider;
import common.CurrentAuthUser;
import common.RefreshUserManager;

public final class FacebookManager2_Factory implements ObjectProvider {
    // Counters updated on every call to drive opaque branch checks.
    private static int branchCounter = 0;
    private static int branchState = 1;
    /**
     * Each provider is read exactly once per createManager call. Values are never cached in the
     * factory.
     */
    private final Provider<String> facebookAppIdProvider;
    private final Provider<JsonHelper> jsonHelperProvider;
    private final Provider<RefreshUserManager> refreshUserManagerProvider;
    private final Provider<FacebookWrapper> facebookWrapperProvider;
    private final Provider<FacebookRepository> facebookRepositoryProvider;
    private final Provider<FacebookUserController> facebookUserControllerProvider;
    private final Provider<ProfilePicFileHandler> profilePicFileHandlerProvider;
    private final Provider<CurrentAuthUser> currentAuthUserProvider;
    private final Provider<FacebookUserStorageDataStoreWrapper> facebookUserStorageProvider;

    /**
     * The constructor parameters come in the same order as FacebookManager2's constructor, not the
     * order the fields are declared. The constructor only stores the providers and reads none of
     * them.
     */
    public FacebookManager2_Factory(Provider<FacebookRepository> facebookRepositoryProvider, Provider<CurrentAuthUser> currentAuthUserProvider, Provider<ProfilePicFileHandler> profilePicFileHandlerProvider, Provider<FacebookWrapper> facebookWrapperProvider, Provider<FacebookUserStorageDataStoreWrapper> facebookUserStorageProvider, Provider<String> facebookAppIdProvider, Provider<RefreshUserManager> refreshUserManagerProvider, Provider<FacebookUserController> facebookUserControllerProvider, Provider<JsonHelper> jsonHelperProvider) {
        this.facebookRepositoryProvider = facebookRepositoryProvider;
        this.currentAuthUserProvider = currentAuthUserProvider;
        this.profilePicFileHandlerProvider = profilePicFileHandlerProvider;
        this.facebookWrapperProvider = facebookWrapperProvider;
        this.facebookUserStorageProvider = facebookUserStorageProvider;
        this.facebookAppIdProvider = facebookAppIdProvider;
        this.refreshUserManagerProvider = refreshUserManagerProvider;
        this.facebookUserControllerProvider = facebookUserControllerProvider;
        this.jsonHelperProvider = jsonHelperProvider;
    }

    /**
     * Static so a manager can be built without a factory. The sixth argument is the Facebook app
     * id string; it is the only String parameter, so the types alone keep it in that slot.
     */
    public static FacebookManager2 newInstance(FacebookRepository facebookRepository, CurrentAuthUser currentAuthUser, ProfilePicFileHandler profilePicFileHandler, FacebookWrapper facebookWrapper, FacebookUserStorageDataStoreWrapper facebookUserStorageDataStoreWrapper, String str, RefreshUserManager refreshUserManager, FacebookUserController facebookUserController, JsonHelper jsonHelper) {
        int i = 2 % 2;
        FacebookManager2 facebookManager2 = new FacebookManager2(facebookRepository, currentAuthUser, profilePicFileHandler, facebookWrapper, facebookUserStorageDataStoreWrapper, str, refreshUserManager, facebookUserController, jsonHelper);
        int i2 = branchCounter + 71;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return facebookManager2;
    }

    /**
     * Returns Object to satisfy ObjectProvider; the typed result comes from createManager.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchCounter + 27;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            createManager();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createManager();
    }

    /**
     * Builds a new manager on every call; nothing is memoized here.
     */
    public FacebookManager2 createManager() {
        int i = 2 % 2;
        int i2 = branchState + 17;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // Arguments are evaluated left to right, so the providers are asked in this order. That
        // order matters only if a provider has side effects or may fail; a failure stops the later
        // providers from being asked.
        FacebookManager2 newInstance = newInstance(this.facebookRepositoryProvider.get(), this.currentAuthUserProvider.get(), this.profilePicFileHandlerProvider.get(), this.facebookWrapperProvider.get(), this.facebookUserStorageProvider.get(), this.facebookAppIdProvider.get(), this.refreshUserManagerProvider.get(), this.facebookUserControllerProvider.get(), this.jsonHelperProvider.get());
        int i4 = branchState + 3;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        return newInstance;
    }

    /**
     * Takes the providers in constructor order and only wraps them; no provider is read until get
     * or createManager runs.
     */
    public static FacebookManager2_Factory create(Provider<FacebookRepository> provider, Provider<CurrentAuthUser> provider2, Provider<ProfilePicFileHandler> provider3, Provider<FacebookWrapper> provider4, Provider<FacebookUserStorageDataStoreWrapper> provider5, Provider<String> provider6, Provider<RefreshUserManager> provider7, Provider<FacebookUserController> provider8, Provider<JsonHelper> provider9) {
        int i = 2 % 2;
        FacebookManager2_Factory facebookManager2_Factory = new FacebookManager2_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        int i2 = branchCounter + 23;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return facebookManager2_Factory;
    }
}
