/*
 * Supplies an optional ReportData for an edit-scheduled-class bottom sheet. get() delegates to
 * createInstance(), which resolves the sheet provider and passes the sheet, along with the
 * ReportData provider itself, to the module's provideReportData. The module's result goes through
 * ProvisionChecks.checkNotNullFromProvides before it is returned.
 */
package internal;

import com.calmevan.schedule.digital.common.dagger.EditScheduledClassBottomSheetModule;
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassBottomSheet;
import o.ProvisionChecks;

public final class EditScheduledClassReportDataFactory implements InjectionFactory {
    private static int counter = 1;
    private static int slot;
    private javax.inject.Provider<EditScheduledClassBottomSheet> sheetProvider;
    private javax.inject.Provider<ReportData> reportDataProvider;

    @Override
    public Object get() {
        int guard = 2 % 2;
        int next = slot + 57;
        counter = next % 128;
        int parity = next % 2;
        OptionalValue<ReportData> result = createInstance();
        if (parity == 0) {
            int unused = 95 / 0;
        }
        return result;
    }

    public OptionalValue<ReportData> createInstance() {
        int guard = 2 % 2;
        int next = counter + 95;
        slot = next % 128;
        if (next % 2 != 0) {
            // The ReportData provider is passed unresolved, so the module decides whether and when
            // to call it.
            provideReportData(
                    this.sheetProvider.get(), this.reportDataProvider);
            throw null;
        }
        return provideReportData(
                this.sheetProvider.get(), this.reportDataProvider);
    }

    public static OptionalValue<ReportData> provideReportData(
            EditScheduledClassBottomSheet editScheduledClassBottomSheet,
            javax.inject.Provider<ReportData> reportDataProvider) {
        int guard = 2 % 2;
        int next = counter + 15;
        slot = next % 128;
        int parity = next % 2;
        // The check catches a null returned by the module, so an absent report has to come back as
        // an OptionalValue rather than as null.
        OptionalValue<ReportData> reportDataOptional =
                ProvisionChecks.checkNotNullFromProvides(EditScheduledClassBottomSheetModule.Companion.provideReportData(editScheduledClassBottomSheet, reportDataProvider));
        int shifted = slot + 13;
        counter = shifted % 128;
        if (shifted % 2 == 0) {
            throw null;
        }
        return reportDataOptional;
    }
}
