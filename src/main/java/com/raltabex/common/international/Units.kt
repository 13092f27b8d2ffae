/*
 * Closed set of measurement systems, so a when over Units needs no else branch.
 */
package com.raltabex.common.international

sealed class Units {
    object Metric : Units()
    object Imperial : Units()
}
