package com.calmevan.authentication.social.login.dto

/* The social sign-in results under the package some callers import them from. */
typealias SocialLoginError = com.calmevan.authentication.social.login.core.dto.SocialLoginError
typealias SocialLoginState = com.calmevan.authentication.social.login.core.dto.SocialLoginState
typealias SocialLoginToken = com.calmevan.authentication.social.login.core.dto.SocialLoginToken
