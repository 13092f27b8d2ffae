/*
 * Configures each tab created by a TabLayoutMediator by forwarding the tab and its zero-based
 * position to TabConfigurer.configureTab.
 */
package o;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabSetupStrategy implements TabLayoutMediator.TabConfigurationStrategy {
   private static int stateBase = 1;
   private static int stateNext;

   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
      int zero = 2 % 2;
      int next = stateBase + 61;
      stateNext = next % 128;
      int parity = next % 2;
      // The mediator calls this once per tab as it fills the TabLayout, so any per-position text
      // or icon has to be set inside configureTab.
      TabConfigurer.configureTab(tab, position);
      int after = stateBase + 39;
      stateNext = after % 128;
      if (after % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }
}
