/*
 * Declares a NextUp injector subcomponent whose Builder is a ComponentInjector.Factory<NextUp>,
 * and an abstract method that returns such a builder as a wildcard factory.
 */
package com.calmevan.recommendations;

import shared.ComponentInjector;

public abstract class RecommendationDigitalModuleContributeNextUp {

    public interface NextUpSubcomponent extends ComponentInjector<NextUp> {

        public interface Builder extends ComponentInjector.Factory<NextUp> {
        }
    }

    abstract ComponentInjector.Factory<?> bindNextUp(NextUpSubcomponent.Builder builder);
}
