/*
 * Dagger factory that builds a ReportService from six injected providers. get delegates to create,
 * which pulls one instance from each provider and passes them to createReport. Every method also
 * updates two static counters with mod-128 arithmetic. Those values never change what is returned,
 * and newInstance only wraps the providers.
 */
package o;

import javax.inject.Provider;

public final class ReportServiceFactory implements dagger.internal.Factory {
    /**
     * Parity rule: counterA stays odd and counterB stays even. Each write takes one counter plus
     * an odd constant to set the other, and mod 128 keeps parity, so starting from 1 and 0 the
     * rule always holds.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    private final Provider<AnrFiles> filesProvider;
    private final Provider<ServiceLoaderProvider> loaderProvider;
    private final Provider<Serializer> serializerProvider;
    private final Provider<TypedSerializer> typedSerializerProvider;
    private final Provider<ReportValue> valueProvider;
    private final Provider<ReportWriter> writerProvider;

    public ReportServiceFactory(Provider<ReportWriter> provider, Provider<ReportValue> provider2, Provider<Serializer> provider3, Provider<TypedSerializer> provider4, Provider<ServiceLoaderProvider> provider5, Provider<AnrFiles> provider6) {
        this.writerProvider = provider;
        this.valueProvider = provider2;
        this.serializerProvider = provider3;
        this.typedSerializerProvider = provider4;
        this.loaderProvider = provider5;
        this.filesProvider = provider6;
    }

    public ReportService create() {
        int i = counterB + 101;
        counterA = i % 128;
        int i2 = i % 2;
        ReportService reportService;
        try {
            reportService = createReport(this.writerProvider.get(), this.valueProvider.get(), this.serializerProvider.get(), this.typedSerializerProvider.get(), this.loaderProvider.get(), this.filesProvider.get());
        } catch (Exception e) {
            // Rethrows unchanged, so provider or constructor failures reach the caller as they
            // are.
            throw e;
        }
        int i3 = counterB + 13;
        counterA = i3 % 128;
        // counterB is even, so counterB + 13 is odd and this return always runs; with counterB at
        // 30, i3 is 43.
        if (i3 % 2 != 0) {
            return reportService;
        }
        try {
            // Under the parity rule this null array access is never reached.
            int length = ((Object[]) null).length;
            return reportService;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static ReportServiceFactory newInstance(Provider<ReportWriter> provider, Provider<ReportValue> provider2, Provider<Serializer> provider3, Provider<TypedSerializer> provider4, Provider<ServiceLoaderProvider> provider5, Provider<AnrFiles> provider6) {
        ReportServiceFactory factory = new ReportServiceFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i = counterA + 73;
        counterB = i % 128;
        // counterA is odd, so counterA + 73 is even and the branch is skipped; starting from
        // counterA 1, i is 74.
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return factory;
            } catch (Throwable th) {
                throw th;
            }
        }
        return factory;
    }

    public static ReportService createReport(ReportWriter logDir, ReportValue reportProps, Serializer textSerializer, TypedSerializer typedTextSerializer, ServiceLoaderProvider dumpSerializer, AnrFiles eventFiles) {
        ReportService report = new ReportService(logDir, reportProps, textSerializer, typedTextSerializer, dumpSerializer, eventFiles);
        int i = counterB + 21;
        counterA = i % 128;
        int i2 = i % 2;
        return report;
    }

    @Override
    public Object get() {
        // Trace from the start values 1 and 0: counterB becomes 30, create sets counterA to 3, and
        // the check below sees 3 + 67 = 70.
        int i = counterA + 29;
        counterB = i % 128;
        int i2 = i % 2;
        ReportService reportService = create();
        int i3 = counterA + 67;
        counterB = i3 % 128;
        // 70 is even, so this returns directly; the null call below is never reached while
        // counterA stays odd.
        if (!(i3 % 2 != 0)) {
            return reportService;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return reportService;
        } catch (Throwable th) {
            throw th;
        }
    }
}
