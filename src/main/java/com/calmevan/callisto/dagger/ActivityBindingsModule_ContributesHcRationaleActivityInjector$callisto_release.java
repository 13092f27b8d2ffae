/*
 * Declares an injector subcomponent for HCPermissionRationaleActivity and its typed Builder. The
 * abstract bindInjector accepts that Builder and returns a SubcomponentBuilder<?>, where the
 * target type is only a wildcard.
 */
package com.calmevan.callisto.dagger;

import com.calmevan.healthconnect.HCPermissionRationaleActivity;

import common.SubcomponentInjector;

public abstract class ActivityBindingsModule_ContributesHcRationaleActivityInjector$callisto_release {

    public interface Subcomponent extends SubcomponentInjector<HCPermissionRationaleActivity> {

        interface Builder extends SubcomponentInjector.SubcomponentBuilder<HCPermissionRationaleActivity> {}

    }

    abstract SubcomponentInjector.SubcomponentBuilder<?> bindInjector(
        Subcomponent.Builder builder
    );
}
