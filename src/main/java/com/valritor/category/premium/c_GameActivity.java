/*
 * Start-up activity. After the base p_OnCreate, it registers six sounds under ids 0 to 5 and reads
 * the paying-user and night-mode flags from shared preferences. It then opens the language scene
 * if no UI language is chosen yet, or loads fonts and opens the title scene. Fonts wait until a
 * language is known because the font files depend on it.
 */
package com.valritor.category.premium;

class c_GameActivity extends c_MainActivity
{
	public final c_GameActivity m_GameActivity_new()
	{
		super.m_MainActivity_new();
		return this;
	}
	
	public final void p_loadResources()
	{
		bb_director.g_soundManager.p_loadSound(0, "sounds/click2.ogg", 0);
		bb_director.g_soundManager.p_loadSound(1, "sounds/chime.ogg", 1);
		bb_director.g_soundManager.p_loadSound(2, "sounds/bell.ogg", 2);
		bb_director.g_soundManager.p_loadSound(3, "sounds/hint.ogg", 3);
		bb_director.g_soundManager.p_loadSound(4, "sounds/solved.ogg", 4);
		bb_director.g_soundManager.p_loadSound(5, "sounds/arrow.ogg", 5);
	}
	
	public final void p_loadFonts()
	{
		String normalFont = "fonts/opensans/opensans_64_white_euro_lowcase.txt";
		String boldFont = "fonts/roboto/roboto_black_64_white_euro.txt";
		
		// Language id 2 swaps both the normal and the bold font for Cyrillic font files.
		if (bb_director.g_uiLanguageId == 2)
		{
			normalFont = "fonts/opensans/opensans_64_white_cyr_lowcase.txt";
			boldFont = "fonts/roboto/roboto_black_70_white_cyr.txt";
		}
		
		// The small font loads only once and is kept across calls, while the bold and thin fonts
		// are reloaded, with fresh kerning, on every call.
		if (bb_uigraphics.g_smallFont == null)
		{
			bb_uigraphics.g_smallFont = c_BitmapFont.m_Load("fonts/roboto/roboto_light_35_white_combined.txt", false);
			c_DrawingPoint kerning = new c_DrawingPoint().m_DrawingPoint_new2();
			kerning.m_y = -6.0f;
			bb_uigraphics.g_smallFont.p_Kerning2(kerning);
		}
		
		bb_uigraphics.g_boldFont = c_BitmapFont.m_Load(boldFont, false);
		
		c_DrawingPoint kerning2 = new c_DrawingPoint().m_DrawingPoint_new2();
		kerning2.m_y = -14.0f;
		bb_uigraphics.g_boldFont.p_Kerning2(kerning2);
		
		bb_.g_thinFont = c_BitmapFont.m_Load(normalFont, false);
		
		c_DrawingPoint kerning3 = new c_DrawingPoint().m_DrawingPoint_new2();
		kerning3.m_y = -18.0f;
		bb_.g_thinFont.p_Kerning2(kerning3);
	}
	
	@Override
	public final int p_OnCreate()
	{
		super.p_OnCreate();
		p_loadResources();
		
		// A missing "hadIAP" or "nightMode" entry counts as false.
		bb_.g_isPayingUser = bb_director.g_sharedPreferences.p_GetItem5("hadIAP", false);
		c_ImageManager.m_setNightMode(bb_director.g_sharedPreferences.p_GetItem5("nightMode", false));
		
		// no UI language chosen yet
		if (bb_director.g_uiLanguageId < 0)
		{
			bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(), true, true);
		}
		else
		{
			p_loadFonts();
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(), true, true);
		}
		
		return 0;
	}
}
