/*
 * A service that is given the engine by attach and then run by a separate start.
 */
package com.cynono.dpdr;

public interface Worker {
    void attach(Engine engine);

    void start();
}
