/*
 * Fetches one URL with an HTTP GET and parses the whole response body as a JSON array. The URL is
 * fixed per instance, and each call to getData opens and closes its own connection.
 */
package com.ixsavo.knightsfootball;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads a JSON array from the team's data server with an HTTP GET of its URL.
 */
public class DataReader {
	private String url;
	
	public DataReader(String url) {
		this.url = url;
	}
	
	/**
	 * Fetches the URL and parses the body. A failed request or a body that is not a JSON array
	 * throws an exception with a message.
	 */
	public JSONArray getData() throws IOException, JSONException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Any status other than 200 counts as failure, including other 2xx codes.
			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + status + " from " + url);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read returns -1 only at end of stream, so each pass appends exactly the n bytes just
			// read.
			for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
				body.write(buffer, 0, n);
			}
			// The body is decoded as UTF-8 whatever charset the response declares; an empty body
			// or a JSON object fails here with JSONException.
			return new JSONArray(body.toString("UTF-8"));
		} finally {
			connection.disconnect();
		}
	}
}
