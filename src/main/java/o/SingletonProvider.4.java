package o;

public final class SingletonProvider implements dagger.internal.Factory {

	/**
	 * The sole instance, since the constructor is private.
	 */
	public static final SingletonProvider INSTANCE = new SingletonProvider();

	private SingletonProvider() {}

	@Override
	public final Object get() {
		TextTranslatorState state = TextTranslatorDefaults.state;
		return DefaultValueProvider.defaultValue();
	}
}
