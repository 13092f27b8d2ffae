/*
 * Dagger factory that yields a _withValueTypeSerializer. get calls the instance createSerializer,
 * which resolves both providers and passes them, with the stored AppModule, to the static
 * createSerializer. That method has the module build the value and passes the result through
 * ArrayType.values. The module is held directly, so one module instance serves every call, while
 * the providers are resolved anew each time. The class-wide counters stay in 0..127.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

import javax.inject.Provider;
import dagger.internal.Factory;

final public class CustomEventField$Companion implements Factory {
	private final AppModule appModule;
	private final Provider<flushCachedSerializers> serializersProvider;
	private final Provider<hasSingleElement> elementProvider;

	public CustomEventField$Companion(AppModule module, Provider<flushCachedSerializers> provider, Provider<hasSingleElement> provider2) {
		this.appModule = module;
		this.serializersProvider = provider;
		this.elementProvider = provider2;
	}

	public _withValueTypeSerializer createSerializer() {
		int i = sIndex + 85;
		sSlot = i % 128;
		_withValueTypeSerializer serializer = createSerializer(this.appModule, this.serializersProvider.get(), this.elementProvider.get());
		int i2 = sSlot + 91;
		sIndex = i2 % 128;
		if (i2 % 2 == 0) {
			Object[] objArr = null;
			int length = objArr.length;
		}
		return serializer;
	}

	/**
	 * Only stores the arguments; no provider is resolved until get is called.
	 */
	public static CustomEventField$Companion create(AppModule module, Provider<flushCachedSerializers> provider, Provider<hasSingleElement> provider2) {
		CustomEventField$Companion companion = new CustomEventField$Companion(module, provider, provider2);
		int i = sIndex + 81;
		sSlot = i % 128;
		if (i % 2 != 0) {
			((Object) null).hashCode();
		}
		return companion;
	}

	// Counters driving the branch predicates; some branches throw on purpose.
	private static int sIndex = 1;
	private static int sSlot = 0;

	/**
	 * Can be called without a factory instance when the dependencies are already resolved;
	 * serializers and element go to module.INotificationSideChannel in that order.
	 */
	public static _withValueTypeSerializer createSerializer(AppModule module, flushCachedSerializers serializers, hasSingleElement element) {
		int i = sSlot + 13;
		sIndex = i % 128;
		_withValueTypeSerializer serializer = ArrayType.values(module.INotificationSideChannel(serializers, element));
		int i2 = sIndex + 95;
		sSlot = i2 % 128;
		return serializer;
	}

	/**
	 * With sSlot at its starting value 0, the first call sets sIndex to (0 + 71) % 128 = 71.
	 */
	@Override
	public Object get() {
		int i = sSlot + 71;
		sIndex = i % 128;
		_withValueTypeSerializer serializer = createSerializer();
		if (i % 2 == 0) {
			int i1 = 89 / 0;
		}
		return serializer;
	}
}
