/*
 * Empty final class with no fields or methods; it carries only its type.
 */
package o;

public final class ActivityLifecycleTracker {}
