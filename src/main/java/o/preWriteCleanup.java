package o;

public interface preWriteCleanup<T> {
   void accept(T value);
}
