package com.cynono.dpdr;

// Only its class loader is used.
public class BuildInfo {
}
