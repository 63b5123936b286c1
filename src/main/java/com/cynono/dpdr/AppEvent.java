/*
 * Carries no data; an engine listener learns of one only through the sender argument.
 */
package com.cynono.dpdr;

public class AppEvent {
}
