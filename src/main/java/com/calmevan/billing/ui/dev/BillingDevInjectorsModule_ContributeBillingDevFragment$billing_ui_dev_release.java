/*
 * Abstract declaration whose bindBillingDevFragment takes the nested Builder and returns it as a
 * wildcard WebLoginMethodHandlerCompanion.accessgetALLcp. The nested interfaces bind the
 * subcomponent and its Builder to BillingDevFragment.
 */
package com.calmevan.billing.ui.dev;

import o.WebLoginMethodHandlerCompanion;

public abstract class BillingDevInjectorsModule_ContributeBillingDevFragment$billing_ui_dev_release {
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindBillingDevFragment(BillingDevFragmentSubcomponent.Builder builder);

  public interface BillingDevFragmentSubcomponent
    extends WebLoginMethodHandlerCompanion<BillingDevFragment>
  {
    interface Builder
      extends WebLoginMethodHandlerCompanion.accessgetALLcp<BillingDevFragment>
    {}
  }
}
