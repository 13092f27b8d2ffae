/*
 * Builds FacebookWrapper objects from a FragmentActivity provider and a JsonHelper provider. The
 * static create method wraps the providers, and get returns the result of createWrapper.
 * createWrapper reads both providers and passes them to newInstance, which calls the constructor.
 * Every call makes a new wrapper tied to whatever activity the provider returns at that moment.
 */
package com.raltabex.facebook;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.network.http.serialization.JsonHelper;

import javax.inject.Provider;

import common.ObjectProvider;

public final class FacebookWrapper_Factory implements ObjectProvider {
    // Counters updated on every call to drive opaque branch checks.
    private static int branchCounter = 0;
    private static int branchState = 1;
    /**
     * Read on each createWrapper call, not at construction, so the activity is taken at request
     * time.
     */
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<JsonHelper> jsonHelperProvider;

    public FacebookWrapper_Factory(Provider<FragmentActivity> provider, Provider<JsonHelper> provider2) {
        this.activityProvider = provider;
        this.jsonHelperProvider = provider2;
    }

    /**
     * Only stores the two providers; nothing is resolved yet.
     */
    public static FacebookWrapper_Factory create(Provider<FragmentActivity> provider, Provider<JsonHelper> provider2) {
        int i = 2 % 2;
        FacebookWrapper_Factory facebookWrapper_Factory = new FacebookWrapper_Factory(provider, provider2);
        int i2 = branchState + 91;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 21 / 0;
        }
        return facebookWrapper_Factory;
    }

    /**
     * Static so a wrapper can be built from an activity and a JsonHelper that are already in hand.
     */
    public static FacebookWrapper newInstance(FragmentActivity fragmentActivity, JsonHelper jsonHelper) {
        int i = 2 % 2;
        FacebookWrapper facebookWrapper = new FacebookWrapper(fragmentActivity, jsonHelper);
        int i2 = branchCounter + 49;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return facebookWrapper;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState + 23;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            createWrapper();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        FacebookWrapper facebookWrapper = createWrapper();
        int i3 = branchCounter + 41;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return facebookWrapper;
    }

    /**
     * Asks the activity provider first, then the JsonHelper provider, and wraps their results.
     */
    public FacebookWrapper createWrapper() {
        int i = 2 % 2;
        int i2 = branchCounter + 23;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            newInstance(this.activityProvider.get(), this.jsonHelperProvider.get());
            throw null;
        }
        // Each call creates a separate wrapper; the factory caches neither the wrapper nor the
        // activity.
        return newInstance(this.activityProvider.get(), this.jsonHelperProvider.get());
    }
}
