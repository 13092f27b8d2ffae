/*
 * Interface supplying a WebKit-to-compat converter and an array of feature names.
 */
package o;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebkitConverterProvider {
	WebkitToCompatConverterBoundaryInterface getConverter();

	String[] getFeatures();
}
