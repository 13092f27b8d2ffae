/*
 * Names a Flow subtype that adds no members of its own.
 */
package o

import kotlinx.coroutines.flow.Flow

interface FieldStartFlow<T> : Flow<T>
