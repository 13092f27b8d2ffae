/*
 * Builds Transaction objects from four injected providers. get calls the instance
 * createTransaction, which reads one value from each provider on every call and passes them to the
 * static overload. That overload feeds the values to ScheduleDigitalModule.Companion.provide and
 * wraps the result with Transactions.create. createMeasurement constructs the factory itself, and
 * every method also rewrites the shared static counters sNext and sState.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule;
import javax.inject.Provider;

public final class HttpTransactionMeasurement implements Factory
{
    @Override
    public Object get()
    {
        int i = 2 % 2;
        int i2 = sNext + 103;
        sState = i2 % 128;
        if(i2 % 2 != 0)
        {
            createTransaction();
            ((Object) null).hashCode();
            throw null;
        }
        return createTransaction();
    }

    /**
     * Stores the providers without calling them, so nothing is resolved until a transaction is
     * requested.
     */
    public HttpTransactionMeasurement(Provider<CircularRevealFrameLayout> provider, Provider<WorkoutIntent> provider2, Provider<Expander> provider3, Provider<CalibrationMessage> provider4)
    {
        layoutProvider = provider;
        intentProvider = provider2;
        expanderProvider = provider3;
        messageProvider = provider4;
    }

    /**
     * No result is cached, so each call resolves all four providers again and yields a new
     * Transaction.
     */
    public Transaction createTransaction()
    {
        int i = 2 % 2;
        int i2 = sNext + 89;
        sState = i2 % 128;
        int i3 = i2 % 2;
        // Providers are asked in parameter order, so a failure in one leaves the later ones
        // untouched.
        Transaction transaction = createTransaction(layoutProvider.get(), intentProvider.get(), expanderProvider.get(), messageProvider.get());
        int i4 = sNext + 63;
        sState = i4 % 128;
        if(i4 % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return transaction;
    }

    public static HttpTransactionMeasurement createMeasurement(Provider<CircularRevealFrameLayout> provider, Provider<WorkoutIntent> provider2, Provider<Expander> provider3, Provider<CalibrationMessage> provider4)
    {
        int i = 2 % 2;
        HttpTransactionMeasurement httpTransactionMeasurement = new HttpTransactionMeasurement(provider, provider2, provider3, provider4);
        int i2 = sNext + 125;
        sState = i2 % 128;
        int i3 = i2 % 2;
        return httpTransactionMeasurement;
    }

    /**
     * Two-step build: the module's provide method assembles from the four values, and
     * Transactions.create turns that into the returned Transaction.
     */
    public static Transaction createTransaction(CircularRevealFrameLayout layout, WorkoutIntent intent, Expander expander, CalibrationMessage calibrationMessage)
    {
        int i = 2 % 2;
        int i2 = sNext + 125;
        sState = i2 % 128;
        int i3 = i2 % 2;
        Transaction transaction = Transactions.create(ScheduleDigitalModule.Companion.provide(layout, intent, expander, calibrationMessage));
        int i4 = sNext + 81;
        sState = i4 % 128;
        int i5 = i4 % 2;
        return transaction;
    }

    private final Provider<CircularRevealFrameLayout> layoutProvider;
    private final Provider<WorkoutIntent> intentProvider;
    private final Provider<Expander> expanderProvider;
    private final Provider<CalibrationMessage> messageProvider;
    /**
     * Static, so every instance of this factory reads and writes the same two counters.
     */
    private static int sNext = 1;
    private static int sState = 0;
}
