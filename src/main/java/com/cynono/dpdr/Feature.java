/*
 * Two-step hook: attach hands over the engine, and start is a separate call.
 */
package com.cynono.dpdr;

public interface Feature {
    void attach(Engine engine);

    void start();
}
