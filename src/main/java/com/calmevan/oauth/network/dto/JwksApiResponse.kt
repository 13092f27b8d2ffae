package com.calmevan.oauth.network.dto

/**
 * The signing key set that the jwks endpoint returns; written from KotshiJwksApiResponseJsonAdapter
 * (one required field, keys) and o.JwksKeyProvider, which reads it.
 */
data class JwksApiResponse(
    val keys: List<Jwk>
)

/**
 * One key of the set, with the eight required fields that KotshiJwkJsonAdapter reads and writes.
 */
data class Jwk(
    val alg: String,
    val kty: String,
    val use: String,
    val x5c: List<String>,
    val n: String,
    val e: String,
    val kid: String,
    val x5t: String
)
