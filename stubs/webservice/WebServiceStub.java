package webservice;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the app's web service, which can't be had: a small HTTP server on this machine
 * that answers the SOAP 1.1 methods the app calls and serves its zips and images.
 *
 * Everything it answers is built from the data files in its data folder: versions.properties
 * holds the versions; each table method has a tab-separated file named after it (a header of
 * column names, then one row a line; an empty cell is a column the row leaves out). Rows are
 * filtered by the request: Culture against LanguageCountryCode, IdLastNews against IdNews,
 * IdLastParamVersion against IdParamVersion. "{images}" in a cell becomes the address of the
 * server's image folder (the retina one when bRetina is 1).
 *
 * Start: java -cp target/classes webservice.WebServiceStub [port] [data folder]
 */
public final class WebServiceStub {

	private static final Pattern ZIP = Pattern.compile("/storage/(Products|Materials)\\d+Cat(\\d+)(_R)?\\.zip|/storage/Parameters\\d+(_R)?\\.zip");

	private final HttpServer server;
	private final File data;

	private WebServiceStub(int port, File data) throws IOException {
		this.data = data;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts a server on the port (0: any free one) that answers from the data folder. */
	public static WebServiceStub start(int port, File data) throws IOException {
		return new WebServiceStub(port, data);
	}

	/** The server's own address, ending in "/". */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/** The folder of data files it answers from. */
	public File dataFolder() {
		return data;
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		WebServiceStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
				new File(args.length > 1 ? args[1] : "stubs/webservice/data"));
		System.out.println("web service stand-in at " + stub.url());
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			if (path.endsWith(".asmx")) {
				soap(exchange);
			} else if (path.startsWith("/storage/images/")) {
				File image = new File(data, "../images/" + path.substring(path.lastIndexOf('/') + 1));
				reply(exchange, image.isFile() ? 200 : 404, "image/png", image.isFile() ? Files.readAllBytes(image.toPath()) : new byte[0]);
			} else {
				Matcher zip = ZIP.matcher(path);
				byte[] body = zip.matches() ? zip(zip) : null;
				reply(exchange, body == null ? 404 : 200, "application/zip", body == null ? new byte[0] : body);
			}
		} catch (Exception e) {
			reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private void soap(HttpExchange exchange) throws Exception {
		String action = exchange.getRequestHeaders().getFirst("SOAPAction").replace("\"", "");
		String method = action.substring(action.lastIndexOf('/') + 1);
		Map<String, String> params = new HashMap<String, String>();
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Element body = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody())
				.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
		for (Node n = body.getFirstChild().getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				params.put(n.getLocalName(), n.getTextContent());
			}
		}
		Properties versions = new Properties();
		try (InputStream in = new java.io.FileInputStream(new File(data, "versions.properties"))) {
			versions.load(in);
		}
		String result;
		if (versions.containsKey(method)) {
			result = xml(versions.getProperty(method));
		} else if (new File(data, method + ".tsv").isFile()) {
			result = dataSet(rows(method, params));
		} else {
			String fault = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>Unknown method " + xml(method)
					+ "</faultstring></soap:Fault>";
			reply(exchange, 500, "text/xml; charset=utf-8", envelope(fault).getBytes(StandardCharsets.UTF_8));
			return;
		}
		String response = "<" + method + "Response xmlns=\"" + xml(action.substring(0, action.length() - method.length())) + "\"><"
				+ method + "Result>" + result + "</" + method + "Result></" + method + "Response>";
		reply(exchange, 200, "text/xml; charset=utf-8", envelope(response).getBytes(StandardCharsets.UTF_8));
	}

	/** The rows of a table that the request asks for, each a column-to-value map. */
	List<Map<String, String>> rows(String table, Map<String, String> params) throws IOException {
		List<String> lines = Files.readAllLines(new File(data, table + ".tsv").toPath(), StandardCharsets.UTF_8);
		String[] columns = lines.get(0).split("\t");
		String images = url() + "storage/images/" + ("1".equals(params.get("bRetina")) ? "R/" : "");
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (String line : lines.subList(1, lines.size())) {
			if (line.trim().length() == 0) {
				continue;
			}
			String[] cells = line.split("\t", -1);
			Map<String, String> row = new LinkedHashMap<String, String>();
			for (int i = 0; i < columns.length; i++) {
				if (i < cells.length && cells[i].length() > 0) {
					row.put(columns[i], cells[i].replace("{images}", images));
				}
			}
			if (matches(row, "LanguageCountryCode", params.get("Culture"), false)
					&& matches(row, "IdNews", params.get("IdLastNews"), true)
					&& matches(row, "IdParamVersion", params.get("IdLastParamVersion"), true)) {
				rows.add(row);
			}
		}
		return rows;
	}

	private static boolean matches(Map<String, String> row, String column, String param, boolean newer) {
		if (param == null || !row.containsKey(column)) {
			return true;
		}
		return newer ? Integer.parseInt(row.get(column)) > Integer.parseInt(param) : row.get(column).equals(param);
	}

	private static String dataSet(List<Map<String, String>> rows) {
		StringBuilder xml = new StringBuilder("<xs:schema id=\"NewDataSet\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">"
				+ "<xs:element name=\"NewDataSet\"><xs:complexType><xs:choice><xs:element name=\"Table\"><xs:complexType><xs:sequence>");
		if (!rows.isEmpty()) {
			for (String column : rows.get(0).keySet()) {
				xml.append("<xs:element name=\"").append(column).append("\" type=\"xs:string\" minOccurs=\"0\"/>");
			}
		}
		xml.append("</xs:sequence></xs:complexType></xs:element></xs:choice></xs:complexType></xs:element></xs:schema>")
				.append("<diffgr:diffgram xmlns:diffgr=\"urn:schemas-microsoft-com:xml-diffgram-v1\" xmlns:msdata=\"urn:schemas-microsoft-com:xml-msdata\">");
		if (!rows.isEmpty()) {
			xml.append("<NewDataSet xmlns=\"\">");
			for (int i = 0; i < rows.size(); i++) {
				xml.append("<Table diffgr:id=\"Table").append(i + 1).append("\" msdata:rowOrder=\"").append(i).append("\">");
				for (Map.Entry<String, String> cell : rows.get(i).entrySet()) {
					xml.append('<').append(cell.getKey()).append('>').append(xml(cell.getValue())).append("</").append(cell.getKey()).append('>');
				}
				xml.append("</Table>");
			}
			xml.append("</NewDataSet>");
		}
		return xml.append("</diffgr:diffgram>").toString();
	}

	/**
	 * A zip of the images that the rows name, under the folder the app keeps them in, each
	 * folder's own entry first as archivers write it. The
	 * products and materials zips exist only for the current database version.
	 */
	private byte[] zip(Matcher zip) throws IOException {
		Map<String, String> folders = new LinkedHashMap<String, String>();
		if ("Products".equals(zip.group(1))) {
			folders.put("ProductImages", "Products/");
			folders.put("ProductGroupImage", "Groups/");
			folders.put("ProductCategoryImage", "Categories/");
		} else if ("Materials".equals(zip.group(1))) {
			folders.put("MaterialImages", "Materials/");
		} else {
			folders.put("GetParameters", null);
		}
		Properties versions = new Properties();
		try (InputStream in = new java.io.FileInputStream(new File(data, "versions.properties"))) {
			versions.load(in);
		}
		if (zip.group(2) != null && !zip.group(2).equals(versions.getProperty("CheckDbVersion"))) {
			return null;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream out = new ZipOutputStream(bytes)) {
			for (Map.Entry<String, String> table : folders.entrySet()) {
				if (table.getValue() != null) {
					out.putNextEntry(new ZipEntry(table.getValue()));
					out.closeEntry();
				}
				for (Map<String, String> row : rows(table.getKey(), new HashMap<String, String>())) {
					String uri = table.getValue() == null ? ("true".equals(row.get("bImg")) ? row.get("ValueParam") : null) : row.get("ImageUri");
					if (uri != null) {
						String name = uri.substring(uri.lastIndexOf('/') + 1);
						out.putNextEntry(new ZipEntry((table.getValue() == null ? uri : table.getValue() + name)));
						out.write(Files.readAllBytes(new File(data, "../images/" + name).toPath()));
						out.closeEntry();
					}
				}
			}
		}
		return bytes.toByteArray();
	}

	private static String envelope(String body) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soap:Body>" + body + "</soap:Body></soap:Envelope>";
	}

	private static String xml(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
