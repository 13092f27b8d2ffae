/*
 * Runnable that stores a request, two host addresses, a time and a flag, then on run forwards them
 * to RequestMessage.sendRequest, always with null as the last argument.
 */
package o;

final class MessageFromHostType implements Runnable {
  final RequestMessage message;

  final HostAddress firstAddress;

  final HostAddress secondAddress;

  final long time;

  final boolean flag;

  @Override
  public final void run() {
    RequestMessage.sendRequest(this.message, this.firstAddress, this.secondAddress, this.time, this.flag, null);
  }

  MessageFromHostType(RequestMessage message, HostAddress firstAddress, HostAddress secondAddress, long time, boolean flag) {
    this.message = message;
    this.firstAddress = firstAddress;
    this.secondAddress = secondAddress;
    this.time = time;
    this.flag = flag;
  }
}
