/*
 * Result listener that forwards each activity result, cast to a Map, to the stored ResultHandler.
 * A result that is not a Map throws ClassCastException. Static counters move modulo 128 around the
 * call.
 */
package o;

import java.util.Map;

public final class ResolvedType implements ResultListener {

  private static int sCounter;
  private static int sOffset = 1;
  public final ResultHandler handler;

  public ResolvedType(ResultHandler resultHandler) {
    this.handler = resultHandler;
  }

  @Override
  public final void onActivityResult(Object r) {
    int i = 2 % 2;
    int i2 = sCounter + 27;
    sOffset = i2 % 128;
    int i3 = i2 % 2;
    ResultHandler.handle(this.handler, (Map) r);
    int i4 = sOffset + 23;
    sCounter = i4 % 128;
    int i5 = i4 % 2;
  }
}
