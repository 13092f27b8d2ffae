package o;

public interface ListItemBinder<T extends ListResponse<V>, V> {
    void bind(T model, V data, int position);
}
