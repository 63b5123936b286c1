/*
 * Its call list and failing flag are static so the test can read and set them without the instance
 * the registry creates; the list is copy-on-write so it can be read while another thread adds.
 */
package com.cynono.dpdr;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// A test service: notes what the engine calls on it, and fails each call while failing is set.
public class Probe implements Module, Worker, Disposable {
    static final List<String> calls = new CopyOnWriteArrayList<>();
    static boolean failing;

    /**
     * Records the call before it may throw, so failed calls still show in calls.
     */
    private static void note(String call) {
        calls.add(call);
        if (failing) {
            throw new IllegalStateException(call + " failed");
        }
    }

    @Override
    public void initialize() {
        note("initialize");
    }

    @Override
    public void attach(Engine engine) {
        // Bypasses note, so attach is recorded and never fails.
        calls.add("attach");
    }

    @Override
    public void start() {
        note("start");
    }

    @Override
    public void dispose() {
        note("dispose");
    }
}
