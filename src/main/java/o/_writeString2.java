/*
 * Stores a KotshiPaginationJsonAdapter and a LocationRequest, and its WindowCompat callback
 * forwards both, with the second argument, to the first argument's findIgnoreUnknownProperties.
 */
package o;

import android.os.RemoteException;

public final class _writeString2 implements WindowCompat {

    public final KotshiPaginationJsonAdapter BuiltInFictitiousFunctionClassFactory;

    public final com.google.android.gms.location.LocationRequest ProtoBufTypeBuilder;

    public _writeString2(KotshiPaginationJsonAdapter kotshiPaginationJsonAdapter, com.google.android.gms.location.LocationRequest locationRequest) {
        this.BuiltInFictitiousFunctionClassFactory = kotshiPaginationJsonAdapter;
        this.ProtoBufTypeBuilder = locationRequest;
    }

    /**
     * Both arguments are cast, so a non-null first argument that is not an
     * AnnotationManagerImplonDestroy1, or second that is not a putImpldefault, throws
     * ClassCastException before anything is forwarded.
     */
    @Override
    public final void ProtoBufTypeBuilder(Object obj, Object obj2) throws RemoteException {
        getScFallbackChecksumAlgorithm ignored = canHaveUndefinedNullability.setIconSize;
        ((AnnotationManagerImplonDestroy1) obj).findIgnoreUnknownProperties(this.BuiltInFictitiousFunctionClassFactory, this.ProtoBufTypeBuilder, (putImpldefault) obj2);
    }
}
