package com.calmevan.social.dto

import com.squareup.moshi.JsonAdapter

/** A [JsonAdapter.Factory] for the social DTOs, delegating to the generated Kotshi factory. */
object SocialDtoAdapterFactory : JsonAdapter.Factory by KotshiSocialDtoAdapterFactory
