/*
 * Dagger factory producing the date-item stream: get calls create(), which takes a controller from
 * the provider and passes it to DateSelectorModule's provideDateItems; that result goes through
 * ArrayType.values, whose returned ValueStream is handed back. The static create bypasses the
 * provider.
 */
package o;

import com.calmevan.core.schedulescreen.dateselector.DateSelectorEpoxyController;
import com.calmevan.schedule.digital.schedulescreen.dagger.DateSelectorModule;

import java.util.List;

import javax.inject.Provider;

public final class DateSelectorControllerFactory implements dagger.internal.Factory
{
    private Provider<DateSelectorEpoxyController> controllerProvider;
    
    @Override
    public Object get() {
        return create();
    }
    
    public ValueStream<List<DateSelectorItem>> create() {
        return create(this.controllerProvider.get());
    }
    
    public static ValueStream<List<DateSelectorItem>> create(final DateSelectorEpoxyController dateSelectorEpoxyController) {
        return ArrayType.values(DateSelectorModule.Companion.provideDateItems(dateSelectorEpoxyController));
    }
}
