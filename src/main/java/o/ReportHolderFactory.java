/*
 * Supplies a ReportHolder built by the progress report fragment module. get resolves the message
 * builder at once but wraps the formatter, shared attribute and antialias providers as dagger Lazy
 * values. The module's holder then goes through ItemActionPerformer.perform.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.ProgressReportFragmentModule;

public final class ReportHolderFactory implements ObjectSupplier {
  private javax.inject.Provider<MessageBuilder> messageBuilderProvider;
  private javax.inject.Provider<AntialiasSource> antialiasProvider;
  private javax.inject.Provider<SharedAttributeSource> sharedAttributeProvider;
  private javax.inject.Provider<ReportFormatter> formatterProvider;

  @Override
  public Object get() {
    return createHolder();
  }

  public ReportHolder createHolder() {
    // The arguments run formatter, shared attribute, antialias, an order that differs from the
    // field order.
    return createHolder(messageBuilderProvider.get(), LazyProviders.lazy(formatterProvider), LazyProviders.lazy(sharedAttributeProvider), LazyProviders.lazy(antialiasProvider));
  }

  public static ReportHolder createHolder(MessageBuilder messageBuilder, dagger.Lazy<ReportFormatter> formatter, dagger.Lazy<SharedAttributeSource> sharedAttribute, dagger.Lazy<AntialiasSource> antialias) {
    return ItemActionPerformer.perform(ProgressReportFragmentModule.Companion.provideReportHolder(messageBuilder, formatter, sharedAttribute, antialias));
  }
}
