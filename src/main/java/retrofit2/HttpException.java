/*
 * Builds an unchecked exception from an HTTP response and keeps the response's status code, status
 * message and the response object itself. The exception text is "HTTP " followed by the code, a
 * piece of text that setState decodes at run time, and the message. setState decodes that piece
 * through methods loaded by reflection, which it caches in CipherRuntime.methodCache. Every
 * accessor also rewrites static counters that all instances share.
 */
package retrofit2;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Objects;

import o.CipherRuntime;
import o.CipherState;

/** Exception for an unexpected response. */
public class HttpException extends RuntimeException {
  // Control-flow counters used by the decoder and the accessors.
  private static int decodeFlowCounter;
  /**
   * These four counters are static, so every instance and every accessor call reads and rewrites
   * the same values; each update stores a sum modulo 128, which keeps them in 0 to 127.
   */
  private static int decodeFlowCounterAlt = 1;
  private static int flowCounter;
  private static int flowCounterAlt = 1;
  /**
   * Nothing in this class assigns cipherSeed, so both XOR masks that setState derives from it stay
   * fixed.
   */
  private static long cipherSeed = -4483161650416545289L;
  private final int code;
  private final String message;
  private final transient Response<?> response;

  private static String getMessage(Response<?> response) {
    int unused = 2 % 2;
    // Because this check runs before any field is set, a null response fails here with a
    // NullPointerException reading "response == null".
    Objects.requireNonNull(response, "response == null");
    int code = response.code();
    long uptimeMillis = SystemClock.uptimeMillis();
    // The key is 28150 plus the sign of the uptime (-1, 0 or 1), so an uptime of 5000 ms gives
    // 28151.
    int key = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 28150;
    char[] encoded = {'\uc428'};
    Object[] output = new Object[1];
    setState(key, encoded, output);
    // With code 404 and message "Not Found", the result is "HTTP 404" followed by the decoded
    // piece and then "Not Found"; interning returns the canonical instance of the decoded piece.
    String result = "HTTP " + code + ((String) output[0]).intern() + response.message();
    int counter = flowCounterAlt + 63;
    flowCounter = counter % 128;
    int parity = counter % 2;
    return result;
  }

  public HttpException(Response<?> response) {
    // getMessage runs inside the super call, so the exception text is fixed before code, message
    // and response are copied from the same response.
    super(getMessage(response));
    code = response.code();
    message = response.message();
    this.response = response;
  }

