/*
 * Abstract declaration whose bindFakeAppStoreFragment takes the nested Builder and returns it as a
 * wildcard WebLoginMethodHandlerCompanion.accessgetALLcp. The nested subcomponent and its Builder
 * are both parameterised with FakeAppStoreFragment.
 */
package com.calmevan.billing.ui.dev;

import com.calmevan.billing.ui.dev.fakeappstore.FakeAppStoreFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class BillingDevInjectorsModule_ContributesFakeAppStoreFragment$billing_ui_dev_release
{
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFakeAppStoreFragment(FakeAppStoreFragmentSubcomponent.Builder builder);
  
  public interface FakeAppStoreFragmentSubcomponent
    extends WebLoginMethodHandlerCompanion<FakeAppStoreFragment>
  {
    interface Builder
      extends WebLoginMethodHandlerCompanion.accessgetALLcp<FakeAppStoreFragment>
    {}
  }
}
