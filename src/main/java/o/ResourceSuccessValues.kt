package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/** The data of each Success, in order; the other states are skipped. */
fun <T> Flow<Resource<T, *>>.successValues(): Flow<T> = transform { resource ->
    if (resource is Resource.Success) emit(resource.data)
}
