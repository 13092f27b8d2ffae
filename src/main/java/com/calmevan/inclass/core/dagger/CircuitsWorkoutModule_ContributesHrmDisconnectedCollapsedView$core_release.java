/*
 * Declares, for HrmDisconnectedCollapsedView, an interface extending
 * InjectorFactory<HrmDisconnectedCollapsedView> with a nested Builder extending
 * InjectorFactory.Builder<HrmDisconnectedCollapsedView>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.circuits.heartrate.HrmDisconnectedCollapsedView;

import app.InjectorFactory;

public abstract class CircuitsWorkoutModule_ContributesHrmDisconnectedCollapsedView$core_release {

    public interface HrmDisconnectedCollapsedViewSubcomponent extends InjectorFactory<HrmDisconnectedCollapsedView> {
        interface Builder extends InjectorFactory.Builder<HrmDisconnectedCollapsedView> {
        }
    }

    /**
     * Accepts that typed Builder and yields an InjectorFactory.Builder<?>, a type that builders
     * for any target share.
     */
    abstract InjectorFactory.Builder<?> bindHrmDisconnectedCollapsedView(
            CircuitsWorkoutModule_ContributesHrmDisconnectedCollapsedView$core_release.HrmDisconnectedCollapsedViewSubcomponent.Builder builder);
}
