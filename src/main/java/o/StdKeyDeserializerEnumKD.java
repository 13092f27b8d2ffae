/*
 * Fills an EncoderRegistry with encoders for a log request batch and the values nested in it, and
 * provides those encoders as stateless singletons. configure pairs each of six model interfaces,
 * and its Impl class, with one of six nested encoders, so a registry built here covers a batch,
 * its requests, and their client, device, event and network values. Each encoder reads getters
 * from its value and hands each result to the EncoderContext with a static FieldKey; addLong
 * carries primitive longs and add carries everything else.
 */
package o;

import java.io.IOException;

public final class StdKeyDeserializerEnumKD implements EncoderConfig {
    /**
     * The private constructor makes INSTANCE the only instance; callers pass it wherever an
     * EncoderConfig is needed.
     */
    public static final EncoderConfig INSTANCE = new StdKeyDeserializerEnumKD();

    private StdKeyDeserializerEnumKD() {
    }

    // Each model type and its implementation share one encoder.
    @Override
    public void configure(EncoderRegistry<?> configBuilder) {
        configBuilder.registerEncoder(LogRequestBatch.class, LogRequestWrapperEncoder.INSTANCE);
        configBuilder.registerEncoder(LogRequestBatchImpl.class, LogRequestWrapperEncoder.INSTANCE);
        configBuilder.registerEncoder(LogRequest.class, LogRequestEncoder.INSTANCE);
        configBuilder.registerEncoder(LogRequestImpl.class, LogRequestEncoder.INSTANCE);
        configBuilder.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        configBuilder.registerEncoder(ClientInfoImpl.class, ClientInfoEncoder.INSTANCE);
        // AnalyticsEvents and its Impl go to DeviceInfoEncoder, whose keys are device and build
        // fields such as sdkVersion and model.
        configBuilder.registerEncoder(AnalyticsEvents.class, DeviceInfoEncoder.INSTANCE);
        configBuilder.registerEncoder(AnalyticsEventsImpl.class, DeviceInfoEncoder.INSTANCE);
        // LocalHttpException and its Impl go to LogEventEncoder, which writes event timing, code,
        // source extensions and network info.
        configBuilder.registerEncoder(LocalHttpException.class, LogEventEncoder.INSTANCE);
        configBuilder.registerEncoder(LocalHttpExceptionImpl.class, LogEventEncoder.INSTANCE);
        configBuilder.registerEncoder(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
        configBuilder.registerEncoder(NetworkInfoImpl.class, NetworkInfoEncoder.INSTANCE);
    }

    /**
     * Writes a batch as a single field, logRequest, that holds the whole list from getLogRequests
     * rather than one field per element.
     */
    static final class LogRequestWrapperEncoder implements ValueEncoder {
        static final LogRequestWrapperEncoder INSTANCE = new LogRequestWrapperEncoder();
        /**
         * FieldKeys are static, so each key is built once per class and shared by every encode
         * call.
         */
        private static final FieldKey logRequestDescriptor = FieldKey.of("logRequest");

        private LogRequestWrapperEncoder() {
        }

        @Override // o.ValueEncoder
        public void encode(Object obj, Object obj2) throws IOException {
            // This raw-typed bridge casts both arguments and delegates to the typed overload, so a
            // value that is not a LogRequestBatch, or a context that is not an EncoderContext,
            // raises ClassCastException; the other raw-typed encoders here bridge the same way.
            encode((LogRequestBatch) obj, (EncoderContext) obj2);
        }

        public void encode(LogRequestBatch batch, EncoderContext context) throws IOException {
            context.add(logRequestDescriptor, batch.getLogRequests());
        }
    }

    /**
     * Declared as ValueEncoder<LogRequest>, so encode receives a typed LogRequest and needs no
     * casting bridge.
     */
    static final class LogRequestEncoder implements ValueEncoder<LogRequest> {
        static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
        private static final FieldKey requestTimeMsDescriptor = FieldKey.of("requestTimeMs");
        private static final FieldKey requestUptimeMsDescriptor = FieldKey.of("requestUptimeMs");
        private static final FieldKey clientInfoDescriptor = FieldKey.of("clientInfo");
        private static final FieldKey logSourceDescriptor = FieldKey.of("logSource");
        private static final FieldKey logSourceNameDescriptor = FieldKey.of("logSourceName");
        private static final FieldKey logEventDescriptor = FieldKey.of("logEvent");
        private static final FieldKey qosTierDescriptor = FieldKey.of("qosTier");

        private LogRequestEncoder() {
        }

        @Override // o.ValueEncoder
        public void encode(LogRequest logRequest, EncoderContext context) throws IOException {
            // Both request timestamps go through addLong as primitive longs; the other five
            // getters go through add.
            context.addLong(requestTimeMsDescriptor, logRequest.getRequestTimeMs());
            context.addLong(requestUptimeMsDescriptor, logRequest.getRequestUptimeMs());
            context.add(clientInfoDescriptor, logRequest.getClientInfo());
            context.add(logSourceDescriptor, logRequest.getLogSource());
            context.add(logSourceNameDescriptor, logRequest.getLogSourceName());
            // The list from getLogEvents is written under the singular key logEvent.
            context.add(logEventDescriptor, logRequest.getLogEvents());
            context.add(qosTierDescriptor, logRequest.getQosTier());
        }
    }

    static final class ClientInfoEncoder implements ValueEncoder {
        static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
        private static final FieldKey clientTypeDescriptor = FieldKey.of("clientType");
        private static final FieldKey androidClientInfoDescriptor = FieldKey.of("androidClientInfo");

        private ClientInfoEncoder() {
        }

        @Override // o.ValueEncoder
        public void encode(Object obj, Object obj2) throws IOException {
            encode((ClientInfo) obj, (EncoderContext) obj2);
        }

        public void encode(ClientInfo clientInfo, EncoderContext context) throws IOException {
            context.add(clientTypeDescriptor, clientInfo.getClientType());
            // The Android client info is passed to the context as one nested value under a single
            // key, not flattened into this object's fields.
            context.add(androidClientInfoDescriptor, clientInfo.getAndroidClientInfo());
        }
    }

    /**
     * Typed on LocalHttpException, with log event keys: timing, event code, two source extension
     * forms, timezone offset and network connection info.
     */
    static final class LogEventEncoder implements ValueEncoder<LocalHttpException> {
        static final LogEventEncoder INSTANCE = new LogEventEncoder();
        private static final FieldKey eventTimeMsDescriptor = FieldKey.of("eventTimeMs");
        private static final FieldKey eventCodeDescriptor = FieldKey.of("eventCode");
        private static final FieldKey eventUptimeMsDescriptor = FieldKey.of("eventUptimeMs");
        private static final FieldKey sourceExtensionDescriptor = FieldKey.of("sourceExtension");
        private static final FieldKey sourceExtensionJsonProto3Descriptor = FieldKey.of("sourceExtensionJsonProto3");
        private static final FieldKey timezoneOffsetSecondsDescriptor = FieldKey.of("timezoneOffsetSeconds");
        private static final FieldKey networkConnectionInfoDescriptor = FieldKey.of("networkConnectionInfo");

        private LogEventEncoder() {
        }

        @Override // o.ValueEncoder
        public void encode(LocalHttpException localHttpException, EncoderContext context) throws IOException {
            // Event time, event uptime and timezone offset in seconds are the three values written
            // with addLong; the rest use add.
            context.addLong(eventTimeMsDescriptor, localHttpException.getEventTimeMs());
            context.add(eventCodeDescriptor, localHttpException.getEventCode());
            context.addLong(eventUptimeMsDescriptor, localHttpException.getEventUptimeMs());
            // The raw source extension and its JSON proto3 form are both written, each under its
            // own key, so either one can be present in the output.
            context.add(sourceExtensionDescriptor, localHttpException.getSourceExtension());
            context.add(sourceExtensionJsonProto3Descriptor, localHttpException.getSourceExtensionJsonProto3());
            context.addLong(timezoneOffsetSecondsDescriptor, localHttpException.getTimezoneOffsetSeconds());
            context.add(networkConnectionInfoDescriptor, localHttpException.getNetworkConnectionInfo());
        }
    }

    /**
     * Writes only two fields of a NetworkInfo, its network type and its mobile subtype.
     */
    static final class NetworkInfoEncoder implements ValueEncoder {
        static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
        private static final FieldKey networkTypeDescriptor = FieldKey.of("networkType");
        private static final FieldKey mobileSubtypeDescriptor = FieldKey.of("mobileSubtype");

        private NetworkInfoEncoder() {
        }

        @Override // o.ValueEncoder
        public void encode(Object obj, Object obj2) throws IOException {
            encode((NetworkInfo) obj, (EncoderContext) obj2);
        }

        public void encode(NetworkInfo networkInfo, EncoderContext context) throws IOException {
            context.add(networkTypeDescriptor, networkInfo.getNetworkType());
            context.add(mobileSubtypeDescriptor, networkInfo.getMobileSubtype());
        }
    }

    /**
     * Encodes AnalyticsEvents values, writing all twelve device and build fields declared below,
     * from sdkVersion through applicationBuild, each under its own key.
     */
    static final class DeviceInfoEncoder implements ValueEncoder {
        static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
        private static final FieldKey sdkVersionDescriptor = FieldKey.of("sdkVersion");
        private static final FieldKey modelDescriptor = FieldKey.of("model");
        private static final FieldKey hardwareDescriptor = FieldKey.of("hardware");
        private static final FieldKey deviceDescriptor = FieldKey.of("device");
        private static final FieldKey productDescriptor = FieldKey.of("product");
        private static final FieldKey osBuildDescriptor = FieldKey.of("osBuild");
        private static final FieldKey manufacturerDescriptor = FieldKey.of("manufacturer");
        private static final FieldKey fingerprintDescriptor = FieldKey.of("fingerprint");
        private static final FieldKey localeDescriptor = FieldKey.of("locale");
        private static final FieldKey countryDescriptor = FieldKey.of("country");
        private static final FieldKey mccMncDescriptor = FieldKey.of("mccMnc");
        private static final FieldKey applicationBuildDescriptor = FieldKey.of("applicationBuild");

        private DeviceInfoEncoder() {
        }

        @Override // o.ValueEncoder
        public void encode(Object obj, Object obj2) throws IOException {
            encode((AnalyticsEvents) obj, (EncoderContext) obj2);
        }

        public void encode(AnalyticsEvents analyticsEvents, EncoderContext context) throws IOException {
            context.add(sdkVersionDescriptor, analyticsEvents.getSdkVersion());
            context.add(modelDescriptor, analyticsEvents.getModel());
            context.add(hardwareDescriptor, analyticsEvents.getHardware());
            context.add(deviceDescriptor, analyticsEvents.getDevice());
            context.add(productDescriptor, analyticsEvents.getProduct());
            context.add(osBuildDescriptor, analyticsEvents.getOsBuild());
            context.add(manufacturerDescriptor, analyticsEvents.getManufacturer());
            context.add(fingerprintDescriptor, analyticsEvents.getFingerprint());
            context.add(localeDescriptor, analyticsEvents.getLocale());
            context.add(countryDescriptor, analyticsEvents.getCountry());
            context.add(mccMncDescriptor, analyticsEvents.getMccMnc());
            context.add(applicationBuildDescriptor, analyticsEvents.getApplicationBuild());
        }
    }
}
