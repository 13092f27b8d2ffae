package app;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import o.CommandStatus;

/**
 * Process-wide reporter; events and properties must pass CommandStatus checks before they reach
 * the logger.
 */
public class DefaultEventReporter implements EventReporter {
    private static volatile EventReporter instance;
    final EventLogger delegate;
    final Map values;

    DefaultEventReporter(EventLogger logger) {
        Preconditions.checkNotNull(logger);
        this.delegate = logger;
        this.values = new ConcurrentHashMap();
    }

    @Override
    public void logEvent(String source, String name, Bundle bundle) {
        // A null bundle becomes empty, so the checks and the logger always receive a bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // An event failing any of the three checks is dropped silently; cancelAll runs only on
        // events that passed, and before forwarding.
        if (!CommandStatus.INotificationSideChannel(source)) {
            return;
        }
        if (!CommandStatus.valueOf(name, bundle)) {
            return;
        }
        if (!CommandStatus.valueOf(source, name, bundle)) {
            return;
        }
        CommandStatus.cancelAll(source, name, bundle);
        this.delegate.logEvent(source, name, bundle);
    }

    @Override
    public void setProperty(String source, String name, Object value) {
        if (!CommandStatus.INotificationSideChannel(source)) {
            return;
        }
        if (!CommandStatus.valueOf(source, name)) {
            return;
        }
        this.delegate.setProperty(source, name, value);
    }

    /**
     * Arguments are checked on every call, even once the instance exists; after the first call
     * they are otherwise ignored.
     */
    public static EventReporter getInstance(FirebaseApp firebaseApp, Context context, EventSubscriber subscriber) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        // Double-checked lazy singleton; the volatile field lets other threads see the reporter
        // only once it is fully built.
        if (instance == null) {
            synchronized (DefaultEventReporter.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    if (firebaseApp.INotificationSideChannel$Stub()) {
                        // Forwards data-collection toggles to the logger; the callback takes the
                        // class lock so it sees the instance assigned below.
                        subscriber.subscribe(DataCollectionEvent.class, Runnable::run, event -> {
                            boolean enabled = ((DataCollectionEvent) event.cancelAll()).enabled;
                            synchronized (DefaultEventReporter.class) {
                                ((DefaultEventReporter) Preconditions.checkNotNull(instance)).delegate.setDataCollectionEnabled(enabled);
                            }
                        });
                        // The flag is set only on this branch; otherwise the SDK gets an empty
                        // bundle.
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.asBinder());
                    }
                    instance = new DefaultEventReporter(AnalyticsSdk.getInstance(context, null, null, null, bundle).cancelAll());
                }
            }
        }
        return instance;
    }
}
