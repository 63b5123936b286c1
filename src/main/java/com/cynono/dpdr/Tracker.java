/*
 * One shared instance; track and flush are synchronized on it, so a track call made during a flush
 * waits for it to finish. Each entry is the event, a space and the map's toString: track("x",
 * {a=1}) stores "x {a=1}".
 */
package com.cynono.dpdr;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Keeps tracked events until flush, which logs each and empties the queue.
public class Tracker implements Analytics {
    private static final Tracker instance = new Tracker();

    private final List<String> queue = new ArrayList<>();

    public static Tracker getInstance() {
        return instance;
    }

    @Override
    public synchronized void track(String event, Map<String, String> properties) {
        this.queue.add(event + " " + properties);
    }

    public synchronized void flush() {
        for (String event : this.queue) {
            Log.info("Tracker", event);
        }
        this.queue.clear();
    }
}
