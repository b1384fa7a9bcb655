package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParserException;

import android.util.Log;

/**
 * Stand-in for the SOAP client library: posts an envelope over HTTP to the service's address and
 * reads the reply into it.
 */
public class HttpTransportSE {

	private static final int DEFAULT_TIMEOUT = 20000;

	private final String url;
	private final int timeout;
	/** When set, the size of each reply is written to the log. */
	public boolean debug;

	public HttpTransportSE(String url) {
		this(url, 0);
	}

	public HttpTransportSE(String url, int timeout) {
		this.url = url;
		this.timeout = timeout > 0 ? timeout : DEFAULT_TIMEOUT;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException, XmlPullParserException {
		byte[] request = envelope.request();
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			// ksoap2 sends the action just as given, or empty quotes when it is null, while here
			// quotes are always added around it.
			connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
			OutputStream out = connection.getOutputStream();
			out.write(request);
			out.close();
			InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
			if (in == null) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				reply.write(buffer, 0, n);
			}
			in.close();
			// ksoap2's debug flag instead keeps the request and reply text in requestDump and
			// responseDump.
			if (debug) {
				Log.d("SOAP", soapAction + " -> " + reply.size() + " bytes");
			}
			envelope.parse(reply.toByteArray());
		} finally {
			connection.disconnect();
		}
	}
}
