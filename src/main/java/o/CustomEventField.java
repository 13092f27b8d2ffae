/*
 * Dagger factory that supplies a Context from the AppModule. get calls getContext, which delegates
 * to the static provideContext. That method reads module.RemoteActionCompatParcelizer() and passes
 * the result through ArrayType.values. The same module instance is reused for every call, and the
 * class-wide counters stay in 0..127.
 */
package o;

import android.content.Context;

import com.calmevan.callisto.dagger.AppModule;
import dagger.internal.Factory;

final public class CustomEventField implements Factory {
	private final AppModule appModule;

	public CustomEventField(AppModule module){
		this.appModule = module;
	}
	public Context getContext() {
		int i = sSlot + 101;
		sIndex = i % 128;
		Context context = provideContext(this.appModule);
		int i2 = sSlot + 7;
		sIndex = i2 % 128;
		return context;
	}
	/**
	 * Only wraps the module; no Context is produced here.
	 */
	public static CustomEventField create(AppModule module){
		CustomEventField field = new CustomEventField(module);
		int i = sSlot + 49;
		sIndex = i % 128;
		if (i % 2 == 0) {
			((Object) null).hashCode();
		}
		return field;
	}
	/**
	 * Can be called without a factory instance when only the module is at hand.
	 */
	public static Context provideContext(AppModule module){
		int i = sIndex + 107;
		sSlot = i % 128;
		Context context = ArrayType.values(module.RemoteActionCompatParcelizer());
		int i2 = sIndex + 107;
		sSlot = i2 % 128;
		if (i2 % 2 != 0) {
			((Object) null).hashCode();
		}
		return context;
	}
	// Counters driving the branch predicates; some branches throw on purpose.
	private static int sSlot = 0;
	private static int sIndex = 1;
	@Override
	public Object get() {
		int i = sSlot + 105;
		sIndex = i % 128;
		Context context = getContext();
		int i2 = sIndex + 93;
		sSlot = i2 % 128;
		return context;
	}
}
