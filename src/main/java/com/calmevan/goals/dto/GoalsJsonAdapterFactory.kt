/*
 * Publishes the goals Moshi adapter factory by delegating to KotshiGoalsJsonAdapterFactory.
 */
package com.calmevan.goals.dto

import com.squareup.moshi.JsonAdapter

object GoalsJsonAdapterFactory : JsonAdapter.Factory by KotshiGoalsJsonAdapterFactory
