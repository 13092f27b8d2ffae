/*
 * Interface exposing an Api30Impl, an ActivityStarter and a readiness flag.
 */
package app;

public interface ColorStateListCache
{
    Api30Impl getImpl();

    ActivityStarter getStarter();

    boolean isReady();
}
