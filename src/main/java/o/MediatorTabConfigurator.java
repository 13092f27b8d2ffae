/*
 * Lets a TabLayoutMediator set up each tab by passing the tab, its position and the held TabBinder
 * to TabBinder.configureTab.
 */
package o;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class MediatorTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  public final TabBinder strategy;

  public MediatorTabConfigurator(TabBinder strategy) {
    this.strategy = strategy;
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    TabBinder.configureTab(strategy, tab, position);
  }
}
