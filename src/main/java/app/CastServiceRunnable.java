package app;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

// Hands the stored service and flag to the service's static call when run.
public final class CastServiceRunnable
  implements Runnable
{
  public CastServiceRunnable(CastRemoteDisplayLocalService o, boolean b)
  {
    service = o;
    enabled = b;
  }

  @Override
  public final void run() {
    CastRemoteDisplayLocalService.findIgnoreUnknownProperties(service, enabled);
  }

  final CastRemoteDisplayLocalService service;
  final boolean enabled;
}
