/*
 * Stateless singleton with no members, so a logout result carries no data.
 */
package com.raltabex.dto

object LogoutResponse
