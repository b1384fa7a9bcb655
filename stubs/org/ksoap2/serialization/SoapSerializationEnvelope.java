package org.ksoap2.serialization;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stand-in for the SOAP client library: a SOAP 1.1 envelope. It writes the request in the
 * document/literal form that .NET web services expect and reads the reply into SoapObject and
 * SoapPrimitive nodes.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

	static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	/** Set by the caller; the request is written in .NET's form either way. */
	public boolean dotNet;
	/** Left at its default: no type attributes are written either way. */
	public boolean implicitTypes;

	private Object response;
	private String fault;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	/**
	 * The result element of the reply: a SoapPrimitive for a simple value, a SoapObject for a
	 * data set. A SOAP fault is thrown as an IOException.
	 */
	public Object getResponse() throws IOException {
		if (fault != null) {
			// This is a plain IOException holding the faultstring text, while ksoap2 throws its
			// SoapFault, an IOException subclass, so a catch block for SoapFault never runs here.
			throw new IOException(fault);
		}
		return response;
	}

	public byte[] request() {
		SoapObject method = (SoapObject) bodyOut;
		// The envelope namespace is always SOAP 1.1's, whatever version was passed, while ksoap2
		// switches to the SOAP 1.2 namespace for VER12.
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
				.append("<soap:Envelope xmlns:soap=\"").append(SOAP_NS).append("\"><soap:Body>")
				.append('<').append(method.name).append(" xmlns=\"").append(escape(method.namespace)).append("\">");
		for (int k = 0; k < method.getPropertyCount(); k++) {
			String name = method.names.get(k);
			xml.append('<').append(name).append('>').append(escape(String.valueOf(method.getProperty(k))))
					.append("</").append(name).append('>');
		}
		xml.append("</").append(method.name).append("></soap:Body></soap:Envelope>");
		try {
			return xml.toString().getBytes("UTF-8");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void parse(byte[] reply) throws IOException, XmlPullParserException {
		Document document;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(reply));
		} catch (Exception e) {
			throw new XmlPullParserException("unreadable reply: " + e.getMessage());
		}
		Element body = firstChild(document.getDocumentElement());
		Element content = body == null ? null : firstChild(body);
		if (content == null) {
			throw new XmlPullParserException("empty reply");
		}
		if ("Fault".equals(content.getLocalName())) {
			Element faultString = firstChild(content);
			while (faultString != null && !"faultstring".equals(faultString.getLocalName())) {
				faultString = next(faultString);
			}
			fault = faultString == null ? "SOAP fault" : faultString.getTextContent();
			return;
		}
		Element result = firstChild(content);
		response = result == null ? null : node(result);
	}

	/**
	 * Every attribute of the reply's elements is dropped, while ksoap2 reads them into each
	 * SoapObject's attributes.
	 */
	private static Object node(Element element) {
		Element child = firstChild(element);
		if (child == null) {
			return new SoapPrimitive(element.getTextContent());
		}
		SoapObject complex = new SoapObject(element.getNamespaceURI(), element.getLocalName());
		for (; child != null; child = next(child)) {
			complex.add(child.getLocalName(), node(child));
		}
		return complex;
	}

	private static Element firstChild(Node node) {
		Node child = node.getFirstChild();
		while (child != null && !(child instanceof Element)) {
			child = child.getNextSibling();
		}
		return (Element) child;
	}

	private static Element next(Node node) {
		Node sibling = node.getNextSibling();
		while (sibling != null && !(sibling instanceof Element)) {
			sibling = sibling.getNextSibling();
		}
		return (Element) sibling;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
