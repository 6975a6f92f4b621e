/*
 * Stand-in for the team's data server, which can't be had here. An HTTP server on localhost that
 * answers each GET, under any host name (so also as an HTTP proxy), with the file found at the
 * request's path in the folder it is given, and 404 where there is none.
 *
 * By hand: java stubs/DataServer.java PORT FOLDER
 * The app reaches it through -Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class DataServer {

	/** Starts serving folder on port (0 picks a free one); the caller stops the server. */
	public static HttpServer start(int port, Path folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			// A proxied request names the whole URL; only its path picks the file.
			Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
			if (Files.isRegularFile(file)) {
				byte[] body = Files.readAllBytes(file);
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
		System.out.println("Serving " + args[1] + " on localhost:" + server.getAddress().getPort());
	}
}
