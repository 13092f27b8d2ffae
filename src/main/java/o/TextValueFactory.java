/*
 * Dagger factory that builds a textValue from a readExternal and a JsonSerializer. get() delegates
 * to createValue, which fetches both from their providers and passes them to newTextValue. Each
 * call constructs a new textValue.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TextValueFactory implements Factory {
    private final Provider<readExternal> externalProvider;
    private final Provider<JsonSerializer> serializerProvider;

    public TextValueFactory(Provider<readExternal> provider, Provider<JsonSerializer> provider2) {
        this.externalProvider = provider;
        this.serializerProvider = provider2;
    }

    @Override
    public Object get() {
        return createValue();
    }

    public textValue createValue() {
        return newTextValue(this.externalProvider.get(), this.serializerProvider.get());
    }

    public static TextValueFactory create(Provider<readExternal> provider, Provider<JsonSerializer> provider2) {
        return new TextValueFactory(provider, provider2);
    }

    /**
     * Lets callers with ready instances build a textValue without providers. The argument order
     * matches the textValue constructor.
     */
    public static textValue newTextValue(readExternal readexternal, JsonSerializer jsonSerializer) {
        return new textValue(readexternal, jsonSerializer);
    }
}
