/*
 * Declares, for PostClassSummaryFragment, a subcomponent typed to StringSerializer and a factory
 * typed to StringSerializer.values. An abstract method takes that factory and declares the
 * wildcard type as its result.
 */
package com.calmevan.postclass.dagger;

import com.calmevan.postclass.summary.PostClassSummaryFragment;

import o.StringSerializer;

public abstract class PostClassInjectorsModule_ContributesPostClassSummaryFragment$core_release {
    /**
     * Abstract binding signature: the concrete factory goes in, and the result is typed only as
     * StringSerializer.values<?>.
     */
    abstract StringSerializer.values<?> bindPostClassSummaryFragmentInjectorFactory(PostClassSummaryFragmentSubcomponent.PostClassSummaryFragmentSubcomponentFactory postClassSummaryFragmentSubcomponentFactory);

    public interface PostClassSummaryFragmentSubcomponent extends StringSerializer<PostClassSummaryFragment> {

        /**
         * Must stay parameterized by PostClassSummaryFragment, matching its enclosing interface.
         */
        interface PostClassSummaryFragmentSubcomponentFactory extends StringSerializer.values<PostClassSummaryFragment> {
        }
    }
}
