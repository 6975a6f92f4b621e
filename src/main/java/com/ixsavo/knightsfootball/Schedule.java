/*
 * Loads the game schedule in the same way as the roster screen. buildList binds an OrderAdapter to
 * an empty list, and startFetch runs fetchRows on a background thread behind a progress dialog.
 * fetchRows turns each JSON object into an Order and posts returnRes. On the UI thread, returnRes
 * appends the orders to the adapter, dismisses the dialog and refreshes the list.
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

public class Schedule extends Activity{
	
	private ProgressDialog m_ProgressDialog = null;
	private OrderAdapter m_adapter;
	private ArrayList<Order> m_orders = null;
	private Runnable viewOrders;
	private DataReader dataReader;
	private ListView menu;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildList();
    }
	
	private void buildList() 
	{
		setContentView(R.layout.schedule);
		dataReader = new DataReader("http://www.data.example/android/schedule.php");
		
		menu = (ListView) findViewById(R.id.menu);
		
		m_orders = new ArrayList<Order>();
		this.m_adapter = new OrderAdapter(this, R.layout.row, m_orders);
		menu.setAdapter(this.m_adapter);
		
		menu.setTextFilterEnabled(true);
		startFetch();
	}
	private void startFetch()
	{
		viewOrders = new Runnable() {
			public void run() {
				fetchRows();
			}
		};
		Thread thread =  new Thread(null, viewOrders, "MagentoBackground");
		thread.start();
		m_ProgressDialog = ProgressDialog.show(Schedule.this,    
              "Please wait...", "Retrieving schedule ...", true);
	}
	private void fetchRows() {
		try {
			
			 // The adapter keeps the list passed in buildList, so rows built here reach it
			 // only when returnRes adds them.
			 m_orders = new ArrayList<Order>();

			 JSONArray jArray = dataReader.getData();
			 for(int i=0;i<jArray.length();i++){	
                 try {
                         JSONObject json_data = jArray.getJSONObject(i);
                         Order o1 = new Order();

                         // Each object needs the keys opponent, result and date; if one is
                         // missing, getString throws and only this game is skipped.
                         o1.setOpponent( json_data.getString("opponent"));
                         o1.setResult( json_data.getString("result"));
                         o1.setDate( json_data.getString("date"));
                         m_orders.add(o1);
                 } 
                 catch (JSONException e) {
                         e.printStackTrace();
                 }
			}
		} catch (Exception e) {
			// When getData throws, m_orders is still the empty list set above, so returnRes adds
			// nothing but still closes the dialog.
			Log.e("BACKGROUND_PROC", e.getMessage());			
		}

    	runOnUiThread(returnRes);
	}
	
	private Runnable returnRes = new Runnable() {

        public void run() {
            // An empty or null list skips the copy; in either case the dialog is dismissed and the
            // list redrawn below.
            if(m_orders != null && m_orders.size() > 0){
                m_adapter.notifyDataSetChanged();
                for(int i=0;i<m_orders.size();i++)
                        m_adapter.add(m_orders.get(i));
            }
            m_ProgressDialog.dismiss();
            m_adapter.notifyDataSetChanged();
        }
	};

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	}
}
