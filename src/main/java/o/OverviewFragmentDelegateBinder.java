/*
 * Injects an OverviewDelegate into an OverviewFragment by writing its delegate field directly,
 * replacing any earlier value.
 */
package o;

import com.calmevan.profile.screen.overview.OverviewFragment;

public final class OverviewFragmentDelegateBinder implements isVirtual<OverviewFragment>
{
   public static void bindDelegate(final OverviewFragment instance, final OverviewDelegate delegate)
   {
      instance.delegate = delegate;
   }
}
