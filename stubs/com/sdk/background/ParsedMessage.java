package com.sdk.background;

/**
 * Stand-in for the analytics library's queued message: a payload and its signature, written as
 * "payload|signature".
 */
final class ParsedMessage {

	private final String payload;
	private final String signature;

	ParsedMessage(String message) {
		int bar = message.lastIndexOf('|');
		payload = bar < 0 ? message : message.substring(0, bar);
		signature = bar < 0 ? "" : message.substring(bar + 1);
	}

	String getPayload() {
		return payload;
	}

	String getSignature() {
		return signature;
	}
}
