/*
 * Declares one abstract binding method that takes the nested Subcomponent for MemberProfileView
 * and is declared to return a wildcard StringSerializer.Factory.
 */
package com.calmevan.workoutoftheday.core.di;

import com.calmevan.workoutoftheday.core.memberprofiles.MemberProfileView;

import o.StringSerializer;

public abstract class WorkoutOfTheDayCoreInjectorsModule_ContributesMemberProfileViewView$core_release {

    abstract StringSerializer.Factory<?>
    bindInjectorFactory(
        Builder.Subcomponent builder
    );

    /**
     * Both nested interfaces use MemberProfileView as their type argument.
     */
    public interface Builder extends StringSerializer<MemberProfileView> {
        interface Subcomponent extends StringSerializer.Factory<MemberProfileView> { }
    }

}
