/*
 * Outcome of a dispatched command: it succeeded, was canceled, or failed.
 */
package com.cynono.dpdr;

public enum ResultStatus {
    Success, Canceled, Fail
}
