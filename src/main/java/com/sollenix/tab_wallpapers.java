package com.sollenix;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Tab that estimates wallpaper rolls from two room sides, the length of one strip and the chosen
 * wallpaper type.
 */
public class tab_wallpapers extends Fragment {
	
	
	Spinner wallpapers_types;
	RelativeLayout myRLayout2;
	/**
	 * Mirrors the spinner position; only positions 0 and 1 change it, any other keeps the last
	 * value.
	 */
	int wallpaper_type = 0;
	double rulony;
	ArrayList<String> vals2;
	float t2[] = { 0, 0, 0 };
	
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         
          RelativeLayout v = (RelativeLayout)inflater.inflate(R.layout.activity_wallpapers, container, false);
         
           wallpapers_types = (Spinner) v.findViewById(R.id.spinner1);
           
            vals2 = new ArrayList<String>();
            
           ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(getActivity().getBaseContext(),
		        	 R.array.wallpapers_list_array, android.R.layout.simple_spinner_item);
           adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 		        	 
           
 		   // Attached before setAdapter, so the spinner's initial selection is also reported
 		   // through this listener.
 		   wallpapers_types.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
 			 
		           @Override
			        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			             
			            switch (position) {
			            case 0:
			            	wallpaper_type = 0;
			                 break;
			 
			            case 1:
			            	wallpaper_type = 1;
			                break;
			            }

			        }
			 
			        @Override
			        public void onNothingSelected(AdapterView<?> arg0) {
			           
			        }
		           });
			        	 

          wallpapers_types.setAdapter(adapter6);	
            
           final Button calc_wallpaper = (Button)v.findViewById(R.id.calc_wp);
           calc_wallpaper.setOnClickListener(new View.OnClickListener() {
   			@Override
   			public void onClick(View view) {
   				myRLayout2 = (RelativeLayout) tab_wallpapers.this.getView().findViewById(R.id.tab2);

   			    vals2.clear();
   			 			
   			 			// collect the filled-in fields, flag the empty ones
   			 			for(int i=0; i<myRLayout2.getChildCount();i++){
   			 				View v = myRLayout2.getChildAt(i);
   			 				
   							if(v instanceof EditText){
   			        				int k = ((EditText) v).getText().toString().length() ;
   			        				try {
   			        					Float.parseFloat(((EditText) v).getText().toString());
   			        				} catch(NumberFormatException e) {
   			        					k = 0; // no number, such as "." alone: flagged like an empty field
   			        				}
   			        				if(k > 0) {
   			        					vals2.add(((EditText) v).getText().toString());
   				    				}
   			        				else {
   			        					((EditText) v).setError("Ouch!");
   			        				}
   			 			        }  
   			        	}
   			 	
			    	// a flagged field leaves the result as it was
			    	if(vals2.size() < t2.length) {
			    		return;
			    	}
			    	for(int ik=0; ik < vals2.size(); ik++){
			    		// t2[0] and t2[1] are room sides, t2[2] the length of one strip.
			    		t2[ik] = Float.parseFloat(vals2.get(ik));
			    	}
       	    
				  // Sides 4 and 3 give a perimeter of 14.
				  float perimetr = (t2[0] + t2[1]) * 2;

				  
				  
				  // strips per roll depend on the roll length of the selected type
				  if(wallpaper_type == 0) {
					  // Whole strips per roll: floor(10.05 / 2.5) = 4, so rolls = 14 / (0.53 * 4)
					  // ≈ 6.6, shown as 7.
					  double t = Math.floor(10.05 / t2[2]);
					  rulony =  perimetr / (0.53 * t) ;
				  }
				  
				  if(wallpaper_type == 1) {
					  // Same with 15: floor(15 / 2.5) = 6, and 14 / (0.53 * 6) ≈ 4.4, shown as 5.
					  double t = Math.floor(15 / t2[2]);
					  rulony =  perimetr / (0.53 * t) ;
				  }
					   
				       // Rounded up, as a part roll still takes a whole one; the 0.001 keeps float
				       // noise on a whole count, such as 5.0000002, from adding a roll. rulony is a
				       // field, so a type other than 0 or 1 shows the previous value.
				       TextView txt2_wp_result = (TextView) tab_wallpapers.this.getView().findViewById(R.id.wp_result);
				       txt2_wp_result.setText( 
				    		   txt2_wp_result.getResources().getText(R.string.wp_result)
				                         + "  " + String.valueOf((long) Math.ceil(rulony - 0.001)) + 
				                         "  "
				                         + getString(R.string.rolls));

				
   			}	
   			});
          return v;
		 
		 
	 }
}
