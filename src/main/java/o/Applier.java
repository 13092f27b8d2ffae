/*
 * Declares operations over nodes of type N: single-node calls, index-and-node calls, and range
 * calls taking start positions and counts.
 */
package o;

public interface Applier<N> {
  
  void cancel();

  
  N INotificationSideChannel();

  
  void valueOf(N node);

  
  void values();

  
  void asInterface();

  
  void cancelAll(int index, N node);

  
  void INotificationSideChannel(int index, N node);

  
  void values(int oldStart, int oldCount, int newCount);

  
  void cancelAll(int start, int count);

  
  void asBinder();
}
