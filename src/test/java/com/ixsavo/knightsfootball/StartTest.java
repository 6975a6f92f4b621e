/*
 * Checks that the manifest gives exactly four launcher entries, for AirHornScreen, FightSongs,
 * RosterView and Schedule, and that each of them opens with its layout. The two data screens are
 * started through startAndLoad, so they must also finish loading while the data server has nothing
 * to serve.
 */
package com.ixsavo.knightsfootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends DataServerTest {

	@Test
	public void eachScreenOpensFromItsLauncherEntry() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// setPackage limits the query to this app's own activities.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		List<String> screens = new ArrayList<String>();
		for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(launcher, 0)) {
			screens.add(entry.activityInfo.name);
		}
		// Sorting by class name makes the check independent of manifest order; the expected list
		// is written in sorted order too.
		screens.sort(null);
		assertEquals(Arrays.asList(AirHornScreen.class.getName(), FightSongs.class.getName(),
				RosterView.class.getName(), Schedule.class.getName()), screens);

		// The sound screens are only built and set up, so the check is just that a known button
		// exists in each.
		assertNotNull(Robolectric.buildActivity(AirHornScreen.class).setup().get().findViewById(R.id.vuvuzela));
		assertNotNull(Robolectric.buildActivity(FightSongs.class).setup().get().findViewById(R.id.zombie));
		// Nothing is served, so both data screens get 404, yet they must still close their
		// dialogs.
		Activity roster = startAndLoad(RosterView.class);
		assertNotNull(roster.findViewById(R.id.menu));
		Activity schedule = startAndLoad(Schedule.class);
		assertNotNull(schedule.findViewById(R.id.menu));
	}
}
