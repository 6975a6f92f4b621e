/*
 * Shows the team roster in a list. buildList binds a RosterAdapter to an empty list, and
 * startFetch runs fetchRows on a new thread while a progress dialog waits. fetchRows reads a JSON
 * array through DataReader, builds one RosterRow per object into a new list, and posts returnRes
 * to the UI thread. returnRes copies those rows into the adapter and closes the dialog. Once
 * fetchRows runs, m_RosterRows is no longer the adapter's list, so rows reach the screen only
 * through returnRes.
 */
package com.ixsavo.knightsfootball;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RosterView extends Activity{
	
	private ProgressDialog m_ProgressDialog = null;
	private RosterAdapter m_adapter;
	private ArrayList<RosterRow> m_RosterRows = null;
	private Runnable viewRosterRows;
	private DataReader dataReader;
	private ListView menu;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildList();
    }
	
	private void buildList() 
	{
		setContentView(R.layout.roster);
		dataReader = new DataReader("http://www.data.example/android/roster.php");
		menu = (ListView) findViewById(R.id.menu);
		m_RosterRows = new ArrayList<RosterRow>();
		this.m_adapter = new RosterAdapter(this, R.layout.roster_row, m_RosterRows);
		menu.setAdapter(this.m_adapter);
		
		menu.setTextFilterEnabled(true);
		startFetch();
	}
	private void startFetch()
	{
		viewRosterRows = new Runnable() {
			public void run() {
				fetchRows();
			}
		};
		Thread thread =  new Thread(null, viewRosterRows, "MagentoBackground");
		thread.start();
		// The dialog is shown after the thread starts. returnRes is posted to the UI thread, which
		// is still busy inside this call, so the dialog field is set before returnRes reads it.
		m_ProgressDialog = ProgressDialog.show(RosterView.this,    
              "Please wait...", "Retrieving roster ...", true);
	}
	private void fetchRows() {
		try {
			
			 m_RosterRows = new ArrayList<RosterRow>();

			 JSONArray jArray = dataReader.getData();
			 for(int i=0;i<jArray.length();i++){	
                 try {
                         JSONObject json_data = jArray.getJSONObject(i);
                         RosterRow o1 = new RosterRow();

                         o1.setPosition( json_data.getString("position"));
                         o1.setNumber( json_data.getString("number"));
                         o1.setName( json_data.getString("name"));
                         o1.setHeight( json_data.getString("height"));
                         o1.setWeight( json_data.getString("weight")); 
                         o1.setHometown( json_data.getString("hometown"));
                         // The JSON key "class" feeds the year field. A missing key throws
                         // JSONException, which drops only this row.
                         o1.setYear( json_data.getString("class"));
                         m_RosterRows.add(o1);
                 } 
                 catch (JSONException e) {
                         e.printStackTrace();
                 }
			}
		} catch (Exception e) {
			// If getData or the loop fails, the rows read so far stay in the list and returnRes
			// still runs, so the dialog is closed even when the result is empty.
			Log.e("BACKGROUND_PROC", e.getMessage());			
		}

    	runOnUiThread(returnRes);
	}
	
	private Runnable returnRes = new Runnable() {

        public void run() {
            if(m_RosterRows != null && m_RosterRows.size() > 0){
                m_adapter.notifyDataSetChanged();
                for(int i=0;i<m_RosterRows.size();i++)
                        m_adapter.add(m_RosterRows.get(i));
            }
            try{
            m_ProgressDialog.dismiss();
            } catch(Error e) {
            }
            m_adapter.notifyDataSetChanged();
        }
	};

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	}
}
