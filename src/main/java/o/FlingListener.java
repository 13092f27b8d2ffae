/*
 * Interface with a boolean query and a void callback, each taking one int.
 */
package o;

public interface FlingListener {
   boolean isFlingable(int value);

   void onFling(int value);
}
