package c.a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SOAP client library: a complex element, either the request (a method with
 * its parameters) or a node of the reply, whose children are further h nodes or i values.
 */
public class h {

	final String namespace;
	final String name;
	final List<String> names = new ArrayList<String>();
	final List<Object> values = new ArrayList<Object>();

	public h(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	/** Appends a request parameter; a missing (null) one is left out. */
	public h a(g parameter) {
		if (parameter != null) {
			names.add(parameter.name);
			values.add(parameter.value);
		}
		return this;
	}

	/** The child with this local name. */
	public Object a(String childName) {
		int index = names.indexOf(childName);
		if (index < 0) {
			throw new RuntimeException("no element " + childName + " in " + name);
		}
		return values.get(index);
	}

	/** The child at this position, in document order. */
	public Object a(int index) {
		return values.get(index);
	}

	/** The number of children. */
	public int a_() {
		return values.size();
	}

	/** The local name of the child at this position. */
	public String getPropertyName(int index) {
		return names.get(index);
	}

	void add(String childName, Object child) {
		names.add(childName);
		values.add(child);
	}
}
