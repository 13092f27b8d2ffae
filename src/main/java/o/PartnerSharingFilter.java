/*
 * Exposes the extension set of AppsFlyerProperties messages: hasExtensions accepts only that type,
 * and getExtensions casts without checking, so any other object throws ClassCastException.
 */
package o;

final class PartnerSharingFilter extends ExtensionAccessor
{
    @Override
    final boolean hasExtensions(final ProtoMessage message) {
        return message instanceof AppsFlyerProperties;
    }
    
    @Override
    final ExtensionSet getExtensions(final Object o) {
        final ExtensionSet extensions = ((AppsFlyerProperties)o).extensions;
        return extensions;
    }
    
    @Override
    final void visitExtensions(final Object o) {
        final ExtensionSet extensions = ((AppsFlyerProperties)o).extensions;
        throw null;
    }
}
