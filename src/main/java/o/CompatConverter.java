/*
 * Wraps a WebkitToCompatConverterBoundaryInterface to translate between framework webkit objects
 * and the InvocationHandler form used across the support-library boundary. Errors and Safe
 * Browsing responses convert in both directions through overloaded converter methods. On the
 * return direction, the result is cast back to the framework type. Settings convert one way only,
 * into a WebSettingsAdapter.
 */
package o;

import androidx.webkit.internal.WebSettingsAdapter;
import android.webkit.SafeBrowsingResponse;
import android.webkit.WebResourceError;
import android.webkit.WebSettings;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class CompatConverter {
  private final WebkitToCompatConverterBoundaryInterface converter;

  public CompatConverter(WebkitToCompatConverterBoundaryInterface converter) {
    this.converter = converter;
  }

  public WebSettingsAdapter convertSettings(WebSettings webSettings) {
    Class<WebSettingsBoundaryInterface> clazz = WebSettingsBoundaryInterface.class;
    InvocationHandler invoHandler = converter.convertSettings(webSettings);
    // castToSuppLibClass turns the handler into an object implementing
    // WebSettingsBoundaryInterface, and the adapter wraps that object.
    return new WebSettingsAdapter(org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, invoHandler));
  }

  public InvocationHandler convertError(WebResourceError webResourceError) {
    return converter.convertWebResourceError(webResourceError);
  }

  public WebResourceError toWebResourceError(InvocationHandler invocationHandler) {
    // This overload's return is cast to WebResourceError; a result of any other type fails with
    // ClassCastException.
    return (WebResourceError) converter.convertWebResourceError(invocationHandler);
  }

  public InvocationHandler convertResponse(SafeBrowsingResponse safeBrowsingResponse) {
    return converter.convertSafeBrowsingResponse(safeBrowsingResponse);
  }

  public SafeBrowsingResponse toSafeBrowsingResponse(InvocationHandler invocationHandler) {
    return (SafeBrowsingResponse) converter.convertSafeBrowsingResponse(invocationHandler);
  }
}
