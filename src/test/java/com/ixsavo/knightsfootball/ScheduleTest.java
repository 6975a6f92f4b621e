/*
 * Tests Schedule against feeds written to the data server. One full game must give one row with
 * opponent, date and result, an entry lacking a key must be skipped while the others still show,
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
public class ScheduleTest extends DataServerTest {

	/**
	 * One game with the three keys the schedule reads.
	 */
	private static final String GAME = "{\"opponent\":\"Sample State\",\"date\":\"Sept. 4\",\"result\":\"W 38-10\"}";

	@Test
	public void listsEachGameFromTheFeed() throws Exception {
		serve("android/schedule.php", "[" + GAME + "]");
		ListView list = (ListView) startAndLoad(Schedule.class).findViewById(R.id.menu);

		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Sample State", text(row, R.id.opponent));
		assertEquals("Sept. 4", text(row, R.id.date));
		assertEquals("W 38-10", text(row, R.id.result));
	}

	@Test
	public void skipsAnEntryMissingAKey() throws Exception {
		// The first entry has no date, so only GAME may be listed, and it must sit at index 0.
		serve("android/schedule.php", "[{\"opponent\":\"No Date\",\"result\":\"L 0-3\"}," + GAME + "]");
		ListView list = (ListView) startAndLoad(Schedule.class).findViewById(R.id.menu);

		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Sample State", text(list.getAdapter().getView(0, null, list), R.id.opponent));
	}

	@Test
	public void failedFetchLeavesTheListEmpty() throws Exception {
		// Without serve the fetch gets 404, and the screen must still finish loading and show no
		// rows.
		ListView list = (ListView) startAndLoad(Schedule.class).findViewById(R.id.menu);

		assertEquals(0, list.getAdapter().getCount());
	}
}
