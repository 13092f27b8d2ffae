/*
 * Supplies a ClassesFilterFormat to dagger by fetching a ReportingSource from the injected
 * provider and passing it to the companion provide method of ClassesFilterFragmentModule. get runs
 * createFormat, createFormat pulls the ReportingSource and calls the static formatFor, and
 * formatFor wraps the module call in ProvisionChecks.checkProvided. The static create builds a
 * factory around a given provider, while formatFor alone serves callers that already hold a
 * ReportingSource.
 */
package app;

import com.calmevan.filters.digital.classesfilter.ClassesFilterFragmentModule;

public final class ClassesFilterFormatFactory implements dagger.internal.Factory {
    private static int counter = 1;

    private static int lastCounter = 0;

    private final javax.inject.Provider<ReportingSource> reportingProvider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = counter + 7;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            createFormat();
            throw null;
        }
        return createFormat();
    }

    public ClassesFilterFormatFactory(javax.inject.Provider<ReportingSource> provider) {
        this.reportingProvider = provider;
    }

    public ClassesFilterFormat createFormat() {
        int i = 2 % 2;
        int i2 = lastCounter + 79;
        counter = i2 % 128;
        int i3 = i2 % 2;
        ClassesFilterFormat formatFor = formatFor(this.reportingProvider.get());
        int i4 = counter + 77;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        return formatFor;
    }

    public static ClassesFilterFormatFactory create(javax.inject.Provider<ReportingSource> provider) {
        int i = 2 % 2;
        ClassesFilterFormatFactory factory = new ClassesFilterFormatFactory(provider);
        int i2 = counter + 5;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 98 / 0;
        }
        return factory;
    }

    public static ClassesFilterFormat formatFor(ReportingSource reporting) {
        int i = 2 % 2;
        int i2 = counter + 29;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        // The module's result goes through checkProvided before it is returned, so every format
        // this factory hands out passes that provision check.
        ClassesFilterFormat format = ProvisionChecks.checkProvided(ClassesFilterFragmentModule.Companion.provideClassesFilterFormat(reporting));
        int i4 = lastCounter + 83;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 90 / 0;
        }
        return format;
    }
}
