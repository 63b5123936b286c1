/*
 * One-step setup hook: initialize takes no engine and returns nothing.
 */
package com.cynono.dpdr;

public interface Module {
    void initialize();
}
