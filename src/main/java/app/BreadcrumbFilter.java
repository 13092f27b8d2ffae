/*
 * Lets a caller decide, for each Bugsnag breadcrumb, whether to accept it.
 */
package app;

import com.bugsnag.android.Breadcrumb;

public interface BreadcrumbFilter {
    boolean accept(Breadcrumb breadcrumb);
}
