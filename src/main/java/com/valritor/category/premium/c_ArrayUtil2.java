/*
 * Builds a rows-by-cols grid of c_Tile slots, each row its own array, with every entry null.
 */
package com.valritor.category.premium;

class c_ArrayUtil2
{
	public static c_Tile[][] m_createArray(int t_rows,int t_cols){
		c_Tile[][] r_arr = new c_Tile[t_rows][];
		for(int t_i=0;t_i<t_rows;t_i = t_i + 1){
			r_arr[t_i]=new c_Tile[t_cols];
		}
		return r_arr;
	}
}
