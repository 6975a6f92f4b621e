/*
 * Plays one of six audio clips from six image buttons, using codes 1 to 6 in lastClicked to tell
 * which clip was started last. Every click handler reads lastClicked and the shared MediaPlayer
 * field. A tap on the button whose clip is still playing stops it. Any other tap stops the current
 * player and calls playSong, which releases it and puts a player for the chosen raw resource into
 * the field. Because playSong replaces the object, the handlers, onStop and onDestroy act on the
 * newest player.
 */
package com.ixsavo.knightsfootball;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import java.io.IOException;

public class FightSongs extends Activity
{
	
	private ImageButton almamater;
	private ImageButton chant;
	private ImageButton fight1;
	private ImageButton fight2;
	private ImageButton ucf;
	private ImageButton zombie;
	private MediaPlayer mp;
	/**
	 * Codes: 1 alma_mater, 2 ucf_chant, 3 ucf_fight_song1, 4 ucf_fight_song2, 5 ucf_spellout, 6
	 * zombienation; 0 means nothing has been started yet.
	 */
	private int lastClicked = 0;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.fightsong);
	    
	    almamater = (ImageButton) findViewById(R.id.almamater);
	    chant = (ImageButton) findViewById(R.id.chant);  
	    fight1 = (ImageButton) findViewById(R.id.fightsong);
	    fight2 = (ImageButton) findViewById(R.id.fightsong2);
	    ucf = (ImageButton) findViewById(R.id.ucf);
	    zombie = (ImageButton) findViewById(R.id.zombie);
	    
	    // Gives the first tap's isPlaying and stop calls a player to work on; that tap's playSong
	    // releases and replaces it.
	    mp = new MediaPlayer();
	    
		almamater.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Example: with the chant playing (lastClicked 2), a tap here finds 2 instead of
				// 1, stops the chant, starts the alma mater and sets lastClicked to 1.
				if ((lastClicked == 1) && (mp.isPlaying())) {
					mp.stop();
				}
				else {
					mp.stop();
					playSong(v.getContext(), R.raw.alma_mater);
					lastClicked = 1;
				}				
			}
		});
		
		chant.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (lastClicked == 2 && (mp.isPlaying())) {
					mp.stop();
				}
				else {
					mp.stop();
					playSong(v.getContext(), R.raw.ucf_chant);
					lastClicked = 2;
				}		
			}
		});
		
		fight1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (lastClicked == 3 && (mp.isPlaying())) {
					mp.stop();
				}
				else {
					mp.stop();
					playSong(v.getContext(), R.raw.ucf_fight_song1);
					lastClicked = 3;
				}				
			}
		});
		
		fight2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (lastClicked == 4 && (mp.isPlaying())) {
					mp.stop();
				}
				else {
					mp.stop();
					playSong(v.getContext(), R.raw.ucf_fight_song2);
					lastClicked = 4;
				}
			}
		});
		
		ucf.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (lastClicked == 5 && (mp.isPlaying())) {
					mp.stop();
				}
				else {
					mp.stop();
					playSong(v.getContext(), R.raw.ucf_spellout);
					lastClicked = 5;
				}				
			}
		});
		
		zombie.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (lastClicked == 6 && (mp.isPlaying())) {
					mp.stop();
				}
				else {
					mp.stop();
					playSong(v.getContext(), R.raw.zombienation);
					lastClicked = 6;
				}				
			}
		});
	}
	private void playSong(Context c, int id) {
		// create returns a player already prepared. The catches only log an exception from
		// prepare, and start still runs. The old player is released first.
		mp.release();
		mp = MediaPlayer.create(c, id);
		try {
			 mp.prepare();  
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mp.start();

        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            public void onCompletion(MediaPlayer mp)
            {
            }
        });
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.main_menu, menu);
	    return true;
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    boolean result = false;
	    switch (item.getItemId()) {
        // quit closes only this screen through finish; any other item goes to the superclass, and
        // its result is returned.
        case R.id.quit:
            finish();
            result = true;
            break;
	    default:
	        result = super.onOptionsItemSelected(item);
	    }
	    return result;
	}
	@Override
	public void onStop() {
	    super.onStop();
	    // Stops sound when the screen leaves view; the next tap on any button then takes the else
	    // branch, because isPlaying is false, and starts a new player.
	    mp.stop();
	}
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    mp.release();
	}
}
