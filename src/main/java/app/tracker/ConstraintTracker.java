/*
 * Base for trackers that hold one current value under a lock and tell registered listeners when it
 * changes. Subclasses supply start, stop and read. setValue records a new value and posts the
 * notification to the main thread, and removeListener stops tracking once the last listener
 * leaves.
 */
package app.tracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Tracks the state of a constraint and notifies its listeners when it changes.
 *
 * @param <T> The constraint property type.
 */
public abstract class ConstraintTracker<T> {
	public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

	public final Context appContext;
	public final TaskExecutor taskExecutor;

	public final Object lock = new Object();
	public final Set<ConstraintListener<T>> listeners = new LinkedHashSet<ConstraintListener<T>>();

	public T currentValue;

	public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
		this.appContext = context.getApplicationContext();
		this.taskExecutor = taskExecutor;
	}

	public void removeListener(ConstraintListener<T> listener) {
		synchronized (lock) {
			if (listeners.remove(listener) && listeners.isEmpty()) {
				stopTracking();
			}
		}
	}

	public abstract void startTracking();

	public abstract void stopTracking();

	public abstract T readValue();

	public void setValue(final T newValue) {
		synchronized (lock) {
			final T oldValue = currentValue;
			// A change means a different reference that also fails equals; null to null is no
			// change, while any value to null counts as one.
			if (oldValue != newValue && (oldValue == null || !oldValue.equals(newValue))) {
				currentValue = newValue;

				// Notify a snapshot of the listeners so changes to the set do not affect this round.
				final List<ConstraintListener<T>> listenersCopy =
						new ArrayList<ConstraintListener<T>>(listeners);
				taskExecutor
						.getMainThreadExecutor()
						.execute(
								new Runnable() {
									@Override
									public void run() {
										for (ConstraintListener<T> listener : listenersCopy) {
											// Reads currentValue when the task runs, so if another
											// setValue lands first, listeners see the newer value.
											listener.onConstraintChanged(currentValue);
										}
									}
								});
			}
		}
	}
}
