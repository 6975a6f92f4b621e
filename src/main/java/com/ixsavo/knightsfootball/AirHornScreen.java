/*
 * Plays one of two sounds from two image buttons, with both click handlers, playSong and the
 * lifecycle methods sharing one MediaPlayer field. Each handler checks lastClicked against its own
 * code. A tap on the button whose sound is still playing stops it. Any other tap stops the player
 * and starts that button's sound through playSong, which swaps in a new player. onStop halts
 * playback, onDestroy releases the player, and the options menu offers a quit item.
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

public class AirHornScreen extends Activity
{
	
	private ImageButton airHorn;
	private ImageButton vuvuzela;
	private MediaPlayer mp;
	/**
	 * 0 before any tap, then 1 for the air horn and 2 for the vuvuzela; it records the last sound
	 * started, not whether that sound is still playing.
	 */
	private int lastClicked;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.airhorn);
	    // An idle player, so the first tap's isPlaying and stop calls have an object to act on;
	    // playSong replaces it on that tap.
	    mp = new MediaPlayer();	    
	    lastClicked = 0;
	    
	    airHorn = (ImageButton) findViewById(R.id.airhorn_big);
		airHorn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// Example: a second tap on the air horn while it plays stops it and leaves
				// lastClicked at 1, so a third tap, with nothing playing, takes the else branch
				// and replays it.
				if ((lastClicked == 1) && (mp.isPlaying())) {
					mp.stop();
				}
				else {
					mp.stop();
					playSong(v.getContext(), R.raw.airhorn);
					lastClicked = 1;
				}
								
			}
		});
	    
	    vuvuzela = (ImageButton) findViewById(R.id.vuvuzela);
		vuvuzela.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if ((lastClicked == 2) && (mp.isPlaying())) {
					mp.stop();
				}
				else {
					mp.stop();
					playSong(v.getContext(), R.raw.vuvuzela);
					lastClicked = 2;
				}
								
			}
		});
	    
	    
	}
	/**
	 * Releases the old player and points mp at a new one for this raw resource, so later stop calls
	 * reach this sound.
	 */
	private void playSong(Context c, int id) {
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
	    mp.stop();
	}
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    mp.release();
	}
}
