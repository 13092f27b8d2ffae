/*
 * Declares a callback interface that extends IInterface and lets every method throw
 * RemoteException, the Android pattern for interfaces whose calls may cross processes through
 * Binder. Its methods form five overloaded families: onDataLoaded, onEvent, onUpdate, onRequest
 * and onStatus. In each family the parameter type alone tells which payload is being delivered.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface ClientCallbacks extends IInterface {
    /**
     * Overloads are chosen from the argument's static type at compile time, so a null argument
     * needs a cast to select one of these onDataLoaded variants.
     */
    void onDataLoaded(com.google.android.gms.common.data.DataHolder dataHolder) throws RemoteException;

    void onDataLoaded(EventPayload eventPayload) throws RemoteException;

    void onDataLoaded(ConnectionInfo connectionInfo) throws RemoteException;

    void onDataLoaded(SessionData sessionData) throws RemoteException;

    void onDataLoaded(AttributionData attributionData) throws RemoteException;

    /**
     * ScanResult also appears in an onRequest overload, so an implementation receives this type
     * through two distinct methods and must handle both.
     */
    void onDataLoaded(ScanResult scanResult) throws RemoteException;

    void onDataLoaded(ConversionFailure conversionFailure) throws RemoteException;

    void onDataLoaded(GeometryPayload geometryPayload) throws RemoteException;

    void onDataLoaded(MetadataPayload metadataPayload) throws RemoteException;

    /**
     * Event family; every overload returns void, so the caller gets no result back from the call
     * itself.
     */
    void onEvent(FlagValues flagValues) throws RemoteException;

    void onEvent(PointerData pointerData) throws RemoteException;

    void onEvent(HandlerInfo handlerInfo) throws RemoteException;

    void onEvent(CallbackInfo callbackInfo) throws RemoteException;

    void onEvent(MetadataUpdate metadataUpdate) throws RemoteException;

    void onUpdate(RouteInfo routeInfo) throws RemoteException;

    void onUpdate(ViewModelHolder viewModelHolder) throws RemoteException;

    void onUpdate(GeneratorDelegate generatorDelegate) throws RemoteException;

    void onUpdate(LoginFragmentModule loginFragmentModule) throws RemoteException;

    void onUpdate(RopeChunk ropeChunk) throws RemoteException;

    void onUpdate(SourceCallback sourceCallback) throws RemoteException;

    void onUpdate(Attachment attachment) throws RemoteException;

    void onUpdate(CreationTraces creationTraces) throws RemoteException;

    void onUpdate(FilteredProperties filteredProperties) throws RemoteException;

    void onUpdate(DeviceAddress deviceAddress) throws RemoteException;

    void onUpdate(ViewTransition viewTransition) throws RemoteException;

    /**
     * Request family; as with the others, a RemoteException reports that the call could not reach
     * or complete in the implementation.
     */
    void onRequest(CommonOnboardingFragmentModule commonOnboardingFragmentModule) throws RemoteException;

    void onRequest(MembershipDetailsFragment membershipDetailsFragment) throws RemoteException;

    void onRequest(ByteCounter byteCounter) throws RemoteException;

    void onRequest(DecimalFormatter decimalFormatter) throws RemoteException;

    void onRequest(FormatInfo formatInfo) throws RemoteException;

    void onRequest(ScanResult scanResult) throws RemoteException;

    void onRequest(DragFriction dragFriction) throws RemoteException;

    void onRequest(LowerBound lowerBound) throws RemoteException;

    /**
     * Status family; this first overload takes the Status type from Google Play services rather
     * than a type from this package.
     */
    void onStatus(com.google.android.gms.common.api.Status status) throws RemoteException;

    void onStatus(AppCompatButton appCompatButton) throws RemoteException;

    void onStatus(RouteStatus routeStatus) throws RemoteException;

    void onStatus(MusicAdapter musicAdapter) throws RemoteException;

    void onStatus(FactoryLambda factoryLambda) throws RemoteException;

    void onStatus(NullValue nullValue) throws RemoteException;
}
