/*
 * Type for splash ad listeners; it declares no callbacks at all.
 */
package com.gartevan.vivolibrary.listeners;

public interface ISplashADListener {
}
