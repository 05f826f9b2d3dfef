/*
 * Stand-in for the crash-log server: a small HTTP receiver on this machine (127.0.0.1) that
 * keeps each report POSTed to it, as a form with uuid, pid and log, in memory and as a file.
 * java -cp target/classes crashlog.CrashLogServer [port [folder]]   (defaults 8765, target/crashlogs)
 */
package crashlog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrashLogServer {

	private final HttpServer server;
	private final File folder;
	private final List<Map<String, String>> reports = new CopyOnWriteArrayList<Map<String, String>>();

	private CrashLogServer(int port, File folder) throws IOException {
		this.folder = folder;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				receive(exchange);
			}
		});
		server.start();
	}

	public static CrashLogServer start(int port, File folder) throws IOException {
		return new CrashLogServer(port, folder);
	}

	public List<Map<String, String>> reports() {
		return reports;
	}

	public void stop() {
		server.stop(0);
	}

	private void receive(HttpExchange exchange) throws IOException {
		int status = 405;
		if ("POST".equals(exchange.getRequestMethod())) {
			Map<String, String> report = parseForm(readAll(exchange.getRequestBody()));
			reports.add(report);
			folder.mkdirs();
			File file = new File(folder, report.get("uuid") + "-" + report.get("pid") + "-" + System.currentTimeMillis() + ".log");
			FileOutputStream out = new FileOutputStream(file);
			out.write(("" + report.get("log")).getBytes("UTF-8"));
			out.close();
			System.out.println("crash report from uuid " + report.get("uuid") + ", pid " + report.get("pid") + ": " + file);
			status = 200;
		}
		exchange.sendResponseHeaders(status, -1);
		exchange.close();
	}

	private static String readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int len;
		while ((len = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, len);
		}
		return bytes.toString("UTF-8");
	}

	private static Map<String, String> parseForm(String body) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		File folder = new File(args.length > 1 ? args[1] : "target/crashlogs");
		start(port, folder);
		System.out.println("crash-log receiver on 127.0.0.1:" + port + ", keeping reports in " + folder);
	}
}
