package org.ksoap2;

/**
 * Stand-in for the SOAP client library: the envelope's version and the request it carries.
 */
public class SoapEnvelope {

	/** SOAP 1.1, the only version the stand-in writes. */
	public static final int VER11 = 110;

	/** The request to send. */
	public Object bodyOut;

	public final int version;

	public SoapEnvelope(int version) {
		// Only the version is kept, while ksoap2's constructor also sets the envelope and schema
		// namespaces from it.
		this.version = version;
	}
}
