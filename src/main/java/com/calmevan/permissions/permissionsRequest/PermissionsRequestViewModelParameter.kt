/*
 * Wraps a PermissionsRequest as a Parcelize-generated parcelable view-model parameter whose
 * equality and hash code come from the wrapped request alone, so two wrappers of equal requests
 * compare equal.
 */
package com.calmevan.permissions.permissionsRequest

import kotlinx.parcelize.Parcelize

import com.calmevan.dagger.viewmodel.ViewModelParameter as ViewModelParams

@Parcelize
class PermissionsRequestViewModelParameter(val permissionsRequest: PermissionsRequest) : ViewModelParams {

  override fun toString(): String {
    return "PermissionsRequestViewModelParameter(findIgnoreUnknownProperties=$permissionsRequest)"
  }

  /**
   * Kept consistent with equals: equal requests give equal hashes.
   */
  override fun hashCode(): Int {
    return permissionsRequest.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PermissionsRequestViewModelParameter) return false

    if (permissionsRequest != other.permissionsRequest) return false

    return true
  }
}
