/*
 * Runs the app with no input for the ms system property (default 10000), then writes the last
 * drawn frame to the png path and prints the view's size. It asserts nothing, so it fails only on
 * an exception.
 */
package com.quanotia.catchthetune.free;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app: mvn -q test -Dtest=Launch [-Dms=20000] [-Dpng=target/screen.png]. Runs it for
 * ms milliseconds of game time, then writes the last frame as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h480dp-land-mdpi")
public class Launch {
	@Test
	public void run() throws Exception {
		GameDriver game = new GameDriver().start();
		game.run(Integer.parseInt(System.getProperty("ms", "10000")));
		String png = System.getProperty("png", "target/screen.png");
		game.savePng(png);
		System.out.println("view " + game.view.getWidth() + "x" + game.view.getHeight() + ", last frame written to " + png);
	}
}
