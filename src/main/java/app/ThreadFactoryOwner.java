package app;

/**
 * The billing client that owns the worker threads; it hands itself to the
 * {@link BillingThreadFactory} that names its threads.
 */
interface ThreadFactoryOwner {
}
