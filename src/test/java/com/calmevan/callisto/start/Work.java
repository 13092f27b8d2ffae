package com.calmevan.callisto.start;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.RuntimeEnvironment;

/**
 * Runs work as WorkManager runs it once its constraints are met (which WorkManager doesn't do under
 * Robolectric: the network constraint never reports met): the worker is made by the worker factory
 * of the application's WorkManager configuration (MainApplication.getWorkManagerConfiguration) from
 * the enqueued work's class name and input, and its work is run to its result.
 */
final class Work {

    private Work() {
    }

    /** The spec of the enqueued work {@code id} (class name, input) as WorkManager stored it. */
    static WorkSpec enqueued(UUID id) throws Exception {
        // Room refuses queries on the main thread
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(() -> WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkDatabase().workSpecDao().getWorkSpec(id.toString())).get();
        } finally {
            executor.shutdown();
        }
    }

    /** Runs the enqueued work {@code id}. */
    static ListenableWorker.Result runEnqueued(UUID id) throws Exception {
        WorkSpec spec = enqueued(id);
        return run(spec.workerClassName, spec.input, id);
    }

    /** Runs a worker of {@code workerClassName} with {@code input}, made by the app's worker factory. */
    static ListenableWorker.Result run(String workerClassName, Data input, UUID id) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkerFactory factory = ((Configuration.Provider) app).getWorkManagerConfiguration().getWorkerFactory();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            WorkerParameters parameters = new WorkerParameters(id, input, Collections.singletonList(workerClassName),
                    new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor), factory,
                    null, null);
            ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, workerClassName, parameters);
            if (worker == null || !worker.getClass().getName().equals(workerClassName)) {
                throw new AssertionError("the app's worker factory makes no " + workerClassName + ": " + worker);
            }
            ListenableFuture<ListenableWorker.Result> result = worker.startWork();
            for (int i = 0; i < 100 && !result.isDone(); i++) {
                AppStart.runMainLooper(100);
                Thread.sleep(20);
            }
            if (!result.isDone()) {
                throw new AssertionError(workerClassName + " did not finish");
            }
            return result.get();
        } finally {
            executor.shutdown();
        }
    }
}
