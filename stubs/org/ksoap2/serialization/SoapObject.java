package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SOAP client library: a complex element, either the request (a method with
 * its parameters) or a node of the reply, whose children are further SoapObject nodes or
 * SoapPrimitive values.
 */
public class SoapObject {

	final String namespace;
	final String name;
	final List<String> names = new ArrayList<String>();
	final List<Object> values = new ArrayList<Object>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	/** Appends a request parameter; a missing (null) one is left out. */
	public SoapObject addProperty(PropertyInfo parameter) {
		if (parameter != null) {
			names.add(parameter.name);
			values.add(parameter.value);
		}
		return this;
	}

	/** The child with this local name. */
	public Object getProperty(String childName) {
		int index = names.indexOf(childName);
		if (index < 0) {
			throw new RuntimeException("no element " + childName + " in " + name);
		}
		return values.get(index);
	}

	/** The child at this position, in document order. */
	public Object getProperty(int index) {
		return values.get(index);
	}

	/** The number of children. */
	public int getPropertyCount() {
		return values.size();
	}

	/** Fills info with the local name and the value of the child at this position. */
	public void getPropertyInfo(int index, PropertyInfo info) {
		// Only the name and the value are copied, while ksoap2 also copies the child's namespace,
		// type and flags.
		info.name = names.get(index);
		info.value = values.get(index);
	}

	void add(String childName, Object child) {
		names.add(childName);
		values.add(child);
	}
}
