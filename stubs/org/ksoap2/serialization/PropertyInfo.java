package org.ksoap2.serialization;

/**
 * Stand-in for the SOAP client library (no registry serves it), written from the app's calls:
 * one named request parameter, or one child of a reply.
 */
public class PropertyInfo {

	/**
	 * ksoap2 makes name and value public fields, but here they are package-private.
	 */
	String name;
	Object value;

	public void setName(String name) {
		this.name = name;
	}

	/** The value is written as the element's text. */
	public void setValue(Object value) {
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
