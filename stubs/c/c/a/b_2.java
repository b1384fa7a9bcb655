package c.c.a;

/**
 * Stand-in for the SOAP client library: a reply that can't be read, or a SOAP fault.
 */
public class b_2 extends Exception {

	public b_2(String message) {
		super(message);
	}
}
