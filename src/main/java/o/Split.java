/*
 * Abstract type exposing a name, a Context and two Clock values; create builds a DefaultSplit from
 * a context, two clocks and a string.
 */
package o;

import android.content.Context;

public abstract class Split {

  public static Split create(Context context, Clock date, Clock created, String state) {
    return new DefaultSplit(context, date, created, state);
  }

  public abstract String getName();

  public abstract Context getContext();

  public abstract Clock getPrimaryClock();

  public abstract Clock getSecondaryClock();
}
