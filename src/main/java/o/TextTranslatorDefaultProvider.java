/*
 * A single-instance factory. get reads TextTranslatorDefaults.state, which ensures that class is
 * initialized, then returns DefaultValueProvider.defaultValue().
 */
package o;

public final class TextTranslatorDefaultProvider implements dagger.internal.Factory {

	public static final TextTranslatorDefaultProvider INSTANCE = new TextTranslatorDefaultProvider();

	private TextTranslatorDefaultProvider() {}

	@Override
	public final Object get() {
		TextTranslatorState state = TextTranslatorDefaults.state;
		return DefaultValueProvider.defaultValue();
	}
}
