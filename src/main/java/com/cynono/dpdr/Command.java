/*
 * Mutable item handed to command listeners: the dispatched data, plus a canceled flag; the tests
 * expect a canceled command to end as Canceled.
 */
package com.cynono.dpdr;

public class Command {
    private Object data;
    private boolean canceled;

    public Object getData() {
        return this.data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public boolean isCanceled() {
        return this.canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
