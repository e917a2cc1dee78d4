package com.valritor.category.premium;

import android.widget.ListView;

import java.util.ArrayList;

class RefreshListRunnable implements Runnable{
	final ListView listView;
	final ArrayList list;
	final MonkeyGame game;
	
	@Override
	public void run(){
		// Forwards its stored game, view and list to MonkeyGame.refreshList when run.
		MonkeyGame.refreshList( game,listView,list );
	}
	
	RefreshListRunnable( MonkeyGame game,ListView listView,ArrayList list ){
		super();
		this.game=game;
		this.listView=listView;
		this.list=list;
	}
}
