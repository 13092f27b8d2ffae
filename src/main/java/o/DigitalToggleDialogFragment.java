/*
 * Fluent request contract: parameters are added one by one or as a map, then execute hands the
 * request to a RequestCallback typed on T and U.
 */
package o;

import java.util.Map;

public interface DigitalToggleDialogFragment<T, U extends com.auth0.android.Auth0Exception> {
    DigitalToggleDialogFragment<T, U> addParam(String name, String value);

    DigitalToggleDialogFragment<T, U> addParam(Map<String, String> parameters);

    void execute(RequestCallback<T, U> callback);
}
