/*
 * A stateless singleton; the private constructor leaves INSTANCE as the sole instance.
 */
package o;

public final class ListenerHolder {
   public static final ListenerHolder INSTANCE = new ListenerHolder();

   private ListenerHolder() {
   }
}
