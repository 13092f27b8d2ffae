/*
 * Adapts a delegate to the worker factory interface. create wraps a new factory around the
 * delegate, and newWorker passes the context and worker parameters to the delegate's build method
 * and returns the worker it builds.
 */
package app;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetWorker;

public final class ActivityTrendsWidgetWorkerFactory implements ActivityTrendsWidgetWorker.Factory {
    private static int counter = 1;
    private static int lastCounter = 0;

    /**
     * Does the real worker construction. It is set once in the constructor and shared by every
     * newWorker call on this factory.
     */
    private final ActivityTrendsWidgetWorkerDelegate views;

    ActivityTrendsWidgetWorkerFactory(ActivityTrendsWidgetWorkerDelegate views) {
        this.views = views;
    }

    /**
     * Builds one factory around the given delegate and returns it through InstanceProvider.of as a
     * provider.
     */
    public static javax.inject.Provider<ActivityTrendsWidgetWorker.Factory> create(ActivityTrendsWidgetWorkerDelegate views) {
        int i = 2 % 2;
        ProviderFactory create = InstanceProvider.of(new ActivityTrendsWidgetWorkerFactory(views));
        int i1 = lastCounter + 123;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return create;
    }

    @Override
    public ActivityTrendsWidgetWorker newWorker(Context context, WorkerParameters workerParameters) {
        int i = 2 % 2;
        int i1 = lastCounter + 59;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            this.views.build(context, workerParameters);
            ((Object) null).hashCode();
            throw null;
        }
        return this.views.build(context, workerParameters);
    }
}
