package core

// The string-hiding runtime's seeding call under the name that the callers here import.
typealias StringDecryptor = shared.StringDecryptor
