/*
 * Declares an interface that takes everything from LayoutConsumer and adds nothing.
 */
package o;

public interface FlingStretchConsumer extends LayoutConsumer {
}
