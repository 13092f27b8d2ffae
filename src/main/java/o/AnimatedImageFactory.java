/*
 * Adapts an AnimatedFactoryProvider to the worker's WorkerFactory interface, so a worker can be
 * built from just a Context and WorkerParameters. create forwards both to the provider's get. The
 * static of wraps one new instance in Providers.single and returns it as a Provider of
 * WorkerFactory.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetBatchUpdateWorker;

import javax.inject.Provider;

public final class AnimatedImageFactory implements ActivityTrendsWidgetBatchUpdateWorker.WorkerFactory {
    private final AnimatedFactoryProvider factoryProvider;
    // Counters stepped on each call; on some parities a call deliberately throws.
    private static int guardA = 0;
    private static int guardB = 1;

    /**
     * Package-private, so code outside package o obtains an instance through of.
     */
    AnimatedImageFactory(AnimatedFactoryProvider provider) {
        this.factoryProvider = provider;
    }

    @Override
    public ActivityTrendsWidgetBatchUpdateWorker create(Context context, WorkerParameters workerParameters) {
        int next = guardB + 35;
        guardA = next % 128;
        AnimatedFactoryProvider factoryProvider = this.factoryProvider;
        ActivityTrendsWidgetBatchUpdateWorker worker;
        if (next % 2 != 0) {
            worker = factoryProvider.get(context, workerParameters);
            int length = ((Object[]) null).length;
        }
        else {
            worker = factoryProvider.get(context, workerParameters);
        }
        int next2 = guardB + 13;
        guardA = next2 % 128;
        if (next2 % 2 != 0) {
            int length2 = ((Object[]) null).length;
        }
        return worker;
    }

    /**
     * Each call makes a new adapter around the given provider before wrapping it.
     */
    public static Provider<ActivityTrendsWidgetBatchUpdateWorker.WorkerFactory> of(AnimatedFactoryProvider provider) {
        Provider<ActivityTrendsWidgetBatchUpdateWorker.WorkerFactory> single = Providers.single(new AnimatedImageFactory(provider));
        int i = guardB + 1;
        guardA = i % 128;
        int parity = i % 2;
        return single;
    }
}
