package com.valritor.category.premium;

import android.content.Intent;
import android.os.Bundle;

/**
 * Empty hooks; AndroidGame hands the activity's life cycle to each registered delegate.
 */
class ActivityDelegate{

	void onCreate( Bundle savedInstanceState ){
	}
	
	void onPause(){
	}
	
	void onResume(){
	}
	
	void onDestroy(){
	}
	
	void onActivityResult( int requestCode,int resultCode,Intent data ){
	}
}
