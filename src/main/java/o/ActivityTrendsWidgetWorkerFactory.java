/*
 * Exposes a BatchUpdateWorkerCreator through the batch update worker's Factory interface so
 * dependency injection can hand it out. The static provider method wraps a new factory in an
 * instance provider. Each createWorker call passes the context and worker parameters straight to
 * that creator.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetBatchUpdateWorker;

public final class ActivityTrendsWidgetWorkerFactory implements ActivityTrendsWidgetBatchUpdateWorker.Factory {
    private static int sequenceSeed;
    private static int sequenceIndex = 1;
    private final BatchUpdateWorkerCreator workerCreator;

    ActivityTrendsWidgetWorkerFactory(BatchUpdateWorkerCreator workerCreator) {
        this.workerCreator = workerCreator;
    }

    @Override
    public ActivityTrendsWidgetBatchUpdateWorker createWorker(Context context, WorkerParameters workerParameters) {
        int i = 2 % 2;
        int i1 = sequenceSeed + 5;
        sequenceIndex = i1 % 128;
        int i2 = i1 % 2;
        // The worker comes directly from the injected creator; the static counter updates around
        // this call never touch it.
        ActivityTrendsWidgetBatchUpdateWorker worker = this.workerCreator.newWorker(context, workerParameters);
        int i3 = sequenceSeed + 25;
        sequenceIndex = i3 % 128;
        int i4 = i3 % 2;
        return worker;
    }

    public static javax.inject.Provider<ActivityTrendsWidgetBatchUpdateWorker.Factory> provider(BatchUpdateWorkerCreator workerCreator) {
        int i = 2 % 2;
        ValueProvider provider = InstanceProviders.of(new ActivityTrendsWidgetWorkerFactory(workerCreator));
        int i1 = sequenceSeed + 47;
        sequenceIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 79 / 0;
        }
        return provider;
    }
}
