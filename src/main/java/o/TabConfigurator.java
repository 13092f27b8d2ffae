package o;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Adapts the mediator's per-tab callback to the static TabBinder.configureTab, passing the
 * strategy held here for every position.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  public final TabBinder strategy;

  public TabConfigurator(TabBinder strategy) {
    this.strategy = strategy;
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    TabBinder.configureTab(strategy, tab, position);
  }
}
