// Stand-in for a type of the vivo ad SDK, an ad service that cannot be had.
package com.vivo.mobilead.model;

public class VivoAdError {
}
