/*
 * Element source that maps its elements into a new source via transform().
 */
package app;

public interface ElementTransformer<T> extends ElementSource<T> {
   <V extends MappedElement> TransformedSource<V> transform(ElementMapping<T, V> mapping);
}
