package com.cynono.dpdr;

/**
 * Lets listeners subscribe to, and unsubscribe from, each Result a dispatcher reports.
 */
public interface ResultDispatcher {
    void addResultListener(Callback<Result> listener);

    void removeResultListener(Callback<Result> listener);
}
