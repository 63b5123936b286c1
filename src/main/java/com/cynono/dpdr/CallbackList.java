/*
 * Dispatch walks a snapshot of the list, so a callback added or removed during a dispatch counts
 * only from the next one. A callback added twice is called twice, and remove drops just its first
 * entry. A callback that throws stops the ones after it.
 */
package com.cynono.dpdr;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Callbacks are told in the order they were added; one may be added or removed from any thread.
public class CallbackList<T> {
    private final List<Callback<T>> callbacks = new CopyOnWriteArrayList<>();

    public void add(Callback<T> callback) {
        this.callbacks.add(callback);
    }

    public void remove(Callback<T> callback) {
        this.callbacks.remove(callback);
    }

    public void dispatch(Object sender, T value) {
        for (Callback<T> callback : this.callbacks) {
            callback.onResult(sender, value);
        }
    }
}
