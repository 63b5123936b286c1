/*
 * Records a named event with string properties; Tracker queues such events for logging.
 */
package com.cynono.dpdr;

import java.util.Map;

public interface Analytics {
    void track(String event, Map<String, String> properties);
}
