/*
 * Subclasses hook in at start through registerCallbacks, while attach ignores the engine it gets.
 */
package com.cynono.dpdr;

public abstract class BaseComponent implements Feature {
    @Override
    public void attach(Engine engine) {
    }

    @Override
    public void start() {
        this.registerCallbacks();
    }

    protected abstract void registerCallbacks();
}
