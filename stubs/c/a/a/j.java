package c.a.a;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the SOAP client library: a SOAP 1.1 envelope. It writes the request in the
 * document/literal form that .NET web services expect and reads the reply into h and i nodes.
 */
public class j {

	static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	/** The request to send. */
	public Object b;
	/** Set by the caller; the request is written in .NET's form either way. */
	public boolean p;
	/** Left at its default: no type attributes are written either way. */
	public boolean o;

	private Object response;
	private String fault;

	/** The result element of the reply: an i for a simple value, an h for a data set. */
	public Object a() throws c.c.a.b_2 {
		if (fault != null) {
			throw new c.c.a.b_2(fault);
		}
		return response;
	}

	public byte[] request() {
		h method = (h) b;
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
				.append("<soap:Envelope xmlns:soap=\"").append(SOAP_NS).append("\"><soap:Body>")
				.append('<').append(method.name).append(" xmlns=\"").append(escape(method.namespace)).append("\">");
		for (int k = 0; k < method.a_(); k++) {
			String name = method.getPropertyName(k);
			xml.append('<').append(name).append('>').append(escape(String.valueOf(method.a(k))))
					.append("</").append(name).append('>');
		}
		xml.append("</").append(method.name).append("></soap:Body></soap:Envelope>");
		try {
			return xml.toString().getBytes("UTF-8");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void parse(byte[] reply) throws IOException, c.c.a.b_2 {
		Document document;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(reply));
		} catch (Exception e) {
			throw new c.c.a.b_2("unreadable reply: " + e.getMessage());
		}
		Element body = firstChild(document.getDocumentElement());
		Element content = body == null ? null : firstChild(body);
		if (content == null) {
			throw new c.c.a.b_2("empty reply");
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

	private static Object node(Element element) {
		Element child = firstChild(element);
		if (child == null) {
			return new i(element.getTextContent());
		}
		h complex = new h(element.getNamespaceURI(), element.getLocalName());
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
