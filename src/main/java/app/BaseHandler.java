/*
 * Subclass of the Android Handler whose three constructors pass their arguments unchanged to the
 * matching Handler constructors.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler {
  public BaseHandler() {
  }

  public BaseHandler(Looper looper) {
    super(looper);
  }

  public BaseHandler(Looper looper, Handler.Callback callback) {
    super(looper, callback);
  }
}
