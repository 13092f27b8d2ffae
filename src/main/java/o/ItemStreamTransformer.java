package o;

/**
 * Each call picks its own V, which must extend StreamItem.
 */
public interface ItemStreamTransformer<T> {
  <V extends StreamItem> Downstream<V> transform(Upstream<T, V> upstream);
}
