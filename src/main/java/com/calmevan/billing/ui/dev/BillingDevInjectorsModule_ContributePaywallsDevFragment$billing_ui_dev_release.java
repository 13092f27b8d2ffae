/*
 * Abstract declaration whose bindPaywallsDevFragment takes the nested Builder and returns it as a
 * wildcard WebLoginMethodHandlerCompanion.accessgetALLcp. The nested subcomponent and Builder
 * interfaces are both typed to PaywallsDevFragment.
 */
package com.calmevan.billing.ui.dev;

import com.calmevan.billing.ui.dev.paywalls.PaywallsDevFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class BillingDevInjectorsModule_ContributePaywallsDevFragment$billing_ui_dev_release
{
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindPaywallsDevFragment(PaywallsDevFragmentSubcomponent.Builder builder);
  
  public interface PaywallsDevFragmentSubcomponent
    extends WebLoginMethodHandlerCompanion<PaywallsDevFragment>
  {
    interface Builder
      extends WebLoginMethodHandlerCompanion.accessgetALLcp<PaywallsDevFragment>
    {}
  }
}
