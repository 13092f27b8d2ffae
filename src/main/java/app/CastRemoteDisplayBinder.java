package app;

import android.os.Binder;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

/**
 * Binder that holds the CastRemoteDisplayLocalService it was created for.
 */
public final class CastRemoteDisplayBinder extends Binder {
    /**
     * The service given to the constructor. The field is final, so it never changes after
     * construction.
     */
    final CastRemoteDisplayLocalService service;

    public CastRemoteDisplayBinder(CastRemoteDisplayLocalService castRemoteDisplayLocalService) {
        this.service = castRemoteDisplayLocalService;
    }
}
