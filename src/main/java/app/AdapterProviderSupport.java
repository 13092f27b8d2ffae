/*
 * Builder for AdapterProviderMessage that starts from its default instance; the token constructor
 * does not use its argument.
 */
package app;

public final class AdapterProviderSupport extends MessageBuilder {
    private AdapterProviderSupport() {
        super(AdapterProviderMessage.defaultInstance);
    }

    AdapterProviderSupport(AdapterProviderToken token) {
        super(AdapterProviderMessage.defaultInstance);
    }
}
