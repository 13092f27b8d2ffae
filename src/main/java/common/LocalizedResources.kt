package common

import android.content.res.Resources
import com.calmevan.callisto.utils.ResourceLocaleOverride
import dagger.Lazy

/**
 * The app's resources together with the locale override that sets their supported locale; both
 * are held lazily, as the factories (DeterminedFormatProvider, o.LocalizedResourcesFactory) hand
 * them over without resolving them.
 */
class LocalizedResources(
    val localeOverride: Lazy<ResourceLocaleOverride>,
    val resources: Lazy<Resources>
)
