/*
 * Injects a WearOsDevViewModel into a WearOsDevFragment by writing its viewModel field directly,
 * replacing any earlier value.
 */
package o;

import com.calmevan.dev.menu.digital.wearos.WearOsDevFragment;

public final class WearOsViewModelBinder implements isVirtual<WearOsDevFragment>
{
   public static void bindViewModel(final WearOsDevFragment instance, final WearOsDevViewModel viewModel)
   {
      instance.viewModel = viewModel;
   }
}
