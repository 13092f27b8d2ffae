/*
 * Records a one-shot cancellation and forwards it to an optional listener and an optional platform
 * CancellationSignal. cancel runs both callbacks outside the lock. setListener waits on the
 * monitor until a running cancel finishes, and a listener set after cancellation is invoked at
 * once.
 */
package o;

import android.os.CancellationSignal;

public final class CancellationHolder {
	private Object signal;
	private boolean _cancelling;
	private OnCancelListener listener;
	private boolean cancelled;

	public void cancel() {
		OnCancelListener localOnCancelListener;
		Object localObject;
		synchronized (this) {
			// Repeat calls return here, so the listener and signal are cancelled at most once.
			if (this.cancelled) {
				return;
			}
			this.cancelled = true;
			this._cancelling = true;
			localOnCancelListener = this.listener;
			localObject = this.signal;
		}
		try {
			if (localOnCancelListener != null) {
				localOnCancelListener.onCancel();
			}
			if (localObject != null) {
				CancellationHolder.SignalCanceller.cancel(localObject);
			}
		} finally {
			synchronized (this) {
				this._cancelling = false;

				notifyAll();
			}
		}
	}

	public void setListener(final OnCancelListener listener) {
		synchronized (this) {
			waitForCancelToFinish();
			if (this.listener == listener) {
				return;
			}
			this.listener = listener;
			if ((!this.cancelled) || (listener == null)) {
				return;
			}
		}
		// Called outside the lock, as in cancel, so the callback cannot block other threads on
		// this monitor.
		listener.onCancel();
	}

	private void waitForCancelToFinish() {
		while (this._cancelling) {
			try {
				wait();
			} catch (final InterruptedException localInterruptedException) {
			}
		}
	}

	static class SignalCanceller {
		static void cancel(final Object paramObject) {
			((CancellationSignal) paramObject).cancel();
		}
	}

	public interface OnCancelListener {
		public void onCancel();
	}
}
