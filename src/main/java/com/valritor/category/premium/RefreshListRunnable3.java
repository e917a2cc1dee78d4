package com.valritor.category.premium;

import android.widget.ListView;

import java.util.ArrayList;

class RefreshListRunnable3 implements Runnable{
	final ListView listView;
	final ArrayList list;
	final MonkeyGame game;
	
	@Override
	public void run(){
		// Same as RefreshListRunnable: forwards game, view and list to refreshList.
		MonkeyGame.refreshList( game,listView,list );
	}
	
	RefreshListRunnable3( MonkeyGame game,ListView listView,ArrayList list ){
		super();
		this.game=game;
		this.listView=listView;
		this.list=list;
	}
}
