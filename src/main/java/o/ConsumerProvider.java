/*
 * Dagger factory producing the date selector's list consumer: get and createConsumer take a
 * controller from the provider, and consumerFor passes the module's consumer for that controller
 * through ModuleProvisions.provide.
 */
package o;

import com.calmevan.core.schedulescreen.dateselector.DateSelectorEpoxyController;
import com.calmevan.schedule.digital.schedulescreen.dagger.DateSelectorModule;

import java.util.List;

public final class ConsumerProvider implements dagger.internal.Factory {
  private javax.inject.Provider<DateSelectorEpoxyController> controllerProvider;

  @Override
  public Object get() {
    return createConsumer();
  }

  public PostprocessorProducerRepeatedPostprocessorConsumer<List<DateSelectorEntry>> createConsumer() {
    // Each call fetches the controller anew from the provider.
    return consumerFor(controllerProvider.get());
  }

  public static PostprocessorProducerRepeatedPostprocessorConsumer<List<DateSelectorEntry>> consumerFor(DateSelectorEpoxyController controller) {
    return ModuleProvisions.provide(DateSelectorModule.Companion.provideConsumer(controller));
  }
}
