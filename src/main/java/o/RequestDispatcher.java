/*
 * Queues outgoing requests, adds an authorization header when a token exists, and releases them
 * through an ordered chain of interceptors. send and enqueue fill in a request and pass it to
 * attachAuth, which adds it to the pending queue and drains that queue. Each drain asks
 * interceptState whether to hold, send or drop every queued request; held ones wait until an
 * interceptor reports completion, which triggers another drain. The header value joins a prefix
 * from the AuthConfig, a decoded string and the token.
 */
package o;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import app.DynamicLoader;

public class RequestDispatcher {
  private static int scratchA = 0;
  private static int scratchB = 1;
  private static int[] methodIds = {};

  private final AuthConfig authConfig;

  /**
   * Replaced with a fresh queue on each drain; held requests move into the new instance.
   */
  private Queue<Request> pending = new ConcurrentLinkedQueue<>();
  private java.util.List<Interceptor> interceptors = new ArrayList<>();

  public RequestDispatcher(AuthConfig authConfig) {
    this.authConfig = authConfig;
  }

  public void enqueue(Request request, Request.Options options,
      Map<String, Object> params) {
    // Passes no callback, so a callback already set on the request stays in place.
    send(request, options, params, null);
  }

  public void send(Request request, Request.Options options,
      Map<String, Object> params, Request.Callback callback) {
    if (request != null) {
      // Params are applied only when options are also given; a null request is ignored entirely
      // and never queued.
      if (options != null) {
        if (params != null) {
          request.setParams(params);
        }
        request.setOptions(options);
      }
      if (callback != null) {
        request.setCallback(callback);
      }
      attachAuth(request);
    }
  }

  public void addInterceptor(Interceptor interceptor) {
    if (interceptor != null) {
      // Whenever this interceptor completes, held requests get another pass; interceptors are
      // consulted in the order they were added.
      interceptor.setListener(new Interceptor.Listener() {
        @Override public void onComplete(Interceptor i) {
          RequestDispatcher.this.drainPending();
        }
      });
      interceptors.add(interceptor);
    } else {
      Logger.log("Transform is null");
    }
  }

  void attachAuth(Request request) {
    // Without a token the request is queued unchanged; an existing headers map is reused, so other
    // headers survive while Authorization is overwritten.
    if (authConfig.getToken() != null) {
      if (request.headers == null) {
        request.headers = new HashMap<>();
      }

      String prefix = authConfig.canAttach();
      Object[] decoded = new Object[1];
      // 1 - Color.blue(0) is 1 - 0 = 1, so only the first decoded character is kept.
      decodeString(1 - Color.blue(0), new int[]{-2091258704, 1665699941}, decoded);
      request.headers.put("Authorization",
          prefix + ((String) decoded[0]).intern() + authConfig.getToken());
    }

    if (request != null) {
      pending.add(request);
    }
    drainPending();
  }

  private void drainPending() {
    // Swapping in a new queue first means requests held again during this loop land in the new
    // queue and wait for the next drain instead of being polled again here.
    Queue<Request> jobs = pending;
    pending = new ConcurrentLinkedQueue<>();
    while (!jobs.isEmpty()) {
      Request request = jobs.poll();
      if (request == null) continue;

      switch (interceptState(request)) {
        case 0:
          pending.add(request);
          break;
        case 1:
          // POSTs other than /offlineEvents get a body built from all params, while
          // setFilteredParams receives only the whitelisted keys.
          if (java.util.Objects.equals(request.method(), "POST")
              && !request.path().equals("/offlineEvents")) {
            request.setBody(RequestBodyFactory.create(request.getParams()));
            request.setFilteredParams(filterParams(request.getParams()));
          }
          request.finish();
          break;
        // State 3, and state 2 which has no case, leave the request out of both queues, so it is
        // dropped.
        case 3:
          break;
      }
    }
  }

  // Returns 0 to keep the request queued, 1 to send it, 2 or 3 to drop it.
  private int interceptState(Request request) {
    // The first interceptor in state 3 ends the chain before any matching; a match holds the
    // request without calling handle on it or any later interceptor. With no interceptors the
    // result is 1.
    for (Interceptor interceptor : interceptors) {
      if (interceptor.getState() == 3) {
        return 3;
      }

      if (interceptor.matches(request)) {
        return 0;
      }

      interceptor.handle(request);

      if (interceptor.getState() == 2) {
        return 2;
      }
    }

    return 1;
  }

  private Map<String, Object> filterParams(Map<String, Object> params) {
    Map<String, Object> filteredParams = new HashMap<>();

    // Copies at most four keys; containsKey means a key mapped to null is still copied. For
    // {code=5, foo=1} the result is {code=5}.
    if (params.containsKey("timemark")) {
      filteredParams.put("timemark", params.get("timemark"));
    }
    if (params.containsKey("code")) {
      filteredParams.put("code", params.get("code"));
    }
    if (params.containsKey("sessionRoot")) {
      filteredParams.put("sessionRoot", params.get("sessionRoot"));
    }
    if (params.containsKey("sessionId")) {
      filteredParams.put("sessionId", params.get("sessionId"));
    }

    return filteredParams;
  }

