package o

/**
 * A source of durations (DurationSpec is one): injected into the event transformers' factories
 * and held by DurationSourceHolder; its callers only pass it on.
 */
interface DurationSource
