/*
 * Every callback-registration method inherited from the base class is overridden here to throw
 * UnsupportedOperationException, without reading its argument or changing any state. The overloads
 * share a few method names and differ only in parameter type, so the compiler picks one from the
 * declared type of the argument. Final methods keep this rejection in every subclass; the others
 * can be overridden by a subclass that does support that kind of callback.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public class UnsupportedCallbacks extends ClassDetailsFragmentDelegateMobileExternalSyntheticLambda4 {

    @Override
    @Deprecated
    public final void ProtoBufTypeBuilder(hasCallbacks onSessionEventListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory(setGeometry onNotificationEventListener) {
        // Throws before the argument is read, so null is rejected the same way as any other value.
        throw new UnsupportedOperationException();
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory(setMetadata onPlaylistEventListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void ProtoBufTypeBuilder(getHandlersdk_release onSdkErrorEventListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void accessgetALLcp(setDeviceAddress onServerInitSplitEventListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void accessgetALLcp(SourceAddedCallbackNative onServerInitEventListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void ProtoBufTypeBuilder(FlagProviderImpl onServerAdInfoEventListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void accessgetALLcp(serializeFilteredAnyProperties onAdInfoSplitEventListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void ProtoBufTypeBuilder(onMetadataUpdate onStreamingErrorEventListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void ProtoBufTypeBuilder(JsonPointer onStreamingManifestEventListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory(internalStructurekotlin_stdlib onPlaylistSelectionEventListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory(flushActivityTraceCache onServerSecondaryAdInfoEventListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void accessgetALLcp(attach pictureInPictureLayoutCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void findIgnoreUnknownProperties(adjustByteCount pictureInPictureUpdateLayoutCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void findIgnoreUnknownProperties(CommonOnboardingFragmentModule pictureInPictureMediaControlCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void accessgetALLcp(DaggerViewModelActivity pictureInPictureMaskColourChangeCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void findIgnoreUnknownProperties(MembershipDetailsFragment pictureInPictureVisibilityCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void findIgnoreUnknownProperties(internalStructurekotlin_stdlib pictureInPictureAddMetadataListenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory(DataHolder pictureInPictureAddVRMetadataListenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setIconSize(Status pictureInPictureErrorCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory(any_GBYM_sE pictureInPicturePlaybackFinishedNotifierCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void findIgnoreUnknownProperties(formatToExactDecimals pictureInPicturePlaybackStartedNotifierCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void BuiltInFictitiousFunctionClassFactory(checkElementIndexkotlin_stdlib pictureInPictureResponseCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void findIgnoreUnknownProperties(hasFormat pictureInPictureEyeTrackerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void BuiltInFictitiousFunctionClassFactory(onConversionDataFail pictureInPictureIsSupportedCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void accessgetALLcp(getEnableCreationStackTraceskotlinx_coroutines_core pictureInPictureCameraStateListenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setIconSize(ClassDetailsFragmentDelegateMobileExternalSyntheticLambda1 pictureInPictureVideoStartListenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void accessgetALLcp(ClassDetailsFragmentDelegateMobileExternalSyntheticLambda0 pictureInPictureDepthListenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void findIgnoreUnknownProperties(setDragDecelerationFrictionCoef coefficient) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void accessgetALLcp(OnboardingInjectorsModule_ContributesLoginFragmentonboarding_platform_digital_release pictureInPictureOpticalTransformsNotifierCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void accessgetALLcp(JsonGeneratorDelegate delegate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void findIgnoreUnknownProperties(standardLower pictureInPictureRenderingStateCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setIconSize(AppCompatButton pictureInPictureClosePipCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void accessgetALLcp(RopeByteString1 pictureInPictureColliderChangeCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void accessgetALLcp(startViewTransition pictureInPictureColliderEventCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void BuiltInFictitiousFunctionClassFactory(distinctBydefault pictureInPicturePointerHoverEventCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setIconSize(KotshiPolarisMusicJsonAdapter pictureInPictureQueueItemNotifierCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setIconSize(asFactorylambda_7 pictureInPictureQueueItemsNotifierCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setIconSize(nullNode pictureInPictureShuffleEnabledNotifierCallback) {
        throw new UnsupportedOperationException();
    }
}
