package c.a.a;

/**
 * Stand-in for the SOAP client library (no registry serves it), written from the app's calls:
 * one named request parameter.
 */
public class g {

	String name;
	Object value;

	/** Sets the parameter's element name. */
	public void a(String name) {
		this.name = name;
	}

	/** Sets the parameter's value; it is written as the element's text. */
	public void b(Object value) {
		this.value = value;
	}
}
