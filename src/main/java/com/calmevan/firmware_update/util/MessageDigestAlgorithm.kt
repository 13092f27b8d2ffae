package com.calmevan.firmware_update.util

/**
 * A checksum algorithm of a firmware file; [value] is its name for java.security.MessageDigest.
 */
enum class MessageDigestAlgorithm(val value: String) {
    MD5("MD5"),
    SHA1("SHA-1")
}
