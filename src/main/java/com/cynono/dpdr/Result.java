/*
 * Outcome of one dispatched item: its status, the throwable when one was raised, and a detail
 * holder created with the result and never replaced.
 */
package com.cynono.dpdr;

public class Result {
    private ResultStatus status;
    private Throwable error;
    private final LabelHolder detail = new LabelHolder();

    public ResultStatus getStatus() {
        return this.status;
    }

    public void setStatus(ResultStatus status) {
        this.status = status;
    }

    public Throwable getError() {
        return this.error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public LabelHolder getDetail() {
        return this.detail;
    }
}
