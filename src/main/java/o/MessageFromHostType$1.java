/*
 * Runnable that captures a request, a Bundle, two host addresses and a time when it is
 * constructed. When run, it passes them unchanged to RequestMessage.sendBundleRequest, so the call
 * sees the values as they were at construction.
 */
package o;

import android.os.Bundle;

final class MessageFromHostType$1 implements Runnable {
  final RequestMessage message;
  final Bundle bundle;
  final HostAddress firstAddress;
  final HostAddress secondAddress;
  final long time;

  MessageFromHostType$1(RequestMessage message, Bundle bundle, HostAddress firstAddress, HostAddress secondAddress, long time) {
    this.message = message;
    this.bundle = bundle;
    this.firstAddress = firstAddress;
    this.secondAddress = secondAddress;
    this.time = time;
  }

  @Override
  public final void run() {
    RequestMessage.sendBundleRequest(this.message, this.bundle, this.firstAddress, this.secondAddress, this.time);
  }
}
