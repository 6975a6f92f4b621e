/*
 * Tests RosterView against feeds written to the data server. One full player must give one row
 * with its fields formatted, an entry lacking a key must be skipped while the others still show,
 * and a feed that is not served (404) must leave the list empty.
 */
package com.ixsavo.knightsfootball;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RosterViewTest extends DataServerTest {

	/**
	 * One player with every key the screen reads; a test that needs a key missing builds its own
	 * entry.
	 */
	private static final String PLAYER = "{\"number\":\"7\",\"name\":\"Sam Knight\",\"class\":\"Jr.\","
			+ "\"position\":\"QB\",\"height\":\"6-2\",\"weight\":\"215\",\"hometown\":\"Orlando, Fla.\"}";

	@Test
	public void listsEachPlayerFromTheFeed() throws Exception {
		serve("android/roster.php", "[" + PLAYER + "]");
		ListView list = (ListView) startAndLoad(RosterView.class).findViewById(R.id.menu);

		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		// The expected texts join number and name with " - ", put class and position three spaces
		// apart, and add "H:", "W:" and "lbs." around height and weight.
		assertEquals("7 - Sam Knight", text(row, R.id.info1));
		assertEquals("Jr.   QB", text(row, R.id.info2));
		assertEquals("H:6-2 W:215lbs.", text(row, R.id.info4));
		assertEquals("Orlando, Fla.", text(row, R.id.info3));
	}

	@Test
	public void skipsAnEntryMissingAKey() throws Exception {
		// The first entry lacks class, position and the rest, so only PLAYER may be listed, and it
		// must sit at index 0.
		serve("android/roster.php", "[{\"number\":\"1\",\"name\":\"No Class\"}," + PLAYER + "]");
		ListView list = (ListView) startAndLoad(RosterView.class).findViewById(R.id.menu);

		assertEquals(1, list.getAdapter().getCount());
		assertEquals("7 - Sam Knight", text(list.getAdapter().getView(0, null, list), R.id.info1));
	}

	@Test
	public void failedFetchLeavesTheListEmpty() throws Exception {
		// Nothing is served, so the fetch gets 404, yet the screen must still close its dialog.
		ListView list = (ListView) startAndLoad(RosterView.class).findViewById(R.id.menu);

		assertEquals(0, list.getAdapter().getCount());
	}
}
