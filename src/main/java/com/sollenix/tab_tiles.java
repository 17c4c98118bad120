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
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Tab that estimates how many tiles cover an area from tile width, tile height and the area.
 */
public class tab_tiles extends Fragment {
	
	RelativeLayout myRLayout;

	ArrayList<String> vals;
   /**
    * t[0] and t[1] are tile sides in cm, t[2] is the area to cover.
    */
   float t[] = { 0, 0, 0 };
   float tile_result;
	
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         
		    RelativeLayout v = (RelativeLayout)inflater.inflate(R.layout.activity_tiles, container, false);
         
            vals = new ArrayList<String>();
            
           final Button calc_btn = (Button)v.findViewById(R.id.btn_calc);
           calc_btn.setOnClickListener(new View.OnClickListener() {
   			@Override
   			public void onClick(View view) {
   				myRLayout = (RelativeLayout) tab_tiles.this.getView().findViewById(R.id.tab1);

   			    vals.clear();
   			 			
   			 			// collect the filled-in fields, flag the empty ones
   			 			for(int i=0; i<myRLayout.getChildCount();i++){
   			 				View v = myRLayout.getChildAt(i);
   			 				
   							if(v instanceof EditText){
   			        				int k = ((EditText) v).getText().toString().length() ;
   			        				try {
   			        					Float.parseFloat(((EditText) v).getText().toString());
   			        				} catch(NumberFormatException e) {
   			        					k = 0; // no number, such as "." alone: flagged like an empty field
   			        				}
   			        				if(k > 0) {
   			        					vals.add(((EditText) v).getText().toString());
   				    				}
   			        				else {
   			        					((EditText) v).setError("Ouch!");
   			        				}
   			 			        }  
   			        	}
   			 	
			    	// a flagged field leaves the result as it was
			    	if(vals.size() < t.length) {
			    		return;
			    	}
			    	for(int ik=0; ik < vals.size(); ik++){
			    		t[ik] = Float.parseFloat(vals.get(ik));
			    	}
       		
			    	 TextView res = (TextView) tab_tiles.this.getView().findViewById(R.id.result_text);
			    	 // tile sizes are given in cm, converted to m
			    	 float m_kv_w = t[0] / 100;
					 float m_kv_h = t[1] / 100;
			    	 float square_tile = m_kv_w * m_kv_h; 
			    	 
			    	 
				       try {
							 // Float division by zero yields Infinity or NaN instead of throwing,
							 // so the zero case is raised by hand to reach the toast.
							 if(square_tile == 0 ) {
								 throw new ArithmeticException();
							 }
							 // A 20 x 30 cm tile is 0.06 m²; an area of 12 then needs 12 / 0.06 =
							 // 200 pieces.
							 tile_result = t[2] / square_tile;
							 
						 } catch(ArithmeticException e) {
							 Toast.makeText(tab_tiles.this.getActivity().getBaseContext(), getString(R.string.div), Toast.LENGTH_LONG).show();
						}
				       
				    
       		         // Rounded up, as a part tile still takes a whole one; the 0.001 keeps float
       		         // noise on a whole count from adding a tile. tile_result is a field, so after
       		         // the zero toast this shows the previous count, or 0 before any successful press.
       		         res.setText(
		                 		 res.getResources().getText(R.string.result)
		                         + "  " + String.valueOf((int) Math.ceil(tile_result - 0.001)) + 
		                         "  "
		                         + getString(R.string.pcs));
   			}	
   			});
          return v;
		 
		 
	 }

}
