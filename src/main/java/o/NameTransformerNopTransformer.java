/*
 * Stateless singleton implementing the two-argument `WindowCompat` callback by casting both
 * arguments and forwarding them to `setIconSize`.
 */
package o;

import android.os.RemoteException;

public final class NameTransformerNopTransformer
  implements WindowCompat
{
  private NameTransformerNopTransformer() {}
  
  /**
   * Throws `ClassCastException` if either argument is not of the cast type. A new builder value is
   * created on each call.
   */
  @Override
  public final void ProtoBufTypeBuilder(Object paramObject1, Object paramObject2)
    throws RemoteException
  {
    ((AnnotationManagerImplonDestroy1)paramObject1).setIconSize(new getInMicroseconds_impl.ProtoBufTypeBuilder().accessgetALLcp(), (putImpldefault)paramObject2);
  }
  
  public static final NameTransformerNopTransformer INSTANCE = new NameTransformerNopTransformer();
  
}
