// Stand-in for the game's backend server (config, ads switch and device registration), which can't
// be had here: a plain HTTP server on the JDK's com.sun.net.httpserver answering MainApi's three calls
// under /_ah/api/mainApi/v1/. After mvn compile, start it by hand with
// java -cp target/classes com.jalvolio.pentago.backend.BackendStub [port, 8080] [displayAds, false]
// and point the app at it with -Dpentago.api.root=http://127.0.0.1:PORT/_ah/api/
package com.jalvolio.pentago.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendStub implements HttpHandler {
	static final String PATH = "/_ah/api/mainApi/v1/";

	/** One line per call it answered ("POST /_ah/api/mainApi/v1/register -> {...}"), oldest first. */
	public static final List<String> requests = new CopyOnWriteArrayList<String>();
	private static HttpServer server;

	private final boolean displayAds;

	BackendStub(boolean displayAds) {
		this.displayAds = displayAds;
	}

	public static void start(int port, boolean displayAds) throws IOException {
		requests.clear();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(PATH, new BackendStub(displayAds));
		server.start();
	}

	public static void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String call = exchange.getRequestURI().getRawPath().substring(PATH.length());
		String json = null;
		if (call.equals("register") || call.startsWith("refresh/")) {
			json = "{\"deviceId\":\"" + UUID.randomUUID() + "\"}";
		} else if (call.startsWith("config/")) {
			json = "{\"displayAds\":" + displayAds + "}";
		}
		String line = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + json;
		requests.add(line);
		System.out.println("BackendStub: " + line);
		if (json == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			byte[] body = json.getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		}
		exchange.close();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		boolean displayAds = args.length > 1 && Boolean.parseBoolean(args[1]);
		start(port, displayAds);
		System.out.println("BackendStub on http://127.0.0.1:" + port + "/_ah/api/ displayAds=" + displayAds);
	}
}
