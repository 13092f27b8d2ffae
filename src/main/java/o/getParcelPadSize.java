/*
 * Builds typed wrapper objects from values read off a withoutAllowSetters reader. Every factory
 * hands the reader, the options and a value factory to AFe1gSDK.ProtoBufTypeBuilder. That call
 * returns a list of getUserProfileID entries, which the factory wraps in its result type. The
 * factories differ only in the value factory and the float scale they pass: 1.0 for unscaled
 * values, or the factor from JavaElement.ProtoBufTypeBuilder().
 */
package o;

import java.io.IOException;
import java.util.List;

public class getParcelPadSize {
    public static replaceBefore BuiltInFictitiousFunctionClassFactory(withoutAllowSetters reader, setCompatPressedTranslationZResource options) throws IOException {
        return setIconSize(reader, options, true);
    }

    public static replaceBefore setIconSize(withoutAllowSetters reader, setCompatPressedTranslationZResource options, boolean scale) throws IOException {
        // With scale false the factor is 1.0, so values are read as they are. With true the
        // JavaElement factor is applied, the same factor that ChannelKtcollect1 and
        // ProtoBufTypeBuilder always use.
        float factor = scale ? JavaElement.ProtoBufTypeBuilder() : 1.0f;
        return new replaceBefore(readListScaled(reader, factor, options, Http2ConnectionListenerCompanionREFUSE_INCOMING_STREAMS1.ProtoBufTypeBuilder));
    }

    static MapboxMapExtKtstyleDataLoadedEvents1cancelable2 setIconSize(withoutAllowSetters reader, setCompatPressedTranslationZResource options) throws IOException {
        return new MapboxMapExtKtstyleDataLoadedEvents1cancelable2(readList(reader, options, SocialLoginErrorUserExistsViaGoogle.setIconSize));
    }

    static getLiteJavaType accessgetALLcp(withoutAllowSetters reader, setCompatPressedTranslationZResource options) throws IOException {
        // Unlike the other factories, this one calls the list reader directly with true as its
        // last argument, where the private helpers always pass false.
        return new getLiteJavaType(AFe1gSDK.ProtoBufTypeBuilder(reader, options, JavaElement.ProtoBufTypeBuilder(), MapCameraManagerDelegate.accessgetALLcp, true));
    }

    static addContent OverwritingInputMerger(withoutAllowSetters reader, setCompatPressedTranslationZResource options) throws IOException {
        return new addContent(readList(reader, options, r8lambda1Mp8C3JhQCdCI2BGT28Zg_PHG4c.findIgnoreUnknownProperties_5));
    }

    static setPitchBearing ChannelKtcollect1(withoutAllowSetters reader, setCompatPressedTranslationZResource options) throws IOException {
        return new setPitchBearing(readListScaled(reader, JavaElement.ProtoBufTypeBuilder(), options, FindFirstClassEligibilityResponse.setIconSize_4));
    }

    static getVodStreamUrl ProtoBufTypeBuilder(withoutAllowSetters reader, setCompatPressedTranslationZResource options) throws IOException {
        return new getVodStreamUrl(readListScaled(reader, JavaElement.ProtoBufTypeBuilder(), options, addAllBucketCounts.findIgnoreUnknownProperties_5));
    }

    static StyleObjectInfo findIgnoreUnknownProperties(withoutAllowSetters reader, setCompatPressedTranslationZResource options) throws IOException {
        return new StyleObjectInfo(readList(reader, options, attachOnClickListener.ProtoBufTypeBuilder));
    }

    static awaitStopped findIgnoreUnknownProperties(withoutAllowSetters reader, setCompatPressedTranslationZResource options, int totalFrames) throws IOException {
        // A new value factory is built on every call so it can carry totalFrames; the other
        // factories pass static instances.
        return new awaitStopped(readList(reader, options, new isSystemLiveAudioOnlyRoute(totalFrames)));
    }

    /**
     * readList differs from readListScaled only in fixing the scale at 1.0.
     */
    private static <T> List<getUserProfileID<T>> readList(withoutAllowSetters reader, setCompatPressedTranslationZResource options, trimMargindefault<T> valueFactory) throws IOException {
        return AFe1gSDK.ProtoBufTypeBuilder(reader, options, 1.0f, valueFactory, false);
    }

    private static <T> List<getUserProfileID<T>> readListScaled(withoutAllowSetters reader, float scale, setCompatPressedTranslationZResource options, trimMargindefault<T> valueFactory) throws IOException {
        return AFe1gSDK.ProtoBufTypeBuilder(reader, options, scale, valueFactory, false);
    }
}
