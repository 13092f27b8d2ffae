package com.calmevan.recommendations;

import o.Binding;

public abstract class RecommendationDigitalModule_ContributeNextUp$recommendations_release {

    /**
     * Builder serves as the Binding.Factory for NextUp, and bindNextUp only declares that binding.
     */
    public interface NextUpSubcomponent extends Binding<NextUp> {
        interface Builder extends Binding.Factory<NextUp> {
        }
    }

    abstract Binding.Factory<?> bindNextUp(NextUpSubcomponent.Builder builder);
}
