/*
 * Each step's first word picks a GameHost action, and the remaining words are its numbers. After
 * start and after every step, show saves a screenshot and prints the scene, the orientation, the
 * saved data and the news.
 */
package com.valritor.category.premium;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: plays the steps of -Dsteps="…" (separated by ;) on MonkeyGame, saving the whole
 * window as target/play/NN.png and printing one line per step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	@Test
	public void play() throws Exception {
		// Without the property the run just waits one second after start.
		String steps = System.getProperty("steps", "wait 1000");
		GameHost host = new GameHost().start();
		int n = 0;
		show(host, n++, "start");
		for (String step : steps.split(";")) {
			step = step.trim();
			if (step.isEmpty()) {
				continue;
			}
			// An unknown first word throws, ending the run at that step.
			String[] w = step.split("\\s+");
			switch (w[0]) {
				case "tap": host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
				case "drag": {
					float[] points = new float[w.length - 1];
					for (int i = 1; i < w.length; i++) {
						points[i - 1] = Float.parseFloat(w[i]);
					}
					host.drag(points);
					break;
				}
				case "back": host.back(); break;
				case "wait": host.wait(Integer.parseInt(w[1])); break;
				case "pause": host.pause(); break;
				case "resume": host.resume(); break;
				case "restart": host.restart(); break;
				case "notify": {
					// The split is limited to 4 parts, so the text may contain spaces; e.g.
					// "notify 5 Hi come back soon" gives id 5, title Hi and text "come back soon",
					// and the text defaults to empty.
					String[] parts = step.split("\\s+", 4);
					host.notify(Integer.parseInt(parts[1]), parts[2], parts.length > 3 ? parts[3] : "");
					break;
				}
				default: throw new IllegalArgumentException("unknown step: " + step);
			}
			show(host, n++, step);
		}
	}

	private static void show(GameHost host, int n, String step) throws Exception {
		// %02d numbers the files 00, 01 and so on, so a later run overwrites them.
		File png = new File(String.format("target/play/%02d.png", n));
		host.save(host.screenshot(), png);
		System.out.println(String.format("%02d %s | scene=%s%s | orientation=%d | data=%s | %s", n, step,
				GameHost.sceneName(), host.activity.isFinishing() ? " (app ended)" : "",
				host.activity.getRequestedOrientation(), GameHost.data(), png));
		for (String line : host.news()) {
			System.out.println("   " + line);
		}
	}
}
