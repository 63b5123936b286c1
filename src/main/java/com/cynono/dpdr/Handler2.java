/*
 * canHandle screens any object, and handle then receives it typed as T.
 */
package com.cynono.dpdr;

public interface Handler2<T> {
    boolean canHandle(Object data);

    void handle(T data);
}
