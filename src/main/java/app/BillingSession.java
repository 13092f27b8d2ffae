/*
 * Empty final class with no members, state or methods.
 */
package app;

public final class BillingSession {
}
