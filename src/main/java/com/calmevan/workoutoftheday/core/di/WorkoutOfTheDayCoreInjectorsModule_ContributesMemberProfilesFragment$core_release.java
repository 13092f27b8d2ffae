/*
 * Declares one abstract binding method that takes the nested Subcomponent for
 * MemberProfilesFragment and is declared to return a wildcard StringSerializer.Factory.
 */
package com.calmevan.workoutoftheday.core.di;

import com.calmevan.workoutoftheday.core.memberprofiles.MemberProfilesFragment;

import o.StringSerializer;

public abstract class WorkoutOfTheDayCoreInjectorsModule_ContributesMemberProfilesFragment$core_release {

    abstract StringSerializer.Factory<?>
    bindInjectorFactory(
        Builder.Subcomponent builder
    );

    /**
     * Builder and its nested Subcomponent are both parameterised with MemberProfilesFragment, so
     * they stay in step.
     */
    public interface Builder extends StringSerializer<MemberProfilesFragment> {
        interface Subcomponent extends StringSerializer.Factory<MemberProfilesFragment> { }
    }

}
