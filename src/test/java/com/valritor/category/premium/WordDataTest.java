/*
 * Checks each language's word data and its saving. Every language loads drawable words and
 * category names, and its puzzles can be solved in turn until the rank dialog and then the reset
 * dialog appear. A config whose word files load empty yields no words, and the random seed fixes
 * the word order. Hints, progress and flags survive a save and load through c_Data. Puzzles are
 * played with WordSceneTest's static helpers.
 */
package com.valritor.category.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordDataTest {

	static void assertDrawable(c_BitmapFont font, String text) {
		for (char c : text.toCharArray()) {
			assertNotNull("no glyph '" + c + "' for " + text, font.p__char(c));
		}
	}

	static String order() {
		// Joins the words in list order, each followed by a space, so two orders compare as plain
		// strings.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < c_Data.m_wordDataList.p_Size(); i++) {
			sb.append(c_Data.m_wordDataList.p_Get2(i).m_word).append(' ');
		}
		return sb.toString();
	}

	@Test
	public void everyLanguageLoadsItsWordsAndItsPuzzlesRunToRankAndOutOfWords() {
		GameHost host = new GameHost().start();
		for (int lang = 0; lang < c_Data.m_langKey.length; lang++) {
			host.tap(((c_LanguageScene) bb_director.g_activeScene).m_buttons[lang]);
			assertEquals(lang, bb_director.g_uiLanguageId);
			int words = c_Data.m_wordDataList.p_Size();
			// Right after a language is chosen the list holds the whole set.
			assertEquals(words, c_Data.m_wordSetSize);
			Set<Integer> categories = new HashSet<>();
			for (int i = 0; i < words; i++) {
				c_WordData w = c_Data.m_wordDataList.p_Get2(i);
				assertDrawable(bb_.g_thinFont, w.m_word);
				String category = c_Data.m_categoryNames.p_Get2(w.m_catId);
				assertFalse(category.isEmpty());
				assertDrawable(bb_uigraphics.g_smallFont, category);
				categories.add(w.m_catId);
			}
			// The categories used by the words equal the keys of m_categoryNames exactly.
			assertEquals(c_Data.m_categoryNames.m_root.keySet(), categories);
			WordSceneTest.tapPlay(host);
			int rankAt = 0;
			// Puzzles are played until the reset dialog appears, with a cap of 59 so that a
			// missing dialog ends the loop. The rank dialog's first showing is recorded.
			for (int p = 1; WordSceneTest.scene().m_resetDialog == null && p < 60; p++) {
				c_WordScene s = WordSceneTest.scene();
				assertTrue(c_Data.m_langKey[lang] + " puzzle " + p, s.m_grid.m_tileContainer.p_visible());
				WordSceneTest.solve(host);
				if (s.m_rankDialog.p_visible()) {
					rankAt = rankAt == 0 ? p : rankAt;
				}
				WordSceneTest.solveAndGoOn(host);
			}
			assertEquals(13, rankAt);
			// Button 1 of the reset dialog returns to the title, whose language button leads to
			// the next language.
			host.tap(WordSceneTest.scene().m_resetDialog.m_buttons[1]);
			host.tap(((c_TitleScene) bb_director.g_activeScene).m_languageButton);
		}
	}

	@Test
	public void aConfigWhoseWordFilesAreMissingLoadsNoWords() {
		GameHost host = new GameHost().start();
		host.tap(((c_LanguageScene) bb_director.g_activeScene).m_buttons[0]);
		BBAndroidGame game = BBAndroidGame._androidGame;
		// The override returns an empty string for every path except config.json, which it passes
		// to the original game.
		bb_app.g__game = new BBAndroidGame(game._activity, game._view) {
			@Override
			String LoadString(String path) {
				return path.endsWith("config.json") ? game.LoadString(path) : "";
			}
		};
		// _androidGame is pointed back at the original game right after the override is built, and
		// g__game is restored once the words have loaded.
		BBAndroidGame._androidGame = game;
		c_Data.m_loadAllWords();
		bb_app.g__game = game;
		assertEquals(0, c_Data.m_wordSetSize);
		assertEquals(0, c_Data.m_wordDataList.p_Size());
	}

	@Test
	public void saveAndLoadRoundTripAndTheSeedRepeatsTheWordOrder() {
		GameHost host = new GameHost().start();
		host.tap(((c_LanguageScene) bb_director.g_activeScene).m_buttons[0]);
		// Seed 1234 twice gives the same order, and seed 4321 a different one.
		bb_random.g_Seed = 1234;
		c_Data.m_loadAllWords();
		String order = order();
		bb_random.g_Seed = 1234;
		c_Data.m_loadAllWords();
		assertEquals(order, order());
		bb_random.g_Seed = 4321;
		c_Data.m_loadAllWords();
		assertNotEquals(order, order());

		c_WordData solved = c_Data.m_wordDataList.p_Get2(0);
		// Adding -7 leaves 93 after reloading, so the count started at 100.
		c_Data.m_addHints(-7);
		c_Data.m_updateWordStatus(solved.m_catId, solved.m_id, 1, 2);
		c_Data.m_setSolvedPuzzleCount(4);
		c_Data.m_setRated(true);
		c_Data.m_setColorCoded(false);
		String json = c_Data.m_data.p_ToJSONString();
		String stored = bb_director.g_sharedPreferences.p_GetItem2("data", "");
		// The stored preference text does not show the key lp_0 in plain form.
		assertFalse(stored.contains("lp_0"));
		c_Data.m_data = new c_JSONObject().m_JSONObject_new();
		c_Data.m_loadData();
		assertEquals(json, c_Data.m_data.p_ToJSONString());
		assertEquals(93, c_Data.m_getHintCount());
		assertEquals(4, c_Data.m_getSolvedPuzzleCount());
		assertTrue(c_Data.m_hasRated());
		assertFalse(c_Data.m_isColorCoded());
		assertEquals(2, c_Data.m_getPurchasedHintCount(c_Data.m_getWordProgress(solved.m_catId, solved.m_id)));
		// Loading leaves the solved word out of the list, one short of the set size. Loading again
		// keeps the remaining order.
		assertEquals(c_Data.m_wordSetSize - 1, c_Data.m_wordDataList.p_Size());
		order = order();
		assertFalse((" " + order).contains(" " + solved.m_word + " "));
		c_Data.m_loadData();
		assertEquals(order, order());
	}
}
