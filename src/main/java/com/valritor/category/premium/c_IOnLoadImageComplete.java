/*
 * Callback receiving a loaded image, its path and the loader it came from.
 */
package com.valritor.category.premium;

interface c_IOnLoadImageComplete{
	void p_OnLoadImageComplete(c_Image t_image,String t_path,c_AsyncImageLoader t_source);
}
