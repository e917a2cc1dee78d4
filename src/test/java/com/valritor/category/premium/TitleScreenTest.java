/*
 * Drives the title and language screens through GameHost taps and checks what each choice changes.
 * This covers the saved language id, loaded words and font glyphs, the puzzle PLAY opens, and the
 * colour-coding switch and night-colour button with their saved flags and drawn pixels. It also
 * covers the sound switch's effect on played samples and back-key behaviour. Every test begins
 * from GameHost.start(), on the language screen. The whole save is read back by decoding the
 * "data" preference with c_Base64 and then c_XORCipher; single flags are read through p_GetItem5.
 */
package com.valritor.category.premium;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class TitleScreenTest {

	static c_TitleScene title() {
		return (c_TitleScene) bb_director.g_activeScene;
	}

	static String savedData() {
		String data = c_SharedPreferences.m_init().p_GetItem2("data", "");
		// Decodes Base64, then the XOR cipher, then turns the chars into a string, giving the JSON
		// text that tests search for keys such as "l" and "cc".
		return bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(data)));
	}

	static boolean savedPref(String key, boolean otherwise) {
		return c_SharedPreferences.m_init().p_GetItem5(key, otherwise);
	}

	static void assertDrawable(c_BitmapFont font, String text) {
		for (char ch : text.toCharArray()) {
			// A null from p__char means the font has no glyph for that character; the message
			// names the text and the character.
			assertNotNull(text + " '" + ch + "'", font.p__char(ch));
		}
	}

	@Test
	public void eachLanguageIsSavedLoadsItsWordsAndFontsThenTheTitle() throws IOException {
		GameHost host = new GameHost().start();
		for (int i = 0; i < c_UIText.m_language.length; i++) {
			// The first pass starts on the language screen; each later pass goes back to it
			// through the title's language button.
			if (i > 0) {
				host.tap(title().m_languageButton);
			}
			host.tap(((c_LanguageScene) bb_director.g_activeScene).m_buttons[i]);
			assertEquals(c_TitleScene.class, bb_director.g_activeScene.getClass());
			assertEquals(i, bb_director.g_uiLanguageId);
			assertTrue(savedData().contains("\"l\":" + i));
			StringBuilder words = new StringBuilder();
			String dir = "words/" + c_Data.m_langKey[i];
			// Every word file in the language's asset folder is concatenated in lower case, so
			// each loaded word must appear somewhere right after a comma.
			for (String file : host.activity.getAssets().list(dir)) {
				try (InputStream in = host.activity.getAssets().open(dir + "/" + file)) {
					words.append(new String(in.readAllBytes(), StandardCharsets.UTF_8).toLowerCase());
				}
			}
			assertTrue(c_Data.m_wordDataList.p_Size() > 0);
			for (int w = 0; w < c_Data.m_wordDataList.p_Size(); w++) {
				String word = c_Data.m_wordDataList.p_Get2(w).m_word;
				assertTrue(dir + ": " + word, words.indexOf("," + word) >= 0);
				assertDrawable(bb_.g_thinFont, word);
			}
			// The play label in the thin font and the next label in the bold font must be drawable
			// in every language too.
			assertDrawable(bb_.g_thinFont, c_UIText.m_play[i].toLowerCase());
			assertDrawable(bb_uigraphics.g_boldFont, c_UIText.m_nxt[i]);
		}
	}

	@Test
	public void playOpensTheWordScreenWithAPuzzle() {
		// The tap at 160,86 picks a language and leads to the title, where PLAY is then tapped.
		GameHost host = new GameHost().start().tap(160, 86);
		host.tap(title().m_playButton);
		c_WordScene scene = (c_WordScene) bb_director.g_activeScene;
		c_Grid grid = scene.m_grid;
		assertTrue(grid.m_words.length > 0 && grid.m_tileContainer.p_visible());
		int letters = 0;
		// Block w must show word w of the grid, and its category label must show the name stored
		// for that word's catId.
		for (int w = 0; w < grid.m_words.length; w++) {
			c_WordBlock block = scene.m_wordArea.m_wordBlocks.p_Get2(w);
			assertTrue(block.p_visible());
			assertEquals(grid.m_words[w], block.m_wordData.m_word);
			assertEquals(c_Data.m_categoryNames.p_Get2(block.m_wordData.m_catId), block.m_categoryLabel.p_text());
			letters += grid.m_words[w].length();
		}
		int shown = 0;
		for (c_Tile[] row : grid.m_tiles) {
			for (c_Tile tile : row) {
				if (tile.p_visible()) {
					shown++;
					assertEquals(grid.m_words[tile.m_wordIndex].substring(tile.m_letterIndex, tile.m_letterIndex + 1), tile.m_letters);
				}
			}
		}
		// Visible tiles must equal the total number of letters, and each must show the letter at
		// m_letterIndex in word m_wordIndex.
		assertEquals(letters, shown);
	}

	static void assertFirstLetterColours(boolean colorCoded) {
		c_Grid grid = ((c_WordScene) bb_director.g_activeScene).m_grid;
		for (c_Tile[] row : grid.m_tiles) {
			for (c_Tile tile : row) {
				if (tile.p_visible() && tile.m_letterIndex == 0) {
					// With colour coding on, a first letter takes palette entry wordIndex mod
					// palette length (word 5 with four entries gets entry 1); with it off, every
					// first letter takes the light green colour.
					int[] expected = colorCoded ? c_ImageManager.m_PALETTE[tile.m_wordIndex % c_ImageManager.m_PALETTE.length] : c_UIGraphics.m_COLOR_W_LIGHT_GREEN;
					assertArrayEquals(expected, tile.m_bg.m__color);
				}
			}
		}
	}

	@Test
	public void modeSwitchTurnsColourCodingOnAndOffAndTheGridFollows() {
		GameHost host = new GameHost().start().tap(160, 86);
		c_ModeSwitch modeSwitch = title().m_modeSwitch;
		assertTrue(c_Data.m_isColorCoded());
		// Tapping the hard label turns coding off, and a second tap leaves it off, while each tap
		// on the track toggles it. The knob sits right of the track's x when coding is off and
		// left of it when on.
		host.tap(modeSwitch.m_hardLabel);
		assertFalse(c_Data.m_isColorCoded());
		assertTrue(savedData().contains("\"cc\":false"));
		assertTrue(modeSwitch.m_knob.p_x() > modeSwitch.m_track.p_x());
		host.tap(modeSwitch.m_hardLabel);
		assertFalse(c_Data.m_isColorCoded());
		host.tap(modeSwitch.m_track);
		assertTrue(c_Data.m_isColorCoded());
		assertTrue(modeSwitch.m_knob.p_x() < modeSwitch.m_track.p_x());
		host.tap(modeSwitch.m_track);
		assertFalse(c_Data.m_isColorCoded());
		host.tap(title().m_playButton);
		assertFirstLetterColours(false);
		// Back returns to the title, where the easy label turns coding on again and saves
		// "cc":true.
		host.back().tap(title().m_modeSwitch.m_easyLabel);
		assertTrue(savedData().contains("\"cc\":true"));
		host.tap(title().m_playButton);
		assertFirstLetterColours(true);
	}

	static int rgb(int[] c) {
		return Color.rgb(c[0], c[1], c[2]);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void colourModeButtonTurnsNightColoursOnAndOff() {
		GameHost host = new GameHost().start().tap(160, 86);
		int night = rgb(c_ImageManager.m_nightBgColor);
		// Pixel 160,300 shows the title background: white by day, and the night colour once the
		// button is tapped.
		assertEquals(Color.WHITE, host.screenshot().getPixel(160, 300));
		host.tap(title().m_colorModeButton);
		assertTrue(c_ImageManager.m_isNightMode);
		assertTrue(savedPref("nightMode", false));
		assertEquals(night, host.screenshot().getPixel(160, 300));
		host.tap(title().m_playButton);
		assertEquals(night, host.screenshot().getPixel(160, 370));
		// After back and restart, night mode is on again, read from the saved nightMode flag.
		host.back().restart();
		assertTrue(c_ImageManager.m_isNightMode);
		assertEquals(night, host.screenshot().getPixel(160, 300));
		host.tap(title().m_colorModeButton);
		assertFalse(c_ImageManager.m_isNightMode || savedPref("nightMode", true));
		assertEquals(Color.WHITE, host.screenshot().getPixel(160, 300));
	}

	@Test
	public void soundButtonTurnsSoundOffAndThenNothingPlays() {
		GameHost host = new GameHost().start();
		List<Integer> played = new ArrayList<>();
		// A subclass that records the channel of each PlaySample call replaces the audio device,
		// so the test counts the samples the game asks for.
		bb_audio.g_device = new gxtkAudio() {
			@Override
			void PlaySample(gxtkSample sample, int channel, int flags) {
				played.add(channel);
			}
		};
		// The language tap plays one sample, and the tap that turns sound off still plays one,
		// making two.
		host.tap(160, 86);
		assertEquals(1, played.size());
		host.tap(title().m_soundButton);
		assertEquals(2, played.size());
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		assertFalse(savedPref("sound_enabled", true));
		// With sound off, the switch, night button, PLAY, 3 s on the word screen and its back
		// button all leave the count at 2.
		host.tap(title().m_modeSwitch.m_track).tap(title().m_colorModeButton).tap(title().m_playButton).wait(3000);
		host.tap(((c_WordScene) bb_director.g_activeScene).m_backButton);
		assertEquals(2, played.size());
		host.tap(title().m_soundButton);
		assertTrue(savedPref("sound_enabled", false));
		host.tap(title().m_modeSwitch.m_track);
		// Turning sound on and tapping the switch together bring the count to 3.
		assertEquals(3, played.size());
	}

	@Test
	public void languageButtonOpensTheLanguageScreenAgain() {
		// The tap at 160,172 picks the language whose id is 2, as checked below.
		GameHost host = new GameHost().start().tap(160, 172);
		c_TitleScene russian = title();
		host.tap(russian.m_languageButton);
		assertEquals(c_LanguageScene.class, bb_director.g_activeScene.getClass());
		// Back on a language screen reached from the title returns to the title without finishing
		// the activity.
		host.back();
		assertEquals(c_TitleScene.class, bb_director.g_activeScene.getClass());
		assertEquals(2, bb_director.g_uiLanguageId);
		assertFalse(host.activity.isFinishing());
	}

	@Test
	public void backEndsTheAppOnTheTitleScreenAndTheFirstLanguageScreen() {
		// Back on the first language screen finishes at once.
		GameHost host = new GameHost().start().back();
		assertTrue(host.activity.isFinishing());
		// Back on the word screen only returns to the title. A second back leaves that same title
		// scene active and finishes the activity.
		host.restart().tap(160, 86).tap(title().m_playButton).back();
		c_TitleScene title = title();
		assertFalse(host.activity.isFinishing());
		host.back();
		assertSame(title, bb_director.g_activeScene);
		assertTrue(host.activity.isFinishing());
	}
}
