/*
 * A Runnable type that TaskRunner accepts for its single background queue.
 */
package com.cynono.dpdr;

public interface Job extends Runnable {
}
