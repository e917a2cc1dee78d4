/*
 * Static scene state; g_replaceScene switches the active scene.
 */
package com.valritor.category.premium;

class bb_director{
	static c_MainActivity g_activity;
	static c_Scene g_activeScene;
	static c_ArrayList2 g_sceneStack;
	static c_ImagePool g_imagePool;
	static c_SoundManager g_soundManager;
	static c_SharedPreferences g_sharedPreferences;
	static int g_uiLanguageId;
	static boolean g_invalidated;
	static boolean g_onlyDrawInvalidated;
	static float g_scrollThreshold;
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	public static int g_replaceScene(c_Scene t_scene,boolean t_destroyOld,boolean t_init){
		c_Scene t_old=g_activeScene;
		// Replacing a scene with itself, or passing destroyOld as false, keeps the old scene
		// alive.
		if(t_destroyOld && t_old!=null && t_old!=t_scene){
			t_old.p_onDestroy();
		}
		g_activeScene=t_scene;
		if(t_init){
			t_scene.p_init();
		}
		// Set on every switch, including a switch to the same scene.
		g_invalidated=true;
		return 0;
	}
}
