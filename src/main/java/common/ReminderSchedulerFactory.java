/*
 * Creates ReminderScheduler objects from a Context provider and a ReminderDataSource provider. get
 * calls createInstance, which reads both providers on every call and passes the two values to the
 * static newInstance, where the scheduler constructor runs.
 */
package common;

import android.content.Context;

public final class ReminderSchedulerFactory implements ValueSupplier {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<ReminderDataSource> sourceProvider;

    @Override
    public java.lang.Object get() {
        return this.createInstance();
    }

    public ReminderSchedulerFactory(javax.inject.Provider<Context> contextProvider,
                                    javax.inject.Provider<ReminderDataSource> sourceProvider) {
        this.contextProvider = contextProvider;
        this.sourceProvider = sourceProvider;
    }

    public ReminderScheduler createInstance() {
        return ReminderSchedulerFactory.newInstance(this.contextProvider.get(), this.sourceProvider.get());
    }

    /**
     * create only stores the two providers in a new factory; neither provider is read until
     * createInstance runs.
     */
    public static ReminderSchedulerFactory create(javax.inject.Provider<Context> contextProvider,
                                                  javax.inject.Provider<ReminderDataSource> sourceProvider) {
        ReminderSchedulerFactory schedulereminderreceiver = new ReminderSchedulerFactory(contextProvider, sourceProvider);
        return schedulereminderreceiver;
    }

    /**
     * source is typed Object and cast to ReminderDataSource, so an argument of any other type
     * fails with ClassCastException.
     */
    public static ReminderScheduler newInstance(Context context,
                                                Object source) {
        ReminderScheduler reminder  = new ReminderScheduler(context, (ReminderDataSource)source);
        return reminder;
    }
}
