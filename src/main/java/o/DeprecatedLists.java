/*
 * Returns unmodifiable lists for zero, one or many elements; the varargs overload picks the empty
 * or singleton form for arrays of length 0 or 1.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DeprecatedLists {
  @Deprecated
  public static <T> List<T> listOf() {
    return Collections.emptyList();
  }

  @Deprecated
  public static <T> List<T> listOf(T t) {
    return Collections.singletonList(t);
  }

  @Deprecated
  public static <T> List<T> listOf(T... tArr) {
    List<T> asList;
    int length = tArr.length;
    if (length != 0) {
      if (length != 1) {
        asList = Arrays.asList(tArr);
      } else {
        return listOf(tArr[0]);
      }
    } else {
      return listOf();
    }
    // Arrays.asList is backed by the caller's array, so the wrapper only blocks changes made
    // through the list itself.
    return Collections.unmodifiableList(asList);
  }
}
