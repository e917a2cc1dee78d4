/*
 * Tests the scene and node framework: replacing the director's active scene, c_Node2d layout,
 * timed actions with their callbacks, tweening, and bitmap-font measuring and wrapping in c_Label.
 * Scene and label tests first start a GameHost to set up the director and assets. Node and action
 * tests build nodes with the node helper and drive them by calling p_update with millisecond
 * steps. assertPoint compares a c_Point with a tolerance of 1e-3.
 */
package com.valritor.category.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceneFrameworkTest {

	static c_Node2d node(float w, float h) {
		c_Node2d n = new c_Node2d().m_Node2d_new();
		n.p_setSize(w, h, true, true);
		return n;
	}

	static void assertPoint(float x, float y, c_Point p) {
		assertEquals(x, p.m_x, 1e-3);
		assertEquals(y, p.m_y, 1e-3);
	}

	@Test
	public void replacedSceneGetsNoMoreUpdatesOrInput() {
		GameHost host = new GameHost().start();
		List<c_Node2d> fired = new ArrayList<>();
		c_Scene old = bb_director.g_activeScene;
		// A timer whose last argument is true fires again and again (here within 300 ms); the one
		// on the next scene, with false, fires once.
		old.p_addAction(new c_TimerAction().m_TimerAction_new(100, 0, (a, n) -> fired.add(n), true));
		host.wait(300);
		assertTrue(fired.contains(old));
		c_Scene next = new c_Scene().m_Scene_new();
		next.p_addAction(new c_TimerAction().m_TimerAction_new(100, 1, (a, n) -> fired.add(n), false));
		// g_invalidated is cleared first, so finding it true afterwards shows that g_replaceScene
		// set it.
		bb_director.g_invalidated = false;
		bb_director.g_replaceScene(next, true, true);
		assertSame(next, bb_director.g_activeScene);
		assertTrue(bb_director.g_invalidated);
		// After the clear, fired holds only the new scene's single firing, so the old scene's
		// repeating timer no longer runs.
		fired.clear();
		host.wait(500).tap(160, 86);
		assertEquals(List.of(next), fired);
		// The tap at 160,86 picks a language on the starting screen in the other tests; here the
		// id stays -1, so the replaced scene got no input.
		assertEquals(-1, bb_director.g_uiLanguageId);
	}

	@Test
	public void nodeLayoutFollowsAnchorSizeParentAndAngle() {
		c_Node2d parent = node(100, 50);
		// Anchor (1,1) makes the position the bottom-right corner: 300,150 minus the size 100,50
		// gives left 200, top 100 and centre x 250.
		parent.p_setAnchorPoint(1, 1);
		parent.p_setPosition(300, 150);
		assertEquals(200, parent.p_left(), 0);
		assertEquals(100, parent.p_top(), 0);
		assertEquals(250, parent.p_centerX(), 0);
		assertEquals(150, parent.p_bottom(), 0);
		c_Node2d child = node(20, 10);
		child.p_setPosition(30, 40);
		parent.p_addChild(child);
		// With the default anchor the child's position is its centre, measured from the parent's
		// top-left (200,100). Its centre is at 230,140 and it spans 220..240 by 135..145, so
		// 230,140 is local 10,5.
		assertPoint(10, 5, child.p_toLocal(230, 140));
		assertTrue(child.p_containsPoint(239, 144));
		assertFalse(child.p_containsPoint(241, 140));
		// A margin of 2 in x widens the test bounds to 242, so 241 now counts as inside.
		assertTrue(child.p_containsPoint2(241, 140, 2, 0));
		child.p_setAngle(90);
		// Turned 90 degrees about its centre, the child spans 225..235 by 130..150. The top
		// middle, 230,130, is then local 20,5, the far end of its width, and 239,140 falls
		// outside.
		assertPoint(20, 5, child.p_toLocal(230, 130));
		assertFalse(child.p_containsPoint(239, 140));
		child.p_setAngle(0);

		// Doubling the parent about its bottom-right anchor keeps the right edge at 300 and moves
		// left to 100. The child's position 30,40 and size 20x10 double with it.
		parent.p_resizeBy2(2, true, true);
		assertEquals(200, parent.p_width(), 0);
		assertEquals(100, parent.p_left(), 0);
		assertEquals(60, child.p_x(), 0);
		assertEquals(80, child.p_y(), 0);
		assertEquals(40, child.p_width(), 0);
		assertEquals(20, child.p_height(), 0);
		// The parent's height goes from 100 to 50, so the child's y and height halve (80 to 40, 20
		// to 10) while x and width stay. With the last flag false, as in the next call, the child
		// keeps width 40.
		parent.p_setSize(200, 50, false, true);
		assertEquals(60, child.p_x(), 0);
		assertEquals(40, child.p_y(), 0);
		assertEquals(40, child.p_width(), 0);
		assertEquals(10, child.p_height(), 0);
		parent.p_setSize(100, 25, false, false);
		assertEquals(40, child.p_width(), 0);

		c_Node2d top = node(5, 5);
		// At z-order 5, top stays after a later plain addChild, so children sort by z-order before
		// insertion order; setting -1 moves it to the front.
		parent.p_addChild2(top, 5);
		c_Node2d later = node(5, 5);
		parent.p_addChild(later);
		assertEquals(Arrays.asList(child, later, top), Arrays.asList(parent.m_children.p_ToArray()));
		top.p_setZOrder(-1);
		assertEquals(Arrays.asList(top, child, later), Arrays.asList(parent.m_children.p_ToArray()));
	}

	@Test
	public void actionsEndWithOneCallbackAndTheirFinalValues() {
		c_Node2d owner = node(100, 50);
		c_Node2d kid = node(10, 10);
		owner.p_addChild(kid);
		List<c_Action> done = new ArrayList<>();
		// The shared callback checks that it is called with the owner, then records which action
		// ended.
		c_IActionCallback callback = (a, n) -> {
			assertSame(owner, n);
			done.add(a);
		};
		c_TimerAction once = new c_TimerAction().m_TimerAction_new(100, 0, callback, false);
		c_FadeAction fade = new c_FadeAction().m_FadeAction_new(owner, 0.2f, 0.25f, callback);
		c_ScaleAction scale = new c_ScaleAction().m_ScaleAction_new(owner, 2, 200, callback, 0);
		int[] repeats = {0};
		c_TimerAction repeated = new c_TimerAction().m_TimerAction_new(50, 1, (a, n) -> {
			// The repeating timer removes itself from inside its own callback on its second
			// firing.
			if (++repeats[0] == 2) {
				n.p_removeAction(a);
			}
		}, true);
		for (c_Action a : new c_Action[] {once, fade, scale, repeated}) {
			owner.p_addAction(a);
		}
		owner.p_update(40);
		owner.p_update(60);
		// After 100 ms the fade, going from 1 to 0.2 over 250 ms, stands at 1 - 0.8*100/250 = 0.68
		// on the child too. The scale, taking width from 100 to 200 over 200 ms, gives 150.
		assertEquals(1 - 0.8f * 100 / 250, kid.p_alpha(), 1e-4);
		assertEquals(150, owner.p_width(), 1e-3);
		owner.p_update(40);
		owner.p_update(40);
		// After 180 ms in total, the repeating timer has fired once.
		assertEquals(1, repeats[0]);
		for (int i = 0; i < 8; i++) {
			owner.p_update(40);
		}
		// The order follows the end times of 100, 200 and 250 ms, and each action fires its
		// callback once although updates run on to 500 ms.
		assertEquals(Arrays.asList(once, scale, fade), done);
		assertEquals(2, repeats[0]);
		for (c_Action a : new c_Action[] {once, fade, scale, repeated}) {
			assertTrue(a.m_isDead && !owner.p_hasAction(a));
		}
		// End values match their targets with zero tolerance, although the update that crosses the
		// fade's 250 ms end lands at 260 ms.
		assertEquals(0.2f, owner.p_alpha(), 0);
		assertEquals(0.2f, kid.p_alpha(), 0);
		assertEquals(200, owner.p_width(), 0);
		assertEquals(100, owner.p_height(), 0);
		assertEquals(20, kid.p_width(), 1e-3);
		// The in-out back easing passes its midpoint however often it runs, and leaves the other
		// back easings as they were.
		float outBack = bb_tweening.g_Tweening(23, 50, 0, 100, 200);
		for (int i = 0; i < 3; i++) {
			assertEquals(50, bb_tweening.g_Tweening(24, 100, 0, 100, 200), 1e-3);
		}
		assertEquals(outBack, bb_tweening.g_Tweening(23, 50, 0, 100, 200), 0);
	}

	static float glyphWidth(String descriptor, char ch) {
		// Looks for the descriptor line beginning "char,<code>," and reads its tenth
		// comma-separated field; a character with no such line throws an AssertionError.
		for (String line : descriptor.split("\n")) {
			if (line.startsWith("char," + (int) ch + ",")) {
				return Float.parseFloat(line.trim().split(",")[9]);
			}
		}
		throw new AssertionError(ch);
	}

	@Test
	public void labelMeasuresAndWrapsInItsBitmapFont() {
		new GameHost().start();
		String path = "fonts/roboto/roboto_light_35_white_combined.txt";
		String descriptor = bb_app.g_LoadString(path);
		c_BitmapFont font = c_BitmapFont.m_Load(path, false);
		float a = glyphWidth(descriptor, 'a'), b = glyphWidth(descriptor, 'b'), space = glyphWidth(descriptor, ' ');
		// The font height is the second field of the descriptor's first line.
		int height = Integer.parseInt(descriptor.split("\n")[0].trim().split(",")[1]);
		assertEquals(height, font.p_GetFontHeight());
		// The trailing U+4E00 adds no width to "ab".
		assertEquals(a + b, font.p_GetTxtWidth("ab\u4e00"), 0);
		// A kerning y of -6 shortens each further line, so three wrapped lines measure height +
		// 2*(height-6) before scaling.
		font.p_Kerning2(new c_DrawingPoint().m_DrawingPoint_new(0, -6));
		float w = 2 * (a + b) + space;

		// At scale 0.5 the label measures half the unscaled width w of "ab ab" (2a + 2b + space),
		// and half the height.
		c_Label label = new c_Label().m_Label_new("ab ab", font, 0.5f, 1, false, false, 0, 0);
		assertEquals(w * 0.5f, label.p_width(), 1e-3);
		assertEquals(height * 0.5f, label.p_height(), 1e-3);
		// Resizing by 2 takes scale 0.5 to full size, so the new text "ab" measures a+b by height.
		label.p_resizeBy2(2, true, true);
		label.p_setText("ab");
		assertEquals(a + b, label.p_width(), 1e-3);
		assertEquals(height, label.p_height(), 1e-3);

		// A wrap width of w*0.5 at scale 0.5 fits exactly one "ab ab", so five words break into
		// lines of two, two and one.
		c_Label wrapped = new c_Label().m_Label_new("ab ab ab ab ab", font, 0.5f, 2, false, false, w * 0.5f, 0);
		assertEquals(Arrays.asList("ab ab", "ab ab", "ab"), Arrays.asList(wrapped.m__lines));
		assertEquals(w * 0.5f, wrapped.p_width(), 1e-3);
		assertEquals((height + 2 * (height - 6)) * 0.5f, wrapped.p_height(), 1e-3);
		// An explicit newline breaks the line even without a wrap width.
		c_Label broken = new c_Label().m_Label_new("ab\nab ab", font, 1, 1, false, false, 0, 0);
		assertEquals(Arrays.asList("ab", "ab ab"), Arrays.asList(broken.m__lines));
		// A last argument of w/2 shrinks "ab ab" to fit that width, and the height halves with it.
		c_Label fitted = new c_Label().m_Label_new("ab ab", font, 1, 1, false, false, 0, w / 2);
		assertEquals(w / 2, fitted.p_width(), 1e-3);
		assertEquals(height / 2f, fitted.p_height(), 1e-3);
	}
}
