/*
 * Factory that assembles a ProblemReport from four dependencies: a TypeBinder, a SimpleModule, a
 * JsonFormatVisitorWrapper$Base and a POJOPropertiesCollector. get calls the instance
 * createProblem, which resolves each of the four providers once per call and hands the values to
 * the static createProblem that constructs the report. A fresh ProblemReport is built every time.
 */
package o;

import javax.inject.Provider;

public final class ReportProvider implements dagger.internal.Factory {

    // Counters that drive the opaque branches below.
    private static int guard = 1;

    private static int counter = 0;

    private final Provider<SimpleModule> moduleProvider;

    private final Provider<TypeBinder> parametersProvider;

    private final Provider<POJOPropertiesCollector> collectorProvider;

    private final Provider<JsonFormatVisitorWrapper$Base> baseProvider;

    /**
     * Parameters come in the order binder, module, base, collector, which matches the constructor
     * and the static createProblem. The fields are declared in a different order, so match them by
     * name when editing.
     */
    public static ReportProvider create(Provider<TypeBinder> parametersProvider, Provider<SimpleModule> moduleProvider, Provider<JsonFormatVisitorWrapper$Base> baseProvider, Provider<POJOPropertiesCollector> collectorProvider) {
        ReportProvider reportProvider = new ReportProvider(parametersProvider, moduleProvider, baseProvider, collectorProvider);
        int i = guard + 121;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return reportProvider;
    }

    public static ProblemReport createProblem(TypeBinder parameters, SimpleModule module, JsonFormatVisitorWrapper$Base base, POJOPropertiesCollector collector) {
        ProblemReport problemReport = new ProblemReport(parameters, module, base, collector);
        // If counter is still 0, as before any other method has run, this computes 105, which is
        // odd, and guard becomes 105.
        int i = counter + 105;
        guard = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return problemReport;
    }

    public ReportProvider(Provider<TypeBinder> parametersProvider, Provider<SimpleModule> moduleProvider, Provider<JsonFormatVisitorWrapper$Base> baseProvider, Provider<POJOPropertiesCollector> collectorProvider) {
        this.parametersProvider = parametersProvider;
        this.moduleProvider = moduleProvider;
        this.baseProvider = baseProvider;
        this.collectorProvider = collectorProvider;
    }

    @Override
    public Object get() {
        ProblemReport createProblem;
        int i = counter + 37;
        guard = i % 128;
        if (i % 2 == 0) {
            createProblem = createProblem();
            int length = ((Object[]) null).length;
        } else {
            createProblem = createProblem();
        }
        int i1 = counter + 97;
        guard = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return createProblem;
    }

    public ProblemReport createProblem() {
        int i = counter + 75;
        guard = i % 128;
        // The providers are called left to right in argument order, so any side effects of
        // resolving them happen binder first and collector last.
        ProblemReport createProblem = createProblem(this.parametersProvider.get(), this.moduleProvider.get(), this.baseProvider.get(), this.collectorProvider.get());
        int i1 = guard + 31;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 18 / 0;
        }
        return createProblem;
    }
}
