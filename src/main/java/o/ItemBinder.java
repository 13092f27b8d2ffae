package o;

public interface ItemBinder<T extends ListResponse<V>, V> {
    void bind(T model, V data, int position);
}
