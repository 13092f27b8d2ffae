/*
 * Pairs PostClassHeaderView with a subcomponent and factory, each parameterized by the view. The
 * abstract method widens that factory to a wildcard type.
 */
package com.calmevan.postclass.dagger;

import com.calmevan.postclass.summary.header.PostClassHeaderView;

import o.StringSerializer;

public abstract class PostClassSummaryFragmentModule_ContributesPostClassHeaderView$core_release {
    /**
     * Has no body. Its parameter ties the binding to the header view, while its result type
     * matches the other modules here.
     */
    abstract StringSerializer.values<?> bindPostClassHeaderViewInjectorFactory(PostClassHeaderViewSubcomponent.PostClassHeaderViewSubcomponentFactory postClassHeaderViewSubcomponentFactory);

    public interface PostClassHeaderViewSubcomponent extends StringSerializer<PostClassHeaderView> {

        /**
         * Keeps the same type argument as PostClassHeaderViewSubcomponent.
         */
        interface PostClassHeaderViewSubcomponentFactory extends StringSerializer.values<PostClassHeaderView> {
        }
    }
}
