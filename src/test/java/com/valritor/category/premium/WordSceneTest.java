/*
 * Plays the word screen through GameHost gestures: dragging across a word's tiles solves it, NEXT
 * starts the next puzzle, the hint button buys arrows, idle hint buttons wobble, every thirteenth
 * puzzle shows the rank dialog, running out of words shows the reset dialog, and back leaves the
 * screen. WordDataTest reuses the static helpers. path turns a word's tiles into screen points in
 * letter order, solve drags every word whose status is 0, and solveAndGoOn then moves on. saved
 * decodes the stored data so it can be compared with c_Data's JSON.
 */
package com.valritor.category.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordSceneTest {

	static c_WordScene scene() {
		return (c_WordScene) bb_director.g_activeScene;
	}

	static GameHost tapPlay(GameHost host) {
		return host.tap(((c_TitleScene) bb_director.g_activeScene).m_playButton);
	}

	/** English chosen, PLAY tapped: the first puzzle. */
	static GameHost play() {
		GameHost host = new GameHost().start();
		host.tap(((c_LanguageScene) bb_director.g_activeScene).m_buttons[0]);
		return tapPlay(host);
	}

	/** The screen centres of word w's tiles, first letter first. */
	static float[] path(c_Grid grid, int w) {
		// Two floats per letter; each tile writes its screen centre at letterIndex*2, so the order
		// follows the letters, not the grid, and null cells are skipped.
		float[] p = new float[grid.m_words[w].length() * 2];
		for (c_Tile[] row : grid.m_tiles) {
			for (c_Tile tile : row) {
				if (tile != null && tile.m_wordIndex == w) {
					System.arraycopy(GameHost.screenCenter(tile), 0, p, tile.m_letterIndex * 2, 2);
				}
			}
		}
		return p;
	}

	/** Drags across every unsolved word of the puzzle on the grid. */
	static void solve(GameHost host) {
		c_Grid grid = scene().m_grid;
		for (int w = 0; w < grid.m_words.length; w++) {
			// Words with a status other than 0 are skipped, so no solved word is dragged again.
			if (grid.m_wordDataList.p_Get2(w).m_status == 0) {
				host.drag(path(grid, w));
			}
		}
	}

	/** Solves the puzzle and goes on (NEXT, or the rank dialog's button). */
	static void solveAndGoOn(GameHost host) {
		solve(host);
		c_WordScene s = scene();
		if (s.m_rankDialog.p_visible()) {
			host.wait(1000).tap(s.m_rankDialog.m_nextButton);
		} else {
			host.tap(s.m_nextButton);
		}
	}

	static c_WordBlock block(c_WordData word) {
		c_ArrayList13 blocks = scene().m_wordArea.m_wordBlocks;
		for (int i = 0; i < blocks.p_Size(); i++) {
			// Only a block that both holds this word and is visible counts; if none does, an
			// AssertionError names the word.
			if (blocks.p_Get2(i).m_wordData == word && blocks.p_Get2(i).p_visible()) {
				return blocks.p_Get2(i);
			}
		}
		throw new AssertionError("no block for " + word.m_word);
	}

	static int shownParticles(c_Node2d parent) {
		int shown = 0;
		for (int i = 0; i < parent.m_children.p_Size(); i++) {
			// Counts visible c_Particle children only; other children are ignored.
			if (parent.m_children.p_Get2(i) instanceof c_Particle && parent.m_children.p_Get2(i).p_visible()) {
				shown++;
			}
		}
		return shown;
	}

	/** The save data as stored in the preferences. */
	static String saved() {
		return bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("data", ""))));
	}

	@Test
	public void draggingTheWordsSolvesPuzzlesAndNextStartsTheNext() {
		GameHost host = play();
		c_WordScene s = scene();
		for (int p = 0; p < 3; p++) {
			// The first three puzzles show tutorial text p. The first two arrive with all letters
			// but one bought for word 0 and with arrows shown; the third has neither.
			assertTrue(s.m_tutorialLabel.p_visible());
			assertEquals(c_TextManager.m_helpText[p][0], s.m_tutorialLabel.p_text());
			c_Grid grid = s.m_grid;
			c_WordData first = grid.m_wordDataList.p_Get2(0);
			assertEquals(p < 2 ? first.m_word.length() - 1 : 0, first.m_purchasedCount);
			assertEquals(p < 2, grid.m_arrowContainer.p_visible());
			float[] path = path(grid, 0);
			// Dragging all but the last letter leaves the word unsolved, and the full path solves
			// it.
			host.drag(Arrays.copyOf(path, path.length - 2));
			assertEquals(0, first.m_status);
			host.drag(path);
			assertEquals(1, first.m_status);
			assertTrue(block(first).m_wordLabel.p_visible());
			assertEquals(first.m_word, block(first).m_wordLabel.p_text());
			assertFalse(block(first).m_categoryLabel.p_visible());
			solve(host);
			assertEquals(p + 1, c_Data.m_getSolvedPuzzleCount());
			assertEquals(1, c_Data.m_getWordStatus(c_Data.m_getWordProgress(first.m_catId, first.m_id)));
			// Right after the puzzle is solved, the stored data equals the in-memory JSON.
			assertEquals(c_Data.m_data.p_ToJSONString(), saved());
			assertTrue(Arrays.asList(c_UIText.m_bravoText[0]).contains(s.m_successLabel.p_text()));
			assertTrue(s.m_successLabel.p_visible() && s.m_nextButton.p_visible());
			host.tap(s.m_nextButton);
			assertFalse(s.m_successLabel.p_visible() || s.m_nextButton.p_visible());
			// NEXT builds a new grid whose first word differs from the last one.
			assertNotSame(grid, s.m_grid);
			assertFalse(s.m_wordsOnGrid.p_Get2(0) == first);
		}
		assertFalse(s.m_tutorialLabel.p_visible());
	}

	@Test
	public void hintButtonSpendsAHintPerArrowUpToLengthMinusOne() {
		GameHost host = play();
		solveAndGoOn(host);
		solveAndGoOn(host);
		c_WordScene s = scene();
		c_WordData a = s.m_wordsOnGrid.p_Get2(0), b = s.m_wordsOnGrid.p_Get2(1);
		int length = a.m_word.length();
		host.tap(block(a).m_hintButton);
		assertEquals(1, a.m_purchasedCount);
		// One hint comes off the starting 100, and the counter shows the new count.
		assertEquals(99, c_Data.m_getHintCount());
		assertEquals(99, s.m_hintCounter.p_value2());
		assertEquals(1, c_Data.m_getPurchasedHintCount(c_Data.m_getWordProgress(a.m_catId, a.m_id)));
		assertEquals(c_Data.m_data.p_ToJSONString(), saved());
		assertTrue(s.m_grid.m_arrowContainer.p_visible());
		assertEquals(0, s.m_grid.m_arrowWordIndex);
		assertEquals(0, s.m_grid.m_lastArrowIndex);

		// With no hints left, a tap buys nothing.
		c_Data.m_addHints(-99);
		host.tap(block(a).m_hintButton);
		assertEquals(1, a.m_purchasedCount);
		assertEquals(0, c_Data.m_getHintCount());

		c_Data.m_addHints(10);
		// With one arrow already bought, length taps with 10 hints stop at length-1 arrows. A
		// 5-letter word ends with 4 bought, 10-3 = 7 hints left and last arrow index 3.
		for (int i = 0; i < length; i++) {
			host.tap(block(a).m_hintButton);
		}
		assertEquals(length - 1, a.m_purchasedCount);
		assertEquals(10 - (length - 2), c_Data.m_getHintCount());
		assertEquals(length - 2, s.m_grid.m_lastArrowIndex);

		host.drag(path(s.m_grid, 1));
		assertEquals(1, b.m_status);
		// A solved word's hint button buys nothing and spends no hint.
		host.tap(block(b).m_hintButton);
		assertEquals(0, b.m_purchasedCount);
		assertEquals(10 - (length - 2), c_Data.m_getHintCount());
	}

	static boolean wobbling(c_WordBlock block) {
		// A block counts as wobbling while its button runs the wobble action or the block runs the
		// wobble delay.
		return block.m_hintButton.p_hasAction(block.m_hintButton.m_wobbleAction) || block.p_hasAction(block.m_wobbleDelay);
	}

	@Test
	public void idleHintButtonsWithHintsLeftWobble() {
		GameHost host = play();
		solveAndGoOn(host);
		solveAndGoOn(host);
		c_WordScene s = scene();
		c_WordBlock a = block(s.m_wordsOnGrid.p_Get2(0)), b = block(s.m_wordsOnGrid.p_Get2(1));
		host.drag(path(s.m_grid, 1));
		host.wait(9400);
		// Neither button wobbles after 9.4 s idle; within the next second the unsolved word's
		// button wobbles, while the solved word's button never does.
		assertFalse(wobbling(a) || wobbling(b));
		boolean aWobbled = false, bWobbled = false;
		for (int t = 0; t < 1000; t += 20) {
			host.wait(20);
			aWobbled |= wobbling(a);
			bWobbled |= wobbling(b);
		}
		assertTrue(aWobbled);
		assertFalse(bWobbled);
	}

	@Test
	public void everyThirteenthPuzzleShowsTheRankDialog() {
		GameHost host = play();
		for (int p = 1; p < 13; p++) {
			solveAndGoOn(host);
		}
		c_WordScene s = scene();
		// After twelve puzzles no rank dialog; solving the thirteenth shows it with the shade and
		// hides NEXT.
		assertFalse(s.m_rankDialog.p_visible());
		solve(host);
		c_RankDialog d = s.m_rankDialog;
		assertTrue(d.p_visible() && s.m_shade.p_visible());
		assertFalse(s.m_nextButton.p_visible());
		assertEquals("2", d.m_badge.m_lbl.p_text());
		// A bonus shown as 50 brings the hints to 150.
		assertEquals(150, c_Data.m_getHintCount());
		assertEquals(150, s.m_hintCounter.p_value2());
		assertTrue(d.m_lblBonus.p_text().contains("50"));
		// The percentage is 100*(1 - share of achievers for the current list size), rounded to one
		// decimal place and followed by "%".
		float beaten = 100.0f * (1.0f - c_Data.m_calcShareOfAchievers(c_Data.m_wordDataList.p_Size()));
		assertEquals(bb_utilities.g_roundToString(beaten, 1) + "%", d.m_lblPercentage.p_text());
		host.wait(1000);
		assertTrue(d.m_labelContainer.p_visible());
		int particles = 0;
		for (c_Emitter e : d.m_starEmitters) {
			particles += e.m_emittedParticleCount;
		}
		assertTrue(particles > 0);
		// Moved to another node once its stars have died, an emitter's next burst shows there.
		host.wait(2500);
		// Emitter 1 is moved to a new node and restarted; two 16 ms updates show 20 particles
		// there and none under the dialog.
		c_Emitter e = d.m_starEmitters[1];
		c_Node2d elsewhere = new c_Node2d().m_Node2d_new();
		elsewhere.p_addChild(e);
		e.m_emittedParticleCount = 0;
		e.m_emitting = true;
		elsewhere.p_update(16);
		elsewhere.p_update(16);
		assertEquals(0, shownParticles(d));
		assertEquals(20, shownParticles(elsewhere));
		host.tap(d.m_nextButton);
		assertFalse(d.p_visible());
		assertEquals(13, c_Data.m_getSolvedPuzzleCount());
		assertEquals("2", s.m_rankArea.m_lbl.p_text());
		assertTrue(s.m_grid.m_tileContainer.p_visible());
	}

	@Test
	public void runningOutOfWordsOffersResetOrCancel() {
		GameHost host = play();
		int solved = 0;
		// The loop stops at 40 puzzles if the reset dialog never comes.
		while (scene().m_resetDialog == null && solved < 40) {
			solveAndGoOn(host);
			solved++;
		}
		c_ResetDialog r = scene().m_resetDialog;
		assertTrue(r.p_visible());
		assertEquals(solved, c_Data.m_getSolvedPuzzleCount());
		// Button 1 returns to the title and keeps the solved count.
		host.tap(r.m_buttons[1]);
		assertEquals("c_TitleScene", GameHost.sceneName());
		assertEquals(solved, c_Data.m_getSolvedPuzzleCount());

		tapPlay(host);
		r = scene().m_resetDialog;
		assertTrue(r.p_visible());
		// Button 0 clears only language pack 0: the count falls to 0 and the full word set
		// returns, but pack 1 keeps its value 5. The next PLAY starts the tutorial with one word.
		c_Data.m_getLangPack(1).p_AddPrim2("p", 5);
		host.tap(r.m_buttons[0]);
		assertEquals("c_TitleScene", GameHost.sceneName());
		assertEquals(0, c_Data.m_getSolvedPuzzleCount());
		assertEquals("{}", c_Data.m_getLangPack(0).p_ToJSONString());
		assertEquals(5, c_Data.m_getLangPack(1).p_GetItem3("p", 0));
		assertEquals(c_Data.m_data.p_ToJSONString(), saved());
		assertEquals(c_Data.m_wordSetSize, c_Data.m_wordDataList.p_Size());
		tapPlay(host);
		assertEquals(c_TextManager.m_helpText[0][0], scene().m_tutorialLabel.p_text());
		assertEquals(1, scene().m_wordsOnGrid.p_Size());
	}

	@Test
	public void backArrowAndBackKeyLeaveTheWordScreen() {
		GameHost host = play();
		host.tap(scene().m_backButton);
		assertEquals("c_TitleScene", GameHost.sceneName());
		// The back key on the word screen also returns to the title without finishing the
		// activity.
		tapPlay(host).back();
		assertEquals("c_TitleScene", GameHost.sceneName());
		assertFalse(host.activity.isFinishing());
	}
}
