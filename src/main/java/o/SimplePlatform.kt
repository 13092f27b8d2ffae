package o

class SimplePlatform : invokeHandlers() {
    override fun getName(): String {
        // Every instance reports this same fixed name.
        return "Viewed Email Verification Confirmation"
    }
}
