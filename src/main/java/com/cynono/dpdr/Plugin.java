/*
 * Two-step hook: attach receives the engine, and start is a separate call.
 */
package com.cynono.dpdr;

public interface Plugin {
    void attach(Engine engine);

    void start();
}
