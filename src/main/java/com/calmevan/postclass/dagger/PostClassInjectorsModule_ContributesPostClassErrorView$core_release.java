/*
 * Gives PostClassErrorView a subcomponent and factory pair, both typed to the view. The abstract
 * method's signature widens that factory to StringSerializer.values<?>.
 */
package com.calmevan.postclass.dagger;

import com.calmevan.postclass.summary.error.PostClassErrorView;

import o.StringSerializer;

public abstract class PostClassInjectorsModule_ContributesPostClassErrorView$core_release {
    /**
     * Has no body. The wildcard result lets this signature match those for the other fragments and
     * views in this package.
     */
    abstract StringSerializer.values<?> bindPostClassErrorViewInjectorFactory(PostClassErrorViewSubcomponent.PostClassErrorViewSubcomponentFactory postClassErrorViewSubcomponentFactory);

    public interface PostClassErrorViewSubcomponent extends StringSerializer<PostClassErrorView> {

        /**
         * Uses the same type argument as PostClassErrorViewSubcomponent so the factory and
         * subcomponent agree.
         */
        interface PostClassErrorViewSubcomponentFactory extends StringSerializer.values<PostClassErrorView> {
        }
    }
}
