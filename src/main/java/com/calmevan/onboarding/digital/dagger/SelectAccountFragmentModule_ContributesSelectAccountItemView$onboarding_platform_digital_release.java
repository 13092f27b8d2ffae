/*
 * Pairs a Builder interface typed to SelectAccountItemView with an abstract bindView that takes
 * the nested Factory and returns it as a wildcard accessgetALLcp.
 */
package com.calmevan.onboarding.digital.dagger;

import com.calmevan.onboarding.digital.selectaccount.accountitem.SelectAccountItemView;

import o.WebLoginMethodHandlerCompanion;

public abstract class SelectAccountFragmentModule_ContributesSelectAccountItemView$onboarding_platform_digital_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<SelectAccountItemView> {
        /**
         * Declares no members; only its type argument ties it to SelectAccountItemView.
         */
        interface Factory extends WebLoginMethodHandlerCompanion.accessgetALLcp<SelectAccountItemView> {
        }
    }

    // Binds the injector factory for SelectAccountItemView.
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindView(Builder.Factory factory);
}
