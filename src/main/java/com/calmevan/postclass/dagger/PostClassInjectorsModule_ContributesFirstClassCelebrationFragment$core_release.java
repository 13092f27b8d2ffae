/*
 * Links FirstClassCelebrationFragment to a factory type. The subcomponent interface fixes
 * StringSerializer to the fragment, and its nested factory does the same for
 * StringSerializer.values.
 */
package com.calmevan.postclass.dagger;

import app.FirstClassCelebrationFragment;
import o.StringSerializer;

public abstract class PostClassInjectorsModule_ContributesFirstClassCelebrationFragment$core_release {
    /**
     * Abstract, with no body: the parameter is the fragment-specific factory, while the wildcard
     * result type is the same one the sibling classes in this package declare.
     */
    abstract StringSerializer.values<?> bindFirstClassCelebrationFragmentInjectorFactory(FirstClassCelebrationFragmentSubcomponent.FirstClassCelebrationFragmentSubcomponentFactory firstClassCelebrationFragmentSubcomponentFactory);

    public interface FirstClassCelebrationFragmentSubcomponent extends StringSerializer<FirstClassCelebrationFragment> {

        /**
         * Its type argument must match the enclosing subcomponent's, or the two would describe
         * different targets.
         */
        interface FirstClassCelebrationFragmentSubcomponentFactory extends StringSerializer.values<FirstClassCelebrationFragment> {
        }
    }
}
