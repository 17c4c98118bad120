/*
 * Computes the area and perimeter of a rectangle from two lengths typed into a tab. The button
 * listener scans the EditText children of the tab's layout in child order and marks each empty or
 * non-numeric one with an error. It computes only when at least two values were collected, then
 * writes both results into one text view.
 */
package com.sollenix;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class tab_sizes extends Fragment  {
	
	
	RelativeLayout myRLayout3;
	/**
	 * Holds the field texts that parsed, in layout order; it is cleared at the start of each press
	 * so earlier presses leave nothing behind.
	 */
	ArrayList<String> vals3;
	/**
	 * Parsed lengths persist between clicks; each press that computes overwrites both.
	 */
	float t3[] = { 0, 0 };
	TextView res3_lay;
	
	
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         
		    RelativeLayout v = (RelativeLayout)inflater.inflate(R.layout.activity_sizes, container, false);
         
            vals3 = new ArrayList<String>();
            
           final Button calc_btn3 = (Button)v.findViewById(R.id.button3);
           calc_btn3.setOnClickListener(new View.OnClickListener() {
   			@Override
   			public void onClick(View view) {
   				// Fetched through getView on every press, from the fragment's root view, which is
   				// the one this method returns.
   				myRLayout3 = (RelativeLayout) tab_sizes.this.getView().findViewById(R.id.tab6);

   			    vals3.clear();
   			 			
   			 			// collect the filled-in fields, flag the empty ones
   			 			for(int i=0; i<myRLayout3.getChildCount();i++){
   			 				View v = myRLayout3.getChildAt(i);
   			 				
   							if(v instanceof EditText){
   			        				int k = ((EditText) v).getText().toString().length() ;
   			        				try {
   			        					Float.parseFloat(((EditText) v).getText().toString());
   			        				} catch(NumberFormatException e) {
   			        					k = 0; // no number, such as "." alone: flagged like an empty field
   			        				}
   			        				if(k > 0) {
   			        					vals3.add(((EditText) v).getText().toString());
   				    				}
   			        				else {
   			        					((EditText) v).setError("Ouch!");
   			        				}
   			 			        }  
   			        	}
   			 	
			    	// a flagged field leaves the result as it was
			    	if(vals3.size() < t3.length) {
			    		return;
			    	}
			    	for(int ik=0; ik < vals3.size(); ik++){
			    		// Values follow child order in the layout, so the first filled field
			    		// becomes t3[0] and the second t3[1].
			    		t3[ik] = Float.parseFloat(vals3.get(ik));
			    	}
       		
			    	 // For 4 and 3.5 this gives an area of 14.0 and a perimeter of 2*4 + 2*3.5 =
			    	 // 15.0.
			    	 float sq3 =  t3[0] * t3[1];
			    	 float p3 = t3[0] * 2 + t3[1] * 2;
        		     res3_lay = (TextView) tab_sizes.this.getView().findViewById(R.id.textView26);
                     res3_lay.setText(
                    		 new StringBuilder()
          	        			.append(getString(R.string.result))
                                .append("\n")
                                .append(getString( R.string.sqfloor))
                                .append(" ")
                                .append(String.valueOf(sq3))
                                .append("\n")
                                .append(getString( R.string.perimeter))
                                .append(" ")
                                .append(String.valueOf(p3))
                                .append("\n")
                                .toString());
   			}	
   			});
          // The click listener is attached before the view is returned, so it is active from the
          // first display.
          return v;
		 
		 
	 }

	
	 
}
