/*
 * Static injector that stores an EngagementBannerDelegate in a PortalItemEngagementBanner's
 * delegate field. The class keeps two static counters that injectDelegate advances before and
 * after the assignment.
 */
package app;

import com.calmevan.portal.digital.PortalItemEngagementBanner;
import common.EngagementBannerDelegate;

public final class PortalItemEngagementBannerInjector
  implements Injector<PortalItemEngagementBanner>
{
  // Opaque control-flow state.
  private static int flowIndex;
  private static int flowState = 1;
  
  public static void injectDelegate(PortalItemEngagementBanner banner, EngagementBannerDelegate delegate)
  {
    int i = 2 % 2;
    int j = flowIndex + 115;
    flowState = j % 128;
    int k = j % 2;
    banner.delegate = delegate;
    j = flowIndex + 39;
    flowState = j % 128;
    if (j % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }
}
