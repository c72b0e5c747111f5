package com.google.ads;

/** Stand-in for the AdMob SDK (no registry serves it): an ad that tells its listener what happened. */
public interface Ad {
}