  /** Decodes the encoded characters with the given key and stores the string in output[0]. */
  private static void setState(int key, char[] encoded, Object[] output) {
    // Makes two passes over the input: the first turns each encoded char into a long through the
    // reflected method "s" and an XOR mask, and the second narrows each long to a char and puts
    // the finished String in output[0]. This code only resets state.index to 0 before each pass,
    // and each pass ends once index reaches the array length, so moving forward depends on the
    // reflected "v" call.
    try {
      int unused = 2 % 2;
      CipherState state = new CipherState();
      state.key = key;
      int length = encoded.length;
      long[] decoded = new long[length];
      state.index = 0;
      Throwable error;
      while (true) {
        if (state.index >= encoded.length) {
          char[] chars = new char[length];
          state.index = 0;
          int counter = decodeFlowCounterAlt + 63;
          decodeFlowCounter = counter % 128;
          int parity = counter % 2;
          while (true) {
            if (state.index >= encoded.length) {
              output[0] = new String(chars);
              return;
            }

            // Casting through int keeps only the low 16 bits of each decoded long.
            chars[state.index] = (char) (int) decoded[state.index];
            try {
              Object[] args = {state, state};
              // Each reflected method is looked up once and cached under a fixed int key. The
              // branches share these keys, so only the loadClass arguments of whichever branch
              // runs first are ever used.
              Object method = CipherRuntime.methodCache.get(-96569409);
              if (method == null) {
                method = ((Class) CipherRuntime.loadClass(-1 - MotionEvent.axisFromString(""),
                    15 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (char) (58394 - ExpandableListView.getPackedPositionType(0L))))
                    .getMethod("v", Object.class, Object.class);
                CipherRuntime.methodCache.put(-96569409, method);
              }

              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
          }

          break;
        }

        int counter = decodeFlowCounter + 47;
        decodeFlowCounterAlt = counter % 128;
        // The parity of the counter picks the branch; the branches differ only in how the
        // loadClass arguments are written and in the XOR mask.
        if (counter % 2 == 0) {
          int index = state.index;
          char c = encoded[state.index];
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) c;
            Object method = CipherRuntime.methodCache.get(-1629093975);
            if (method == null) {
              method = ((Class) CipherRuntime.loadClass(View.resolveSizeAndState(0, 0, 0),
                  Gravity.getAbsoluteGravity(0, 0) + 16, (char) (View.resolveSize(0, 0) + 58394)))
                  .getMethod("s", int.class, Object.class, Object.class);
              CipherRuntime.methodCache.put(-1629093975, method);
            }

            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break;
          }

          // Integer division of the seed by the larger divisor gives 0, so this branch stores
          // value unchanged.
          decoded[index] = value ^ HttpException.cipherSeed / 5697660600729490943L;

          try {
            Object[] args = {state, state};
            Object method = CipherRuntime.methodCache.get(-96569409);
            if (method == null) {
              method = ((Class) CipherRuntime.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                  (ViewConfiguration.getLongPressTimeout() >> 16) + 16,
                  (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58394)))
                  .getMethod("v", Object.class, Object.class);
              CipherRuntime.methodCache.put(-96569409, method);
            }

            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            error = e;
          }
        } else {
          int index = state.index;
          char c = encoded[state.index];
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) c;
            Object method = CipherRuntime.methodCache.get(-1629093975);
            if (method == null) {
              int first = ViewConfiguration.getMinimumFlingVelocity() >> 16;
              int second = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16;
              long elapsedRealtime = SystemClock.elapsedRealtime();
              method = ((Class) CipherRuntime.loadClass(first, second,
                  (char) (58395 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                  .getMethod("s", int.class, Object.class, Object.class);
              CipherRuntime.methodCache.put(-1629093975, method);
            }

            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break;
          }

          // This mask has its sign bit set, since only the seed is negative, so it is never zero
          // and changes every value.
          decoded[index] = value ^ (HttpException.cipherSeed ^ 0x4f122820fd3855ffL);

          try {
            Object[] args = {state, state};
            Object method = CipherRuntime.methodCache.get(-96569409);
            if (method == null) {
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              method = ((Class) CipherRuntime.loadClass(packedPositionForGroup < 0L ? -1
                  : packedPositionForGroup == 0L ? 0 : 1, (android.os.Process.myTid() >> 22) + 16,
                  (char) (58394 - TextUtils.getCapsMode("", 0, 0))))
                  .getMethod("v", Object.class, Object.class);
              CipherRuntime.methodCache.put(-96569409, method);
            }

            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            error = e;
          }
        }

        // Execution gets here only after a reflected call has thrown and error holds that
        // throwable.
        break;
      }

      // When the throwable wraps another, such as the InvocationTargetException from
      // Method.invoke, the wrapped cause is thrown instead, so callers see the underlying failure.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }

      throw error;
    } catch (Throwable thrown) {
      // Every throwable, checked or not, leaves through rethrow, so this method needs no throws
      // clause.
      throw rethrow(thrown);
    }
  }

  /**
   * The full HTTP response. This may be null if the exception was serialized.
   */
  public Response<?> response() {
    int unused = 2 % 2;
    // flowCounterAlt is read only once; the second write to flowCounter replaces the first, which
    // leaves (flowCounterAlt + 101) % 128.
    int current = HttpException.flowCounterAlt;
    int counter = current + 43;
    flowCounter = counter % 128;
    int parity = counter % 2;
    Response<?> response = this.response;
    int nextCounter = current + 101;
    flowCounter = nextCounter % 128;
    int nextParity = nextCounter % 2;
    return response;
  }

  /** HTTP status message. */
  public String message() {
    int unused = 2 % 2;
    int counter = flowCounter + 115;
    flowCounterAlt = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }
    return message;
  }

  /** HTTP status code. */
  public int code() {
    int unused = 2 % 2;
    int current = flowCounter;
    int counter = current + 63;
    flowCounterAlt = counter % 128;
    int code;
    if (counter % 2 == 0) {
      code = this.code;
      int trap = 9 / 0;
    } else {
      code = this.code;
    }
    // current still holds the old flowCounter, so this write stores (flowCounter + 63) % 128, the
    // same value already written above.
    current += 63;
    flowCounterAlt = current % 128;
    int parity = current % 2;
    return code;
  }

  /**
   * The cast to T is unchecked and erased, so the throwable is thrown as it is; the
   * RuntimeException return type only lets callers write throw rethrow(t), so the compiler sees
   * the path end there.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
