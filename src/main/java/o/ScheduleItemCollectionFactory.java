package o;

import com.calmevan.schedule.core.common.dto.ScheduleItem;
import com.calmevan.core.schedulescreen.ScheduledClassesEpoxyController;
import com.calmevan.schedule.digital.schedulescreen.dagger.RaltabexScheduleModule;

import javax.inject.Provider;

public final class ScheduleItemCollectionFactory implements dagger.internal.Factory {

	private Provider<ScheduledClassesEpoxyController> controllerProvider;

	@Override
	public Object get() {
		return this.create();
	}

	/**
	 * The controller is fetched from its provider on every call, and the module builds the
	 * collection from it.
	 */
	public ItemCollection<ScheduleItem> create() {

		return provide(controllerProvider.get());
	}

	public static ItemCollection<ScheduleItem> provide(ScheduledClassesEpoxyController controller) {
		return ProvisionChecks.requireProvided(RaltabexScheduleModule.INSTANCE.provideItems(controller));
	}
}
