/*
 * Unit checks of the game's own helpers. They cover the JSON reader and writer on nested values,
 * escapes and malformed text, and the list classes' ordering, range checking and enumerator
 * invalidation. They also cover the normal-distribution function behind the share-of-players
 * figure.
 */
package com.valritor.category.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void jsonReadsAndWritesNestedValuesAndRejectsMalformedText() {
		// These static flags affect every later write, so they are set before reading to make the
		// expected text below hold.
		c_JSONData.m_escapeUnicode = true;
		c_JSONData.m_escapeForwardSlash = true;
		c_JSONData.m_humanReadable = false;
		String text = "{ \"b\" : [1, -2.5, true, false, null, \"q\\\"b\\\\s\\/n\\nt\\tu\\u00e9\"],\n"
				+ "\t\"a\": {\"x\": {}, \"y\": []}, \"n\": 2147483648, \"z\": null }";
		c_JSONObject o = (c_JSONObject) c_JSONData.m_ReadJSON(text);
		c_Enumerator e = ((c_JSONArray) o.p_GetItem("b")).p_ObjectEnumerator();
		assertEquals(1, ((c_JSONInteger) e.p_NextObject()).m_value);
		assertEquals(-2.5f, ((c_JSONFloat) e.p_NextObject()).m_value, 0);
		assertTrue(e.p_NextObject().p_ToBool());
		assertEquals(6, e.p_NextObject().m_dataType);
		assertEquals(0, e.p_NextObject().m_dataType);
		assertEquals("q\"b\\s/n\nt\tu\u00e9", e.p_NextObject().p_ToString());
		assertFalse(e.p_HasNext());
		assertEquals(1, ((c_JSONObject) o.p_GetItem("a")).p_GetItem("x").m_dataType);
		assertEquals(3, o.p_GetItem("n").m_dataType);
		assertEquals(7, o.p_GetItem3("z", 7));
		assertEquals("d", o.p_GetItem2("missing", "d"));

		String written = "{\"a\":{\"x\":{},\"y\":[]},\"b\":[1,-2.5,true,false,null,\"q\\\"b\\\\s\\/n\\nt\\tu\\u00e9\"],"
				+ "\"n\":2.14748365E9,\"z\":null}";
		assertEquals(written, o.p_ToJSONString());
		// Reading the written text and writing it again must give the identical text.
		assertEquals(written, c_JSONData.m_ReadJSON(written).p_ToJSONString());
		o.p_AddPrim2("n", 3);
		assertEquals(3, o.p_GetItem3("n", 0));

		// Every string, including empty input, trailing commas, bad escapes and text after the
		// value, must yield a value of type -1 rather than throw.
		for (String bad : new String[] {"", "{", "{\"a\":1,}", "{\"a\" 1}", "{a:1}", "[1 2]", "[1,]", "\"abc",
				"\"\\x\"", "\"\\u12g4\"", "{\"a\":tru}", "-", "{} {}"}) {
			assertEquals(bad, -1, c_JSONData.m_ReadJSON(bad).m_dataType);
		}
	}

	@Test
	public void listsCheckRangesAndRefuseChangesWhileEnumerating() {
		c_ArrayList5 nodes = new c_ArrayList5().m_ArrayList_new();
		c_Node2d a = new c_Node2d(), b = new c_Node2d(), c = new c_Node2d();
		nodes.p_Add3(a);
		nodes.p_Add3(c);
		nodes.p_Insert2(1, b);
		c_IEnumerator e = nodes.p_ObjectEnumerator();
		assertSame(a, e.p_NextObject());
		assertSame(b, e.p_NextObject());
		// Removing an element while the enumerator is open makes its next call throw.
		nodes.p_Remove3(b);
		assertThrows(RuntimeException.class, e::p_HasNext);
		assertSame(c, nodes.p_Get2(1));
		// With range checking on, Get, RemoveAt and Insert past the ends throw, while Insert at
		// the size itself appends.
		nodes.m_rangeChecking = true;
		assertThrows(RuntimeException.class, () -> nodes.p_Get2(2));
		assertThrows(RuntimeException.class, () -> nodes.p_RemoveAt(-1));
		assertThrows(RuntimeException.class, () -> nodes.p_Insert2(3, b));
		nodes.p_Insert2(2, b);
		assertSame(b, nodes.p_Get2(2));

		c_ArrayList words = new c_ArrayList().m_ArrayList_new();
		c_WordData[] w = new c_WordData[12];
		for (int i = 0; i < w.length; i++) {
			w[i] = new c_WordData();
			words.p_Add(w[i]);
		}
		// w[3] is now in the list twice; Remove drops only the first occurrence, shifting w[4] to
		// index 3 and leaving the copy at index 11.
		words.p_Add(w[3]);
		assertTrue(words.p_Remove(w[3]));
		assertSame(w[4], words.p_Get2(3));
		assertSame(w[3], words.p_Get2(11));
		assertSame(w[0], words.p_RemoveAt(0));
		assertEquals(11, words.p_Size());
		words.m_rangeChecking = true;
		assertThrows(RuntimeException.class, () -> words.p_Get2(11));
	}

	@Test
	public void shareOfPlayersBeatenFollowsTheNormalDistribution() {
		// phi is the standard normal distribution function: 0.5 at 0, about 0.8413 one deviation
		// up and 0.025 at -1.96.
		assertEquals(0.5f, bb_math2.g_phi(0), 1e-6);
		assertEquals(0.8413f, bb_math2.g_phi(1), 1e-4);
		assertEquals(0.0250f, bb_math2.g_phi(-1.96f), 1e-4);
		// With 40 words, 0 solved gives about 1.2%, 20 about 21%, and all 40 exactly 1.
		c_Data.m_wordSetSize = 40;
		assertEquals(0.0124f, c_Data.m_calcShareOfAchievers(0), 1e-4);
		assertEquals(0.2113f, c_Data.m_calcShareOfAchievers(20), 1e-4);
		assertEquals(1.0f, c_Data.m_calcShareOfAchievers(40), 1e-6);
	}
}
