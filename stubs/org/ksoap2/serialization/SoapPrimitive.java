package org.ksoap2.serialization;

/**
 * Stand-in for the SOAP client library: a simple value of the reply, the text of a leaf element.
 */
public class SoapPrimitive {

	private final String text;

	/**
	 * Only the text is kept, while ksoap2's public constructor also takes the element's namespace
	 * and name.
	 */
	SoapPrimitive(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
