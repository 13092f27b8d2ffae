package app;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Throwables
{
  /**
   * The list starts with the given throwable and follows causes outward. Null input gives an empty
   * list.
   */
  public static final List<Throwable> causalChain(Throwable throwable)
  {
    LinkedHashSet seen = new LinkedHashSet();
    Throwable current = throwable;
    // Stops at the end of the chain or when a cause repeats.
    while ((current != null) && (seen.add(current))) {
      current = current.getCause();
    }
    return CollectionsKt.toList((Iterable)seen);
  }
}
