/*
 * Time source returning the system wall clock in milliseconds since the epoch.
 */
package o;

public class SystemTicker implements TimeSource {
  @Override
  public long currentTimeMillis(){
    return System.currentTimeMillis();
  }
}
