package com.sdk.background;

import java.util.LinkedList;

/**
 * Stand-in for the analytics library's queue of messages waiting to be sent.
 */
final class TaskQueue {

	public boolean queueEnabled = true;
	private final LinkedList<String> messages = new LinkedList<String>();

	int size() {
		return messages.size();
	}

	String peekMessage() {
		return messages.peek();
	}

	void removeMessage() {
		messages.poll();
	}

	void requeueMessage(String message) {
		messages.remove(message);
		messages.add(message);
	}
}
