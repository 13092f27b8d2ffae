package app;

public interface ItemFilter<T> extends ItemMatcher<T> {
    boolean accept(T t);
}
