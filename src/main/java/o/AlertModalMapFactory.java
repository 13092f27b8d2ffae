/*
 * Builds AnnotationMap objects around an AlertModal for injection: get delegates to build, which
 * asks the injected provider for a modal on every call and hands it to mapOf.
 */
package o;

import com.calmevan.ui.digital.modal.AlertModal;

import javax.inject.Provider;

public final class AlertModalMapFactory implements ObjectFactory {
  private final Provider<AlertModal> modalProvider;

  public AlertModalMapFactory(Provider<AlertModal> modalProvider) {
    this.modalProvider = modalProvider;
  }

  @Override
  public Object get() {
    return build();
  }

  public AnnotationMap build() {
    return mapOf(modalProvider.get());
  }

  public static AlertModalMapFactory create(Provider<AlertModal> modalProvider) {
    return new AlertModalMapFactory(modalProvider);
  }

  /**
   * Static, so a caller that already holds a modal can wrap it without a factory.
   */
  public static AnnotationMap mapOf(AlertModal modal) {
    return new AnnotationMap(modal);
  }
}
