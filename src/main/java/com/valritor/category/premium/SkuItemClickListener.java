/*
 * Records the tapped list row as the selected product and marks that row's view as selected. The
 * SkuDetail cast relies on refreshList enabling only SkuDetail rows.
 */
package com.valritor.category.premium;

import android.view.View;
import android.widget.AdapterView;

import com.buongiorno.wrapper.billing.SkuDetail;

class SkuItemClickListener implements AdapterView.OnItemClickListener{
	
	@Override
	public void onItemClick( AdapterView<?> adapter,View v,int pos,long id ){
		v.setSelected( true );
		MonkeyGame.setSelectedSku( game,(SkuDetail)adapter.getItemAtPosition( pos ) );
	}

	final MonkeyGame game;
	
	SkuItemClickListener( MonkeyGame game ){
		super();
		this.game=game;
	}

	
}
