package com.sdk.background;

/**
 * Stand-in for the analytics library's message check: a message is good when its signature is
 * the hash of its payload.
 */
final class Verifier {

	static boolean verify(String payload, String signature) {
		return Integer.toHexString(payload.hashCode()).equals(signature);
	}
}
