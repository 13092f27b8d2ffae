/*
 * Extension properties sort a ValidationState: Idle or Pending is unset, and any Value subtype is
 * a value state.
 */
@file:JvmName("Validate")

package o

public val ValidationState.isUnset: Boolean
  get() = this == ValidationState.Idle || this == ValidationState.Pending

public val ValidationState.isValueState: Boolean get() = this is ValidationState.Value