  // Decodes a string stored as pairs of encrypted ints with a 16-round Feistel cipher.
  private static void decodeString(int length, int[] data, Object[] out) {
    int i1 = 2 % 2;
    CipherState ctx = new CipherState();
    char[] c = new char[4];
    // Each pair of ints yields four chars, so two ints give room for four chars before the result
    // is cut to length.
    char[] result = new char[data.length * 2];

    int[] baseArr = methodIds;
    int[] rawData = new int[baseArr.length];
    // Each key word comes from passing the matching methodIds entry through callDynamic.
    for (int i = 0; i < baseArr.length; i++) {
      rawData[i] = ((Integer) callDynamic(1950667890, new Class<?>[]{int.class}, baseArr[i])).intValue();
    }

    ctx.index = 0;
    while (ctx.index < data.length) {
      // scratchA and scratchB are static, so every call, on any thread, updates the same two
      // values.
      scratchA = (scratchB + 75) % 128;
      int i2 = scratchA % 2;
      // Each 32-bit int is split into a high and a low 16-bit char, which are then joined back
      // into the left and right halves.
      c[0] = (char) (data[ctx.index] >> 16);
      c[1] = (char) data[ctx.index];
      c[2] = (char) (data[ctx.index + 1] >> 16);
      c[3] = (char) data[ctx.index + 1];
      ctx.left = (c[0] << 16) + c[1];
      ctx.right = (c[2] << 16) + c[3];
      CipherState.scheduleKeys(rawData);
      int x = 0;
      while (x < 16) {
        int i3 = scratchA + 107;
        scratchB = i3 % 128;
        if (i3 % 2 == 0) {
          ctx.left |= rawData[x];
          int roundValue = ((Integer) callDynamic(-1236057948,
              new Class<?>[]{Object.class, int.class, Object.class, Object.class},
              ctx, Integer.valueOf(CipherState.transform(ctx.left)), ctx, ctx)).intValue();
          ctx.left = ctx.right;
          ctx.right = roundValue;
          x += 47;
          continue;
        }
        ctx.left ^= rawData[x];
        int roundValue = ((Integer) callDynamic(-1236057948,
            new Class<?>[]{Object.class, int.class, Object.class, Object.class},
            ctx, Integer.valueOf(CipherState.transform(ctx.left)), ctx, ctx)).intValue();
        ctx.left = ctx.right;
        ctx.right = roundValue;
        x++;
      }
      // After the rounds the last swap is undone and the halves are mixed with key words 16 and 17
      // before being split back into four chars.
      int tman = ctx.left;
      ctx.left = ctx.right;
      ctx.right = tman;
      ctx.right ^= rawData[16];
      ctx.left ^= rawData[17];
      int i4 = ctx.left;
      int i5 = ctx.right;
      c[0] = (char) (ctx.left >>> 16);
      c[1] = (char) ctx.left;
      c[2] = (char) (ctx.right >>> 16);
      c[3] = (char) ctx.right;
      CipherState.scheduleKeys(rawData);
      // The four chars from the pair starting at index land at index*2 through index*2+3.
      result[ctx.index * 2] = c[0];
      result[ctx.index * 2 + 1] = c[1];
      result[ctx.index * 2 + 2] = c[2];
      result[ctx.index * 2 + 3] = c[3];
      callDynamic(-279142732, new Class<?>[]{Object.class, Object.class}, ctx, ctx);
    }
    out[0] = new String(result, 0, length);
  }

  // Looks up a cached reflective method by id, loading it on first use, and invokes it statically.
  private static Object callDynamic(int id, Class<?>[] parameterTypes, Object... args) {
    try {
      // Methods are cached by id in DynamicLoader.cache, so the class lookup happens once per id;
      // invoke gets null as receiver, so the method must be static.
      Object method = DynamicLoader.cache.get(id);
      if (method == null) {
        method = ((Class) DynamicLoader.loadClass(0, 16, (char) 58394)).getMethod("", parameterTypes);
        DynamicLoader.cache.put(id, method);
      }
      return ((java.lang.reflect.Method) method).invoke(null, args);
    } catch (Throwable e) {
      // Reflection wraps errors thrown by the target, so the cause is rethrown when present to
      // surface the original exception.
      Throwable cause = e.getCause();
      throw rethrow(cause != null ? cause : e);
    }
  }

  /**
   * The unchecked cast to T lets checked exceptions escape without a throws clause; the
   * RuntimeException return type only lets callers write throw rethrow(...), since it never
   * returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
