/*
 * Holds no fields or methods; only the implicit public constructor exists.
 */
package app;

public final class SubscriptionsFieldBuilder {
}
