/*
 * Forwards each response to a ResponseReceiver together with a fixed name; status, error and body
 * pass through unchanged, while the source and headers are dropped.
 */
package o;

import java.util.Map;

final class DelegatingErrorHandler implements ResponseCallback {
  final ResponseReceiver delegate;
  final String name;

  @Override
  public final void onResponse(String source, int status, Throwable error, byte[] body, Map headers) {
    this.delegate.onResult(status, error, body, this.name);
  }

  DelegatingErrorHandler(ResponseReceiver receiver, String name) {
    this.delegate = receiver;
    this.name = name;
  }
}
