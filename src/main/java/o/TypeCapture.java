package o;

public class TypeCapture {
  /** Returns a {@link TypedInstance} for an anonymous {@link RegisteredListener}. */
  public static TypedInstance<?> capture() {
    // Each call builds a new anonymous subclass and pairs it with the listener class.
    return TypedInstance.of(new RegisteredListener() {}, RegisteredListener.class);
  }
}
