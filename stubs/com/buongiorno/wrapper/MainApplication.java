// Stand-in for the billing wrapper, which cannot be had: the app's Application, keeping its context.
package com.buongiorno.wrapper;

import android.app.Application;
import android.content.Context;

public class MainApplication extends Application{
	public static Context context;

	@Override
	public void onCreate(){
		super.onCreate();
		context=this;
	}
}
