/*
 * Declares hooks to accept candidates, discard objects and look objects up.
 */
package app;

abstract class ReportDeliverer {
    abstract boolean accepts(DeliveryCandidate candidate);

    abstract void discard(Object obj);

    abstract LookupResult lookup(Object obj);
}
