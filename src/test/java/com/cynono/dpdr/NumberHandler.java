/*
 * canHandle accepts only Integers, so 1 is handled but "text" or 1L is not; handle throws for
 * negatives before logging, so -3 leaves no "handled" line.
 */
package com.cynono.dpdr;

// A user's handler, listed in the tests' service list: it takes whole numbers and fails on
// negative ones.
public class NumberHandler implements Handler2<Integer> {
    @Override
    public boolean canHandle(Object data) {
        return data instanceof Integer;
    }

    @Override
    public void handle(Integer number) {
        if (number < 0) {
            throw new IllegalArgumentException("negative: " + number);
        }
        Log.info("NumberHandler", "handled " + number);
    }
}
