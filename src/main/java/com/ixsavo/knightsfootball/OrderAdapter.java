/*
 * Binds a list of Order objects to list rows: each row is inflated from R.layout.row, or reused
 * when the list hands one back, and its opponent, date and result views are filled from the order
 * at that position.
 */
package com.ixsavo.knightsfootball;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class OrderAdapter extends ArrayAdapter<Order> {
	private ArrayList<Order> items;
	private Context context;
	
	public OrderAdapter(Context context, int textViewResourceId, ArrayList<Order> items){
		super(context, textViewResourceId, items);
		this.items = items;
		this.context = context;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		
		// convertView is null only when no row can be reused; a reused row still shows an earlier
		// order, so all three texts are set again below.
		if (v == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null root inflates the row without attaching it, leaving the list to add it.
            v = vi.inflate(R.layout.row, null);
        }
		
        // position indexes the same list that was passed to the superclass constructor.
        Order o = items.get(position);
        if (o != null) {
                TextView opponent = (TextView) v.findViewById(R.id.opponent);
                opponent.setText(o.getOpponent());
                TextView date = (TextView) v.findViewById(R.id.date);
                date.setText(o.getDate());
                TextView result = (TextView) v.findViewById(R.id.result);
                result.setText(o.getResult());
        }
        return v;
	}
}
