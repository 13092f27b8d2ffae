package app

// Intentionally does nothing with the update.
fun handleDescriptorUpdate(descriptor: DescriptorUpdate?, id: DescriptorId) {
}
