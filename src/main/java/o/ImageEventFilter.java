/*
 * Single-method contract mapping an event object to an arbitrary result.
 */
package o;

interface ImageEventFilter {
	Object apply(Object event);
}
