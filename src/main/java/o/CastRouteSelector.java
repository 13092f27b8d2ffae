/*
 * A mutable builder that starts with a fixed cast category. Static setters take an application
 * name and a namespace collection, and each returns the same selector so calls can chain. build
 * turns the result into an Auth0Exception.
 */
package o;

import java.util.Collection;

final class CastRouteSelector {
    String category;
    String applicationName;
    Collection namespaces;

    private CastRouteSelector() {
        this.category = "com.google.android.gms.cast.CATEGORY_CAST";
    }

    CastRouteSelector(ConstructorMarker marker) {
        this();
    }

    static Auth0Exception build(CastRouteSelector selector) {
        // Fields that were never set are passed as null; the trailing false, true and null are
        // fixed.
        return new Auth0Exception(selector.category, selector.applicationName, selector.namespaces, false, true, null);
    }

    static CastRouteSelector setNamespaces(CastRouteSelector selector, Collection namespaces) {
        selector.namespaces = namespaces;
        return selector;
    }

    static CastRouteSelector setApplicationName(CastRouteSelector selector, String applicationName) {
        selector.applicationName = applicationName;
        return selector;
    }
}
