/*
 * Supplies the view-model factory for the date and time selection fragment. get() calls the
 * instance createProducer(), which reads the fragment from fragmentProvider and passes it, along
 * with the view-model provider itself, to the static createProducer. That static method gets the
 * factory from DateTimeSelectionFragmentModule.Companion and passes it through
 * NullChecks.checkProvided before returning it.
 */
package app;

import com.calmevan.schedule.digital.invitefriends.dagger.DateTimeSelectionFragmentModule;
import com.calmevan.schedule.digital.invitefriends.datetimeselection.InviteFriendsDateTimeSelectionFragmentDigital;

import javax.inject.Provider;

public final class DateTimeSelectionProducer_Factory implements ObjectFactory {
    // Counters driving the opaque branch conditions.
    private static int sequence = 1;
    private static int checkpoint = 0;
    /**
     * Handed on as a Provider and not resolved, so this class never asks it for a view model.
     */
    private Provider<DateTimeSelectionViewModel> dependencyProvider;
    private Provider<InviteFriendsDateTimeSelectionFragmentDigital> fragmentProvider;

    @Override
    public Object get() {
        int i = sequence + 103;
        checkpoint = i % 128;
        int i2 = i % 2;
        ViewModelFactory<DateTimeSelectionViewModel> createProducer = createProducer();
        int i3 = checkpoint + 73;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return createProducer;
    }

    public ViewModelFactory<DateTimeSelectionViewModel> createProducer() {
        int i = checkpoint + 25;
        sequence = i % 128;
        int i2 = i % 2;
        // fragmentProvider.get() runs on every call, while dependencyProvider is forwarded as the
        // provider object.
        ViewModelFactory<DateTimeSelectionViewModel> createProducer = createProducer(this.fragmentProvider.get(), this.dependencyProvider);
        int i3 = checkpoint + 47;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return createProducer;
    }

    public static ViewModelFactory<DateTimeSelectionViewModel> createProducer(InviteFriendsDateTimeSelectionFragmentDigital fragment,
            Provider<DateTimeSelectionViewModel> provider) {
        int i = sequence + 101;
        checkpoint = i % 128;
        int i2 = i % 2;
        // The module returns a raw ViewModelFactory, which is returned here as the typed
        // ViewModelFactory<DateTimeSelectionViewModel> without a check.
        ViewModelFactory producer = NullChecks.checkProvided(DateTimeSelectionFragmentModule.Companion.provideViewModelFactory(fragment, provider));
        int i3 = checkpoint + 63;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return producer;
    }
}
