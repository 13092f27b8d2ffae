package o;

public interface Subscribable<T> {
    /**
     * This is the single abstract method, so a lambda can implement it.
     */
    void subscribe(Subscriber<? super T> subscriber);
}
