/*
 * ServiceListener implementation that declares no members of its own.
 */
package o;

final class EmptyServiceListener implements ServiceListener {}
