/*
 * Contract every home screen module exposes: required id, integer weight, optional experiment id.
 */
package com.raltabex.dto.polaris

interface HomeScreenModule {
  val id: String
  val personalizationExperimentId: String?
  val weight: Int
}
