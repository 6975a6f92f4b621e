/*
 * Base for sound-screen tests. Before each test it registers a one-second clip for every raw sound
 * the screens use, records each MediaPlayer that Robolectric creates, and starts the screen
 * through buildActivity().setup(). The assert helpers click real buttons and inspect the newest
 * recorded player. assertSwitchesTo reads newest() before clicking, so a player must already
 * exist, created during setup or by an earlier helper call.
 */
package com.ixsavo.knightsfootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.PopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts a sound screen as the host does and presses its real buttons; ShadowMediaPlayer plays. */
public abstract class SoundBoardTest<T extends Activity> {
	/**
	 * Every clip is registered as 1000 ms long; assertToggles advances the clock one millisecond
	 * past that to reach a clip's end.
	 */
	private static final int CLIP_MILLIS = 1000;
	private final Class<T> screenClass;
	/**
	 * Every player the screen creates, in creation order; newest() returns the last one and throws
	 * while the list is empty.
	 */
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	ActivityController<T> controller;
	T screen;

	SoundBoardTest(Class<T> screenClass) {
		this.screenClass = screenClass;
	}

	@Before
	public void startScreen() {
		int[] clips = { R.raw.airhorn, R.raw.vuvuzela, R.raw.alma_mater, R.raw.ucf_chant,
				R.raw.ucf_fight_song1, R.raw.ucf_fight_song2, R.raw.ucf_spellout, R.raw.zombienation };
		for (int clip : clips) {
			// ShadowMediaPlayer needs media info registered for a data source before that source
			// can be prepared; MediaInfo(CLIP_MILLIS, 0) gives each clip its length and no
			// preparation delay.
			ShadowMediaPlayer.addMediaInfo(source(clip), new ShadowMediaPlayer.MediaInfo(CLIP_MILLIS, 0));
		}
		// The listener is set before setup, so players made while the screen is created are
		// recorded too.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		controller = Robolectric.buildActivity(screenClass).setup();
		screen = controller.get();
	}

	private static DataSource source(int clip) {
		// Builds the android.resource URI for the clip's id, so comparing it with a player's data
		// source checks which clip that player was given.
		return DataSource.toDataSource("android.resource://com.ixsavo.knightsfootball/" + clip);
	}

	private MediaPlayer newest() {
		return players.get(players.size() - 1);
	}

	/** Pressing the button stops and releases what plays and starts its own clip. */
	void assertSwitchesTo(int button, int clip) {
		MediaPlayer before = newest();
		screen.findViewById(button).performClick();
		// END means release() was called on the player that was playing before the press.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
		assertTrue(newest() != before && newest().isPlaying());
		assertEquals(source(clip), shadowOf(newest()).getDataSource());
	}

	/** While the button's clip plays, a press stops it; the next press, and one after it ended, play it anew. */
	void assertToggles(int button) {
		MediaPlayer playing = newest();
		screen.findViewById(button).performClick();
		// A press while the clip plays must stop it without creating a new player.
		assertSame(playing, newest());
		assertFalse(playing.isPlaying());

		screen.findViewById(button).performClick();
		assertTrue(newest() != playing && newest().isPlaying());
		// The second press must release the stopped player while starting a fresh one.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());

		// Advancing the main looper past the clip's length lets the shadow player finish, as if
		// the clip had ended by itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MILLIS + 1));
		assertFalse(newest().isPlaying());
		playing = newest();
		// After the clip has ended, a press must start a new player rather than count as a stop.
		screen.findViewById(button).performClick();
		assertTrue(newest() != playing && newest().isPlaying());
	}

	/** Leaving the screen stops the clip that the button started; closing it releases the player. */
	void assertLeavingStops(int button) {
		screen.findViewById(button).performClick();
		MediaPlayer playing = newest();
		// pause then stop follow the steps of leaving the screen; playback must already be stopped
		// before destroy.
		controller.pause().stop();
		assertFalse(playing.isPlaying());
		// After destroy, the player must have been released.
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
	}

	/** Quit in the options menu closes the screen. */
	void assertQuitCloses() {
		// The PopupMenu only supplies an empty Menu for the screen to fill; it is never shown.
		Menu menu = new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
		assertTrue(screen.onCreateOptionsMenu(menu));
		MenuItem quit = menu.findItem(R.id.quit);
		assertEquals("Quit", quit.getTitle().toString());
		// Activity passes a FEATURE_OPTIONS_PANEL selection on to onOptionsItemSelected, as a tap
		// in the options menu would.
		assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, quit));
		assertTrue(screen.isFinishing());
	}
}
