/*
 * Tests FightSongs with SoundBoardTest's helpers: each of its six buttons must switch to its own
 * track and toggle, leaving must stop playback, and Quit must close the screen.
 */
package com.ixsavo.knightsfootball;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FightSongsTest extends SoundBoardTest<FightSongs> {
	/**
	 * BUTTONS and TRACKS are parallel arrays: the button at index i must play the track at index
	 * i, so both need the same length and order.
	 */
	private static final int[] BUTTONS = { R.id.almamater, R.id.chant, R.id.fightsong, R.id.fightsong2, R.id.ucf, R.id.zombie };
	private static final int[] TRACKS = { R.raw.alma_mater, R.raw.ucf_chant, R.raw.ucf_fight_song1,
			R.raw.ucf_fight_song2, R.raw.ucf_spellout, R.raw.zombienation };

	public FightSongsTest() {
		super(FightSongs.class);
	}

	@Test
	public void eachButtonPlaysItsOwnTrackAndToggles() {
		for (int i = 0; i < BUTTONS.length; i++) {
			assertSwitchesTo(BUTTONS[i], TRACKS[i]);
			assertToggles(BUTTONS[i]);
		}
		// Ending on the first button checks switching away from the last button's track.
		assertSwitchesTo(BUTTONS[0], TRACKS[0]);
	}

	@Test
	public void leavingTheScreenStopsPlayback() {
		assertLeavingStops(R.id.zombie);
	}

	@Test
	public void quitClosesTheScreen() {
		assertQuitCloses();
	}
}
