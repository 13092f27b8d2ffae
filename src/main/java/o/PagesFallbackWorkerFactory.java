/*
 * Adapts an assisted factory from the app package to PagesFallbackWorker.Factory, so workers can
 * be built from a Context and WorkerParameters. The instance create forwards both arguments to the
 * assisted factory's get and returns the worker it makes. The static create wraps a new adapter
 * with common.InstanceFactory.of and returns it as a Provider.
 */
package o;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.calmevan.featured.digital.pagesfallback.PagesFallbackWorker;

public final class PagesFallbackWorkerFactory implements PagesFallbackWorker.Factory {
    private static int counter;
    private static int seed = 1;
    /**
     * Named with its package because this class shares the simple name PagesFallbackWorkerFactory.
     */
    private final app.PagesFallbackWorkerFactory assistedFactory;

    /**
     * Package-private, so code outside package o obtains the adapter through the static create.
     */
    PagesFallbackWorkerFactory(app.PagesFallbackWorkerFactory assistedFactory) {
        this.assistedFactory = assistedFactory;
    }

    @Override // com.calmevan.featured.digital.pagesfallback.PagesFallbackWorker.Factory
    public PagesFallbackWorker create(Context context, WorkerParameters workerParameters) {
        int i = 2 % 2;
        int i1 = counter + 105;
        seed = i1 % 128;
        PagesFallbackWorker worker;
        if (i1 % 2 == 0) {
            worker = this.assistedFactory.get(context, workerParameters);
            int i2 = 16 / 0;
        } else {
            worker = this.assistedFactory.get(context, workerParameters);
        }
        int i2 = seed + 115;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return worker;
    }

    public static javax.inject.Provider<PagesFallbackWorker.Factory> create(app.PagesFallbackWorkerFactory assistedFactory) {
        int i = 2 % 2;
        common.Factory<PagesFallbackWorker.Factory> provider = common.InstanceFactory.of(new PagesFallbackWorkerFactory(assistedFactory));
        int i1 = counter + 67;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provider;
    }
}
