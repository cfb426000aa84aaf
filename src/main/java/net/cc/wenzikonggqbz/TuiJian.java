/*
 * Shows the tuijian layout and wires up its two buttons. The back button finishes this activity,
 * which returns the user to the screen that started it, and the download button gets a click
 * listener of its own.
 */
package net.cc.wenzikonggqbz;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class TuiJian extends Activity {
 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tuijian);
        Button back=(Button)findViewById(R.id.btnback);
        back.setOnClickListener( new android.view.View.OnClickListener( ) {
    	    public void onClick(View v) {
    	    	TuiJian.this.finish();
    	    }
    	});
        Button btnDownload=(Button)findViewById(R.id.btndownload);
        btnDownload.setOnClickListener( new android.view.View.OnClickListener( ) {
    	    public void onClick(View v) {

    	    }
    	});
	}

}
