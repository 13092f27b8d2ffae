/*
 * Declares an abstract binding that takes the FullScreenMapFragment subcomponent's Builder and
 * returns it as a WebLoginMethodHandlerCompanion.accessgetALLcp with an unknown type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.map.FullScreenMapFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class FullScreenModalFragmentModule_ContributesFullScreenMapFragment$post_workout_summary_release {
    /**
     * The parameter already satisfies the return type, because Builder extends
     * accessgetALLcp<FullScreenMapFragment>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(FullScreenMapFragmentSubcomponent.Builder factory);

    public interface FullScreenMapFragmentSubcomponent extends WebLoginMethodHandlerCompanion<FullScreenMapFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<FullScreenMapFragment> {
        }
    }
}
