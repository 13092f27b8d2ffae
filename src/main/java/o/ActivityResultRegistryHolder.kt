/*
 * Declares a memberless interface whose companion holds five distinct anonymous instances, four
 * public and one private, told apart only by object identity.
 */
package o

public interface ActivityResultRegistryHolder {
    public companion object {
        public val first: ActivityResultRegistryHolder = object : ActivityResultRegistryHolder {}
        private val second: ActivityResultRegistryHolder = object : ActivityResultRegistryHolder {}
        public val fifth: ActivityResultRegistryHolder = object : ActivityResultRegistryHolder {}
        public val third: ActivityResultRegistryHolder = object : ActivityResultRegistryHolder {}
        public val fourth: ActivityResultRegistryHolder = object : ActivityResultRegistryHolder {}
    }
}
