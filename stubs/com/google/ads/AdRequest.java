package com.google.ads;

/** Stand-in for the AdMob SDK (no registry serves it): one request for an ad. */
public class AdRequest {
	public enum ErrorCode {
		INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
	}
}
