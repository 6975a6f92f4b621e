/*
 * Tests AirHornScreen with SoundBoardTest's helpers: each of its two buttons must switch to its
 * own clip and toggle, leaving must stop playback, and Quit must close the screen.
 */
package com.ixsavo.knightsfootball;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AirHornScreenTest extends SoundBoardTest<AirHornScreen> {

	public AirHornScreenTest() {
		super(AirHornScreen.class);
	}

	@Test
	public void eachButtonPlaysItsOwnSoundAndToggles() {
		assertSwitchesTo(R.id.airhorn_big, R.raw.airhorn);
		assertToggles(R.id.airhorn_big);
		assertSwitchesTo(R.id.vuvuzela, R.raw.vuvuzela);
		assertToggles(R.id.vuvuzela);
		// Ending on airhorn_big checks switching back from the vuvuzela clip.
		assertSwitchesTo(R.id.airhorn_big, R.raw.airhorn);
	}

	@Test
	public void leavingTheScreenStopsPlayback() {
		assertLeavingStops(R.id.vuvuzela);
	}

	@Test
	public void quitClosesTheScreen() {
		assertQuitCloses();
	}
}
