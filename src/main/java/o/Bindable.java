/*
 * Empty generic marker interface that TimerArcDelegateBinder implements for TimerArc.
 */
package o;

public interface Bindable<T> {
}
