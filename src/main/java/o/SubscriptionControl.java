/*
 * Declares an interface of four void methods: two take a long count, two take nothing.
 */
package o;

public interface SubscriptionControl {
  public void request(long count);

  public void produced(long count);

  public void cancel();

  public void drain();
}
