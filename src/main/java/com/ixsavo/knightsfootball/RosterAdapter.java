package com.ixsavo.knightsfootball;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Turns each RosterRow in the list into a roster_row view for a ListView. getView reuses the
 * recycled view when one is passed in and inflates the layout only otherwise. It then writes the
 * row's fields into four text views.
 */
public class RosterAdapter extends ArrayAdapter<RosterRow> {
	/**
	 * The same list object handed to the superclass, so rows added through the adapter's add land
	 * in this list too.
	 */
	private ArrayList<RosterRow> items;
	private Context context;
	
	public RosterAdapter(Context context, int textViewResourceId, ArrayList<RosterRow> items){
		super(context, textViewResourceId, items);
		this.items = items;
		this.context = context;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		
		if (v == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.roster_row, null);
        }
		
        RosterRow o = items.get(position);
        if (o != null) {
                TextView info1 = (TextView) v.findViewById(R.id.info1);
                // Example: number "7" shows as "7 - " followed by the name; height "6-2" and
                // weight "210" give "H:6-2 W:210lbs." on info4.
                info1.setText(o.getNumber()+" - "+o.getName());
                TextView info2 = (TextView) v.findViewById(R.id.info2);
                info2.setText(o.getYear()+"   "+o.getPosition());
                TextView info4 = (TextView) v.findViewById(R.id.info4);
                info4.setText("H:"+o.getHeight() + " W:"+o.getWeight()+"lbs.");
                TextView info3 = (TextView) v.findViewById(R.id.info3);
                info3.setText(o.getHometown());

        }
        return v;
	}
}
