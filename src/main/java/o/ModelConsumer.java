package o;

/**
 * Takes the current model of a view (ItemSelectionBinder re-checks its selection against it).
 */
public interface ModelConsumer<T> {
    void setModel(T model);
}
