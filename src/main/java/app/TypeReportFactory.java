/*
 * Supplies TypeReport objects built from a SimpleModule and a snake-case naming strategy, each
 * fetched from its provider per call. get goes through createTypeReport to the static
 * newTypeReport, and create wraps the two providers. All methods update the static currentIndex
 * and nextIndex counters shared across instances. createTypeReport picks its branch from their
 * parity, so earlier calls change what later ones do.
 */
package app;

import javax.inject.Provider;

public final class TypeReportFactory implements ObjectProvider {
    private static int currentIndex = 1;
    private static int nextIndex;
    private final Provider<SimpleModule> moduleProvider;

    private final Provider<PropertyNamingStrategy$SnakeCaseStrategy> strategyProvider;

    @Override
    public Object get() {
        // From starting values currentIndex 1 and nextIndex 0, i is 12, so nextIndex becomes 12
        // before createTypeReport reads it.
        int i = currentIndex + 11;
        nextIndex = i % 128;
        int i2 = i % 2;
        TypeReport typeReport = createTypeReport();
        int i3 = currentIndex + 55;
        nextIndex = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return typeReport;
        }
        throw null;
    }

    public TypeReportFactory(Provider<SimpleModule> provider, Provider<PropertyNamingStrategy$SnakeCaseStrategy> provider2) {
        this.moduleProvider = provider;
        this.strategyProvider = provider2;
    }

    public TypeReport createTypeReport() {
        // With nextIndex 12 from get, i is 115, which is odd, so the built report is returned.
        int i = nextIndex + 103;
        currentIndex = i % 128;
        TypeReport typeReport = null;
        if (!(i % 2 == 0)) {
            typeReport = newTypeReport(this.moduleProvider.get(), this.strategyProvider.get());
        } else {
            newTypeReport(this.moduleProvider.get(), this.strategyProvider.get());
            // always throws ArithmeticException
            int unused = 70 / 0;
        }
        return typeReport;
    }

    public static TypeReportFactory create(Provider<SimpleModule> provider, Provider<PropertyNamingStrategy$SnakeCaseStrategy> provider2) {
        TypeReportFactory typeReportFactory = new TypeReportFactory(provider, provider2);
        int i = currentIndex + 57;
        nextIndex = i % 128;
        if (!(i % 2 != 0)) {
            return typeReportFactory;
        }
        throw null;
    }

    public static TypeReport newTypeReport(SimpleModule simpleModule, PropertyNamingStrategy$SnakeCaseStrategy propertyNamingStrategy$SnakeCaseStrategy) {
        TypeReport typeReport = new TypeReport(simpleModule, propertyNamingStrategy$SnakeCaseStrategy);
        int i = nextIndex + 81;
        currentIndex = i % 128;
        int i2 = i % 2;
        return typeReport;
    }
}
