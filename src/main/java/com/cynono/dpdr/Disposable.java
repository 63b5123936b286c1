/*
 * A service that can let go of what it holds through one dispose call.
 */
package com.cynono.dpdr;

public interface Disposable {
    void dispose();
}
