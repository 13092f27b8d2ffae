/*
 * Declares, for HrmDisconnectedExpandedView, an interface extending
 * InjectorFactory<HrmDisconnectedExpandedView> with a nested Builder extending
 * InjectorFactory.Builder<HrmDisconnectedExpandedView>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.circuits.heartrate.HrmDisconnectedExpandedView;

import app.InjectorFactory;

public abstract class CircuitsWorkoutModule_ContributesHrmDisconnectedExpandedView$core_release {

    public interface HrmDisconnectedExpandedViewSubcomponent extends InjectorFactory<HrmDisconnectedExpandedView> {
        interface Builder extends InjectorFactory.Builder<HrmDisconnectedExpandedView> {
        }
    }

    /**
     * Accepts that typed Builder and yields an InjectorFactory.Builder<?>, so it can sit beside
     * builders for other targets.
     */
    abstract InjectorFactory.Builder<?> bindHrmDisconnectedExpandedView(
            CircuitsWorkoutModule_ContributesHrmDisconnectedExpandedView$core_release.HrmDisconnectedExpandedViewSubcomponent.Builder builder);
}
