package c.a.a;

/**
 * Stand-in for the SOAP client library: a simple value of the reply, the text of a leaf element.
 */
public class i {

	private final String text;

	i(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
