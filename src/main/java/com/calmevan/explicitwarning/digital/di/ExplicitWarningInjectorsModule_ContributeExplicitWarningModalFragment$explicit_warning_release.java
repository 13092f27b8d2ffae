/*
 * Declares an abstract injection module that binds a builder for ExplicitWarningModalFragment,
 * declared as nested Injector and Injector.Factory subinterfaces, to the generic Injector.Factory
 * type.
 */
package com.calmevan.explicitwarning.digital.di;

import com.calmevan.explicitwarning.digital.ExplicitWarningModalFragment;

import shared.Injector;

public abstract class ExplicitWarningInjectorsModule_ContributeExplicitWarningModalFragment$explicit_warning_release {
	
	public interface ExplicitWarningModalFragmentFactory extends Injector<ExplicitWarningModalFragment> {
		
		interface ExplicitWarningModalFragmentBuilder extends Injector.Factory<ExplicitWarningModalFragment> {
		}
	}
	
	/**
	 * Exposes the builder as a wildcard Injector.Factory; the method has no body.
	 */
	abstract Injector.Factory<?> bind(ExplicitWarningModalFragmentFactory.ExplicitWarningModalFragmentBuilder builder);
}
