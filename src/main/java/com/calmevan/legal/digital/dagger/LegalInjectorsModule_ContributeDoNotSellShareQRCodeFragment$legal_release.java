/*
 * Declares an injector for DoNotSellShareQRCodeFragment with a nested factory type, and an
 * abstract bindInjector that returns the given factory as a ComponentInjector.Factory of
 * unspecified type.
 */
package com.calmevan.legal.digital.dagger;

import com.calmevan.legal.digital.donotsellshare.DoNotSellShareQRCodeFragment;

import shared.ComponentInjector;

public abstract class LegalInjectorsModule_ContributeDoNotSellShareQRCodeFragment$legal_release {

    public interface Builder extends ComponentInjector<DoNotSellShareQRCodeFragment> {

        interface Factory extends ComponentInjector.Factory<DoNotSellShareQRCodeFragment> {}
    }

    abstract ComponentInjector.Factory<?> bindInjector(Builder.Factory factory);
}
