/*
 * Dagger factory that makes a ScreenshotHelperImpl around a FragmentActivity. create stores the
 * provider, and each get call reads the activity from it and builds a new instance through
 * newInstance.
 */
package com.calmevan.callisto.utils;

import androidx.fragment.app.FragmentActivity;

import o.DependencyProvider;
import support.StringDecoder;

public final class ScreenshotHelperImpl_Factory implements dagger.internal.Factory {
    private final DependencyProvider activityProvider;

    public ScreenshotHelperImpl_Factory(DependencyProvider activityProvider) {
        StringDecoder.prepare(-9059537331256145903L);
        this.activityProvider = activityProvider;
    }

    public static ScreenshotHelperImpl_Factory create(DependencyProvider activityProvider) {
        return new ScreenshotHelperImpl_Factory(activityProvider);
    }

    public static ScreenshotHelperImpl newInstance(FragmentActivity fragmentActivity) {
        return new ScreenshotHelperImpl(fragmentActivity);
    }

    @Override
    public ScreenshotHelperImpl get() {
        // The provider's value is cast to FragmentActivity, so a value of any other type throws
        // ClassCastException.
        return newInstance((FragmentActivity) this.activityProvider.get());
    }
}
