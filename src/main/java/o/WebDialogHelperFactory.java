/*
 * Wraps a WebDialogCompanion, taken from an injected provider, in a new WebDialogHelper. Each get
 * call reads the provider again and builds a separate helper.
 */
package o;

import javax.inject.Provider;

public final class WebDialogHelperFactory implements Factory {
  private final Provider<WebDialogCompanion> companion;

  public WebDialogHelperFactory(Provider<WebDialogCompanion> companion) {
    this.companion = companion;
  }

  @Override
  public Object get() {
    return buildHelper();
  }

  public WebDialogHelper buildHelper() {
    return newHelper(companion.get());
  }

  /**
   * Each call returns a distinct factory bound to the given provider.
   */
  public static WebDialogHelperFactory create(Provider<WebDialogCompanion> companion) {
    return new WebDialogHelperFactory(companion);
  }

  public static WebDialogHelper newHelper(WebDialogCompanion companion) {
    return new WebDialogHelper(companion);
  }
}
