/*
 * Base for tests of screens that fetch JSON. Before each test it starts DataServer on a free port,
 * serving files from a fresh temporary folder, and makes it the JVM's HTTP proxy; after each test
 * it clears the proxy and stops the server. A test writes its feed with serve before starting a
 * screen with startAndLoad, and reads row texts with text.
 */
package com.ixsavo.knightsfootball;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.DataServer;

/** Runs the screens against the data stand-in, reached as the JVM's HTTP proxy. */
public abstract class DataServerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private HttpServer server;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port, which is read back below for the proxy
		// setting.
		server = DataServer.start(0, folder.getRoot().toPath());
		System.setProperty("http.proxyHost", "localhost");
		// With the proxy set, every http URL the app opens reaches this server whatever host it
		// names, and only the path picks the file.
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopServer() {
		// Clearing the properties keeps later tests from sending requests to a server that has
		// stopped.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	void serve(String path, String json) throws Exception {
		File file = new File(folder.getRoot(), path);
		// Paths such as android/roster.php contain folders, which must exist before the file is
		// written.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Starts the screen as the host does and waits until its progress dialog has closed. */
	<T extends Activity> T startAndLoad(Class<T> screen) throws InterruptedException {
		T activity = Robolectric.buildActivity(screen).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ProgressDialog);
		// Waits at most 200 times 25 ms, about five seconds, idling the main looper each time so
		// that the background fetch's result can be posted; if the dialog still shows after that,
		// the assertion below fails.
		for (int i = 0; i < 200 && dialog.isShowing(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(dialog.isShowing());
		return activity;
	}
}
