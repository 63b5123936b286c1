/*
 * Keeps the engine given at attach for subclasses and leaves dispatching and command listeners to
 * them; getEngine returns null until attach has been called.
 */
package com.cynono.dpdr;

public abstract class BaseDispatcher implements Plugin {
    private Engine engine;

    @Override
    public void attach(Engine engine) {
        this.engine = engine;
    }

    @Override
    public void start() {
    }

    public Engine getEngine() {
        return this.engine;
    }

    public abstract boolean dispatch(Object data);

    public abstract void addCommandListener(Callback<Command> listener);

    public abstract void removeCommandListener(Callback<Command> listener);
}
