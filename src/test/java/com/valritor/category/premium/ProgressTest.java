/*
 * Plays a short session: the language pick, three title toggles, two solved puzzles and one hint.
 * It then restarts the activity and checks that the saved data, the settings, the hint and solved
 * counts and the remaining words all come back, along with the hint purchase. It also checks that
 * the first solved word is gone from the list.
 */
package com.valritor.category.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

	/**
	 * Matches by category and id rather than identity, since the reloaded list holds new objects;
	 * returns null when no entry matches.
	 */
	static c_WordData find(c_WordData word) {
		for (int i = 0; i < c_Data.m_wordDataList.p_Size(); i++) {
			c_WordData w = c_Data.m_wordDataList.p_Get2(i);
			if (w.m_catId == word.m_catId && w.m_id == word.m_id) {
				return w;
			}
		}
		return null;
	}

	@Test
	public void restartResumesTheSavedProgress() {
		GameHost host = new GameHost().start().tap(160, 86);
		c_TitleScene title = (c_TitleScene) bb_director.g_activeScene;
		host.tap(title.m_soundButton).tap(title.m_colorModeButton).tap(title.m_modeSwitch).tap(title.m_playButton);
		c_WordScene scene = (c_WordScene) bb_director.g_activeScene;
		c_WordData solved = scene.m_wordsOnGrid.p_Get2(0);
		WordSceneTest.solveAndGoOn(host);
		WordSceneTest.solveAndGoOn(host);
		c_WordBlock block = scene.m_wordArea.m_wordBlocks.p_Get2(0);
		host.tap(block.m_hintButton);
		assertEquals(99, c_Data.m_getHintCount());
		assertEquals(2, c_Data.m_getSolvedPuzzleCount());
		// Saved text and list size are captured before the restart so the reloaded state can be
		// compared with them.
		String saved = GameHost.data();
		int left = c_Data.m_wordDataList.p_Size();

		host.restart();
		String state = host.activity.getPreferences(Context.MODE_PRIVATE).getString("state", "");
		assertFalse(state.contains("lp_0"));
		assertEquals(saved, GameHost.data());
		assertEquals(0, bb_director.g_uiLanguageId);
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		assertTrue(c_ImageManager.m_isNightMode);
		assertFalse(c_Data.m_isColorCoded());
		assertEquals(99, c_Data.m_getHintCount());
		assertEquals(2, c_Data.m_getSolvedPuzzleCount());
		assertEquals(left, c_Data.m_wordDataList.p_Size());
		// The word solved first must be absent after the reload, while the hinted word carries one
		// purchase.
		assertNull(find(solved));
		assertEquals(1, find(block.m_wordData).m_purchasedCount);
	}
}
