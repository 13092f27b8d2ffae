/*
 * Keeps a required Device and forwards the start and stop lifecycle calls to that device's
 * settings object.
 */
package o;

import android.content.Context;

public class BaseComponent implements Dependencies {
	public final Device device;
	@Override
	public final Context getContext() {
		throw null;
	}

	@Override
	public final MembershipDependency getMembership() {
		throw null;
	}

	@Override
	public final SerializerDependency getSerializer() {
		throw null;
	}

	@Override
	public final AlertDependency getAlert() {
		throw null;
	}

	@Override
	public final PropertySignatureDependency getPropertySignature() {
		throw null;
	}

	BaseComponent(Device device2) {
		// Validates the device before storing it, because start and stop dereference it with no
		// further check.
		Checks.checkNotNull(device2);
		this.device = device2;
	}

	public void start() {
		this.device.getSettings().start();
	}

	public void stop() {
		this.device.getSettings().stop();
	}
}
