/*
 * Keeps a loading flag and the current EducationVersion in two MutableStateFlows, which callers
 * change through setLoading and setVersion. observeLoading hands out the flag as a read-only
 * StateFlow. observeVersion returns a flow combining both values, so a collector sees a
 * placeholder while loading is under way and no version has been set. The companion counters
 * belong to the class, so all instances share them.
 */
package o

import com.raltabex.dto.education.EducationVersion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

public class EducationVersionState @InjectConstructor constructor() {
  public companion object {
    private var stateIndex = 1
    private var lastState = 0

    private var lambdaStateIndex = 1
    private var lambdaLastState = 0
  }

  /**
   * Both flows start at false and null, so before any setter runs the combined flow emits null.
   */
  private val loading = MutableStateFlow(false)

  private val loadingState: StateFlow<Boolean> = loading.asStateFlow()

  private val version = MutableStateFlow<EducationVersion?>(null)

  // While loading with no version yet, a placeholder version is emitted.
  private val versionFlow: Flow<EducationVersion?> = combine(version, loading) { current, f ->
    val i = 2 % 2
    val i1 = lambdaStateIndex + 21
    lambdaLastState = i1 % 128
    val i2 = i1 % 2
    val i3 = lambdaLastState + 69
    lambdaStateIndex = i3 % 128
    if (i3 % 2 == 0) {
      null.hashCode()
      throw NullPointerException()
    }
    // A non-null version passes through even while loading. For example, setVersion(null) followed
    // by setLoading(true) yields the -1 placeholder, and a later setLoading(false) brings the
    // result back to null.
    val result = current ?: if (f) {
      EducationVersion(-1, true, false)
    } else {
      null
    }
    val i4 = lambdaLastState + 9
    lambdaStateIndex = i4 % 128
    if (i4 % 2 == 0) {
      val i5 = 15 / 0
    }
    val i6 = lambdaLastState + 61
    lambdaStateIndex = i6 % 128
    if (i6 % 2 == 0) {
      val i7 = 59 / 0
    }
    if (i2 != 0) {
      null.hashCode()
      throw NullPointerException()
    }
    val i8 = lambdaLastState + 7
    lambdaStateIndex = i8 % 128
    if (i8 % 2 == 0) {
      null.hashCode()
      throw NullPointerException()
    }
    result
  }

  public fun setVersion(newVersion: EducationVersion?) {
    val i2 = 2 % 2
    val i5 = stateIndex + 97
    lastState = i5 % 128
    if (i5 % 2 != 0) {
      version.value = newVersion
      null.hashCode()
      throw NullPointerException()
    }
    // Assigning value makes combine recompute for active collectors. StateFlow skips the emission
    // when the new value equals the old one.
    version.value = newVersion
  }

  public fun setLoading(isLoading: Boolean) {
    val i2 = 2 % 2
    val i5 = stateIndex + 91
    lastState = i5 % 128
    if (i5 % 2 != 0) {
    }
    // With no version set, this flag alone switches the combined output between null and the
    // placeholder.
    loading.value = isLoading
    val i9 = stateIndex + 93
    lastState = i9 % 128
    if (i9 % 2 != 0) {
    }
  }

  public fun observeLoading(): StateFlow<Boolean> {
    val i2 = 2 % 2
    val i5 = lastState + 81
    stateIndex = i5 % 128
    if (i5 % 2 != 0) {
    }
    val loadingState = loadingState
    val i9 = lastState + 9
    stateIndex = i9 % 128
    if (i9 % 2 != 0) {
      return loadingState
    }
    return loadingState
  }

  public fun observeVersion(): Flow<EducationVersion?> {
    val i2 = 2 % 2
    val i5 = lastState + 27
    var i6 = i5 % 128
    stateIndex = i6
    if (i5 % 2 != 0) {
    } else {
      throw NullPointerException()
    }
    val versionFlow = versionFlow
    val i7 = i6 + 113
    lastState = i7 % 128
    if (i7 % 2 != 0) {
      val i8 = 76 / 0
    }
    // Every call returns the same cold combined flow, and each collector runs its own combination
    // over the two state flows.
    return versionFlow
  }
}
