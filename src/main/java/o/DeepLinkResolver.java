/*
 * Declares three abstract steps: test a ClickEvent, resolve a source to a DeepLinkSubscription,
 * and handle a source.
 */
package o;

abstract class DeepLinkResolver<T extends ConversionListener<T>> {

    abstract boolean canHandle(ClickEvent event);

    abstract DeepLinkSubscription<T> resolve(Object source);

    abstract void handle(Object source);

}
