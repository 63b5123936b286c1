/*
 * Contract of the engine: start, stop and restart its life cycle, look up services by type, tell
 * listeners of app events, and hold user and session ids.
 */
package com.cynono.dpdr;

import java.util.Set;

public interface Engine {
    void start();

    void stop();

    void restart();

    <T> T getService(Class<T> tClass);

    <T> Set<T> getServices(Class<T> tClass);

    void addListener(Callback<AppEvent> listener);

    void removeListener(Callback<AppEvent> listener);

    String getUserId();

    void setUserId(String userId);

    String getSessionId();

    void setSessionId(String sessionId);
}
