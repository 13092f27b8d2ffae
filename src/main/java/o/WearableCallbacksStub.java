/*
 * Binder receiver for the IWearableCallbacks interface named in the constructor.
 * dispatchTransaction is the single entry point. The transaction code selects a parcelable type,
 * and getAveragePower rebuilds the value through that type's CREATOR and then runs
 * enforceNoDataAvail on the parcel. The value's static type binds the call to one of five
 * overloaded callback names that this abstract class does not define itself. A handled code ends
 * with an empty, exception-free reply and a true result; any other code returns false and leaves
 * the reply untouched.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub for the wearable callbacks: each known transaction code reads one parcelable
 * from the incoming parcel and hands it to the matching callback method.
 */
public abstract class WearableCallbacksStub extends StateFlowImplcollect1 implements bufferForValueConversion {
    public WearableCallbacksStub() {
        // This interface name is handed to the base class; the calling side is expected to use the
        // identical string, so it must not be changed on one side alone.
        super("com.google.android.gms.wearable.internal.IWearableCallbacks");
    }

    /**
     * Returns true and writes the reply only after a known code's value has been read and
     * delivered; for every other code it returns false and writes nothing.
     */
    @Override
    protected final boolean dispatchTransaction(int transactionId, Parcel parcel, Parcel reply, int callingPid) throws RemoteException {
        // Handled codes are 2 to 20, 22, 23, 26 to 30, 34 to 43 and 46 to 48, which makes 39
        // cases. Codes 1, 21, 24, 25, 31 to 33, 44 and 45, and anything outside that range, fall
        // to default. Every case runs the same three steps in order: build the value, run
        // enforceNoDataAvail on the parcel, then deliver. A new case should keep that order.
        switch (transactionId) {
            // accessgetALLcp receives codes 2, 8, 12, 17, 19, 20, 23, 26, 29, 36 and 43, each with
            // a different parcelable type, so overload resolution on the cast type picks the
            // target.
            case 2: {
                // createParcelable returns a general type; the cast fixes the static type, and
                // that type alone decides which accessgetALLcp overload the call below binds to.
                OnboardingInjectorsModule_ContributesLoginFragmentonboarding_platform_digital_release response = (OnboardingInjectorsModule_ContributesLoginFragmentonboarding_platform_digital_release) getAveragePower.createParcelable(parcel, OnboardingInjectorsModule_ContributesLoginFragmentonboarding_platform_digital_release.CREATOR);
                // If this step or the read throws, the exception leaves dispatchTransaction before
                // the callback runs and before writeNoException, so no success reply is written.
                getAveragePower.enforceNoDataAvail(parcel);
                accessgetALLcp(response);
                break;
            }
            // findIgnoreUnknownProperties handles codes 3, 9, 16, 18, 30, 34, 37 and 39.
            case 3: {
                adjustByteCount response = (adjustByteCount) getAveragePower.createParcelable(parcel, adjustByteCount.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                findIgnoreUnknownProperties(response);
                break;
            }
            // BuiltInFictitiousFunctionClassFactory handles codes 4, 5, 6, 10, 14, 15, 35, 41 and
            // 42.
            case 4: {
                setGeometry response = (setGeometry) getAveragePower.createParcelable(parcel, setGeometry.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                BuiltInFictitiousFunctionClassFactory(response);
                break;
            }
            case 5: {
                // DataHolder is the Play services type and is rebuilt through its own public
                // CREATOR, like every other case.
                com.google.android.gms.common.data.DataHolder dataHolder = (com.google.android.gms.common.data.DataHolder) getAveragePower.createParcelable(parcel, com.google.android.gms.common.data.DataHolder.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                BuiltInFictitiousFunctionClassFactory(dataHolder);
                break;
            }
            case 6: {
                flushActivityTraceCache response = (flushActivityTraceCache) getAveragePower.createParcelable(parcel, flushActivityTraceCache.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                BuiltInFictitiousFunctionClassFactory(response);
                break;
            }
            // ProtoBufTypeBuilder handles codes 7, 22, 27, 28 and 38.
            case 7: {
                JsonPointer response = (JsonPointer) getAveragePower.createParcelable(parcel, JsonPointer.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                ProtoBufTypeBuilder(response);
                break;
            }
            case 8: {
                // Lambda0 here and Lambda1 at code 47 are separate types with separate CREATORs,
                // and they go to different callbacks: accessgetALLcp here, setIconSize there.
                ClassDetailsFragmentDelegateMobileExternalSyntheticLambda0 response = (ClassDetailsFragmentDelegateMobileExternalSyntheticLambda0) getAveragePower.createParcelable(parcel, ClassDetailsFragmentDelegateMobileExternalSyntheticLambda0.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                accessgetALLcp(response);
                break;
            }
            case 9: {
                MembershipDetailsFragment response = (MembershipDetailsFragment) getAveragePower.createParcelable(parcel, MembershipDetailsFragment.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                findIgnoreUnknownProperties(response);
                break;
            }
            case 10: {
                setMetadata response = (setMetadata) getAveragePower.createParcelable(parcel, setMetadata.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                BuiltInFictitiousFunctionClassFactory(response);
                break;
            }
            // setIconSize handles codes 11, 13, 40, 46, 47 and 48. Code 11 carries a Play services
            // Status, the same type the weak-map callbacks in this package inspect.
            case 11: {
                com.google.android.gms.common.api.Status status = (com.google.android.gms.common.api.Status) getAveragePower.createParcelable(parcel, com.google.android.gms.common.api.Status.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                setIconSize(status);
                break;
            }
            case 12: {
                RopeByteString1 response = (RopeByteString1) getAveragePower.createParcelable(parcel, RopeByteString1.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                accessgetALLcp(response);
                break;
            }
            case 13: {
                // Code 13 goes to setIconSize while the codes around it go elsewhere; the target
                // follows the case, not the numbering.
                KotshiPolarisMusicJsonAdapter response = (KotshiPolarisMusicJsonAdapter) getAveragePower.createParcelable(parcel, KotshiPolarisMusicJsonAdapter.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                setIconSize(response);
                break;
            }
            case 14: {
                any_GBYM_sE response = (any_GBYM_sE) getAveragePower.createParcelable(parcel, any_GBYM_sE.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                BuiltInFictitiousFunctionClassFactory(response);
                break;
            }
            case 15: {
                // Codes 15 and 16 read the same internalStructurekotlin_stdlib type. Only the code
                // decides between BuiltInFictitiousFunctionClassFactory here and
                // findIgnoreUnknownProperties at code 16, so the two cases must not be swapped.
                internalStructurekotlin_stdlib response = (internalStructurekotlin_stdlib) getAveragePower.createParcelable(parcel, internalStructurekotlin_stdlib.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                BuiltInFictitiousFunctionClassFactory(response);
                break;
            }
            case 16: {
                internalStructurekotlin_stdlib response = (internalStructurekotlin_stdlib) getAveragePower.createParcelable(parcel, internalStructurekotlin_stdlib.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                findIgnoreUnknownProperties(response);
                break;
            }
            case 17: {
                attach response = (attach) getAveragePower.createParcelable(parcel, attach.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                accessgetALLcp(response);
                break;
            }
            case 18: {
                standardLower response = (standardLower) getAveragePower.createParcelable(parcel, standardLower.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                findIgnoreUnknownProperties(response);
                break;
            }
            case 19: {
                DaggerViewModelActivity response = (DaggerViewModelActivity) getAveragePower.createParcelable(parcel, DaggerViewModelActivity.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                accessgetALLcp(response);
                break;
            }
            case 20: {
                SourceAddedCallbackNative response = (SourceAddedCallbackNative) getAveragePower.createParcelable(parcel, SourceAddedCallbackNative.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                accessgetALLcp(response);
                break;
            }
            // Code 21 has no case, so it reaches default and returns false.
            case 22: {
                FlagProviderImpl response = (FlagProviderImpl) getAveragePower.createParcelable(parcel, FlagProviderImpl.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                ProtoBufTypeBuilder(response);
                break;
            }
            case 23: {
                setDeviceAddress response = (setDeviceAddress) getAveragePower.createParcelable(parcel, setDeviceAddress.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                accessgetALLcp(response);
                break;
            }
            // Codes 24 and 25 are skipped the same way and return false.
            case 26: {
                serializeFilteredAnyProperties response = (serializeFilteredAnyProperties) getAveragePower.createParcelable(parcel, serializeFilteredAnyProperties.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                accessgetALLcp(response);
                break;
            }
            case 27: {
                onMetadataUpdate response = (onMetadataUpdate) getAveragePower.createParcelable(parcel, onMetadataUpdate.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                ProtoBufTypeBuilder(response);
                break;
            }
            case 28: {
                hasCallbacks response = (hasCallbacks) getAveragePower.createParcelable(parcel, hasCallbacks.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                ProtoBufTypeBuilder(response);
                break;
            }
            case 29: {
                JsonGeneratorDelegate response = (JsonGeneratorDelegate) getAveragePower.createParcelable(parcel, JsonGeneratorDelegate.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                accessgetALLcp(response);
                break;
            }
            case 30: {
                hasFormat response = (hasFormat) getAveragePower.createParcelable(parcel, hasFormat.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                findIgnoreUnknownProperties(response);
                break;
            }
            // No code from 31 to 33 is handled; 34 resumes the sequence.
            case 34: {
                CommonOnboardingFragmentModule response = (CommonOnboardingFragmentModule) getAveragePower.createParcelable(parcel, CommonOnboardingFragmentModule.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                findIgnoreUnknownProperties(response);
                break;
            }
            case 35: {
                onConversionDataFail response = (onConversionDataFail) getAveragePower.createParcelable(parcel, onConversionDataFail.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                BuiltInFictitiousFunctionClassFactory(response);
                break;
            }
            case 36: {
                startViewTransition response = (startViewTransition) getAveragePower.createParcelable(parcel, startViewTransition.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                accessgetALLcp(response);
                break;
            }
            case 37: {
                formatToExactDecimals response = (formatToExactDecimals) getAveragePower.createParcelable(parcel, formatToExactDecimals.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                findIgnoreUnknownProperties(response);
                break;
            }
            case 38: {
                getHandlersdk_release response = (getHandlersdk_release) getAveragePower.createParcelable(parcel, getHandlersdk_release.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                ProtoBufTypeBuilder(response);
                break;
            }
            case 39: {
                setDragDecelerationFrictionCoef response = (setDragDecelerationFrictionCoef) getAveragePower.createParcelable(parcel, setDragDecelerationFrictionCoef.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                findIgnoreUnknownProperties(response);
                break;
            }
            case 40: {
                // From code 40 on, four of the seven handled codes (40, 46, 47 and 48) go to
                // setIconSize.
                AppCompatButton response = (AppCompatButton) getAveragePower.createParcelable(parcel, AppCompatButton.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                setIconSize(response);
                break;
            }
            case 41: {
                checkElementIndexkotlin_stdlib response = (checkElementIndexkotlin_stdlib) getAveragePower.createParcelable(parcel, checkElementIndexkotlin_stdlib.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                BuiltInFictitiousFunctionClassFactory(response);
                break;
            }
            case 42: {
                distinctBydefault response = (distinctBydefault) getAveragePower.createParcelable(parcel, distinctBydefault.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                BuiltInFictitiousFunctionClassFactory(response);
                break;
            }
            case 43: {
                getEnableCreationStackTraceskotlinx_coroutines_core response = (getEnableCreationStackTraceskotlinx_coroutines_core) getAveragePower.createParcelable(parcel, getEnableCreationStackTraceskotlinx_coroutines_core.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                accessgetALLcp(response);
                break;
            }
            // Codes 44 and 45 fall to default as well; 48 is the highest code handled.
            case 46: {
                asFactorylambda_7 response = (asFactorylambda_7) getAveragePower.createParcelable(parcel, asFactorylambda_7.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                setIconSize(response);
                break;
            }
            case 47: {
                ClassDetailsFragmentDelegateMobileExternalSyntheticLambda1 response = (ClassDetailsFragmentDelegateMobileExternalSyntheticLambda1) getAveragePower.createParcelable(parcel, ClassDetailsFragmentDelegateMobileExternalSyntheticLambda1.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                setIconSize(response);
                break;
            }
            case 48: {
                nullNode response = (nullNode) getAveragePower.createParcelable(parcel, nullNode.CREATOR);
                getAveragePower.enforceNoDataAvail(parcel);
                setIconSize(response);
                break;
            }
            // An unknown code reads nothing from the parcel and writes nothing to reply; the false
            // result tells the caller that the code was not handled here.
            default:
                return false;
        }
        // Reached only through a break, so success is recorded with no payload after the callback
        // has returned; a callback that throws skips this line.
        reply.writeNoException();
        return true;
    }
}
