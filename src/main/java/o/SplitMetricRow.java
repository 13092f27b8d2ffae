package o;

import android.os.RemoteException;

/**
 * Passes the call argument of a {@link RemoteClient} to a {@link RemoteService}.
 */
public final class SplitMetricRow implements WindowCompat {

  /**
   * The single shared instance; the private constructor blocks others.
   */
  public static final SplitMetricRow BuiltInFictitiousFunctionClassFactory = new SplitMetricRow();

  private SplitMetricRow() {
  }

  @Override
  public final void ProtoBufTypeBuilder(Object key, Object value) throws RemoteException {
    // Throws ClassCastException unless key is a RemoteClient and value is a RemoteService.
    RemoteClient client = (RemoteClient) key;
    RemoteService service = (RemoteService) value;
    RemoteFeature feature = RemoteFeatures.DEFAULT;
    service.call(client.getCallArgument());
  }
}
