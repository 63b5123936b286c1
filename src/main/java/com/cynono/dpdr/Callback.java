/*
 * One listener: it receives the sender and a typed value on each call.
 */
package com.cynono.dpdr;

public interface Callback<T> {
    void onResult(Object sender, T value);
}
