/*
 * Adds to visitMethod a single produce method that returns an assign.
 */
package o;

public interface ValueProducer extends visitMethod {

    assign produce();
}
