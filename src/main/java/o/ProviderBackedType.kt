/*
 * Injectable subclass handing its checkOffset<WildcardTypeImpl> provider straight to
 * constructParametricType.
 */
package o

import javax.inject.Inject

class ProviderBackedType @Inject constructor(
    provider: checkOffset<WildcardTypeImpl>
) : constructParametricType(provider)
