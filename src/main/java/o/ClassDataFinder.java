/*
 * Single lookup that maps a tab module, a composer and an int to an accessgetBase64UrlEncodeMapp.
 */
package o;

import androidx.compose.runtime.Composer;

public interface ClassDataFinder {
    accessgetBase64UrlEncodeMapp find(MetricsTabFragmentModule_ContributesPaceTileViewtabs_release tabModule, Composer interpolator, int value);
}
