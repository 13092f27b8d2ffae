/*
 * Hook points for getIntBuilder schedulers: createScheduler and hookScheduler let an optional
 * function in callableHook or hook replace or wrap the scheduler. When no hook is set, they fall
 * back to calling the Callable or returning the scheduler unchanged. Both reject null input with
 * NullPointerException, and any Throwable raised by a Callable or hook is passed to
 * isJodaTimeClass.cancelAll and the result thrown. Each hook is read once into a local, so a
 * concurrent change to the volatile field cannot make the null check and the call see different
 * functions.
 */
package o;

import java.util.concurrent.Callable;

import o.ClassUtil;
import o.getIntBuilder;
import o.isJodaTimeClass;

public final class BeanUtil {
    private static volatile ClassUtil<Callable<getIntBuilder>, getIntBuilder> callableHook;
    private static volatile ClassUtil<getIntBuilder, getIntBuilder> hook;

    public static getIntBuilder createScheduler(Callable<getIntBuilder> callable) {
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }
        ClassUtil<Callable<getIntBuilder>, getIntBuilder> function = callableHook;
        if (function == null) {
            return callScheduler(callable);
        }
        return applyCallableHook(function, callable);
    }

    public static getIntBuilder hookScheduler(getIntBuilder scheduler) {
        if (scheduler != null) {
            ClassUtil<getIntBuilder, getIntBuilder> function = hook;
            return function == null ? scheduler : (getIntBuilder) apply(function, scheduler);
        }
        throw new NullPointerException("scheduler == null");
    }

    static getIntBuilder callScheduler(Callable<getIntBuilder> callable) {
        try {
            getIntBuilder call = callable.call();
            if (call != null) {
                return call;
            }
            // This NullPointerException is thrown inside the try, so the catch below also routes
            // it through cancelAll.
            throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable th) {
            throw isJodaTimeClass.cancelAll(th);
        }
    }

    static getIntBuilder applyCallableHook(ClassUtil<Callable<getIntBuilder>, getIntBuilder> function, Callable<getIntBuilder> callable) {
        getIntBuilder scheduler = (getIntBuilder) apply(function, callable);
        if (scheduler != null) {
            return scheduler;
        }
        throw new NullPointerException("Scheduler Callable returned null");
    }

    static <T, R> R apply(ClassUtil<T, R> function, T t) {
        try {
            return function.apply(t);
        } catch (Throwable th) {
            throw isJodaTimeClass.cancelAll(th);
        }
    }
}
