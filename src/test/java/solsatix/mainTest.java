/*
 * JUnit tests drive the fractal window like a user would: they type values into the static text
 * fields, pick a colour, and click the create button. They then render the panel into a 1200x800
 * offscreen image to check pixel colours, window centring, input error handling and key-driven
 * zoom and movement. JUnit builds a fresh instance for each test, so every test gets its own main,
 * and close disposes its frames afterwards.
 */
package solsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class mainTest {

	main m = new main();

	@After
	public void close() {
		m.bframe.dispose();
		m.cframe.dispose();
	}

	// Programm starten, Felder fuellen, Create druecken
	void create(String cr, String ci, String depth, int col) {
		// run() comes first, then the fields are filled before the click that reads them.
		m.run();
		main.cr_tf.setText(cr);
		main.ci_tf.setText(ci);
		main.depth_tf.setText(depth);
		m.comb.setSelectedIndex(col);
		m.create_button.doClick();
	}

	int[] paint() {
		BufferedImage img = new BufferedImage(1200, 800, BufferedImage.TYPE_INT_RGB);
		m.paintComponent(img.getGraphics());
		// The returned array is row-major with index y * 1200 + x, so index 400 * 1200 + 600 is
		// the centre pixel (600, 400) and index 0 is the top-left corner.
		return img.getRGB(0, 0, 1200, 800, null, 0, 1200);
	}

	@Test
	public void createDrawsShadedJuliaSetInCentredWindow() {
		create("0", "0", "10", 1); // Rot
		assertTrue(m.cframe.isVisible());
		Rectangle screen = m.cframe.getGraphicsConfiguration().getBounds();
		assertEquals(screen.getCenterX(), m.cframe.getBounds().getCenterX(), 1);
		assertEquals(screen.getCenterY(), m.cframe.getBounds().getCenterY(), 1);
		int[] img = paint();
		assertEquals(Color.WHITE.getRGB(), img[400 * 1200 + 600]); // 0 divergiert nie
		// Ecke -1 - i: z = 2i, dann -4 -> divergiert bei count 1
		assertEquals(new Color(100 * 1 / 10 * 2, 0, 0).getRGB(), img[0]);
		// Records the frame count so the second click can be shown to open no extra window.
		int frames = Frame.getFrames().length;
		m.create_button.doClick(); // zeichnet dieses Panel neu, ohne neue Fenster
		assertFalse(Frame.getFrames().length > frames);
	}

	@Test
	public void shadesStayInRangeAndShowAtHighDepth() {
		create("-0.8", "0.156", "100", 2); // Türkis: Faktor 3 kann ueber 255 gehen
		paint();
		main.depth_tf.setText("300"); // 100 / depth waere hier 0
		m.create_button.doClick();
		boolean shaded = false;
		for (int rgb : paint()) {
			Color c = new Color(rgb);
			// A pixel counts only if red is 0, green is above 0 and green equals blue, which is a
			// visible turquoise shade rather than black.
			shaded |= c.getRed() == 0 && c.getGreen() > 0 && c.getGreen() == c.getBlue();
		}
		assertTrue(shaded);
	}

	@Test
	public void emptyOrWrongFieldOpensNothing() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures stdout to check the error text; the finally block restores it even if create
		// throws.
		System.setOut(new PrintStream(printed));
		try {
			create("0", "", "10", 0);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Fehler bei eingabe"));
		assertFalse(m.cframe.isVisible());
		// A non-numeric value is a second invalid case, and the window must stay hidden here too.
		main.ci_tf.setText("x");
		m.create_button.doClick();
		assertFalse(m.cframe.isVisible());
	}

	@Test
	public void keysZoomAndMoveTheView() {
		create("-0.8", "0.156", "30", 0);
		int[] before = paint();
		for (int key : new int[] {KeyEvent.VK_ADD, KeyEvent.VK_ADD, KeyEvent.VK_SUBTRACT, KeyEvent.VK_LEFT, KeyEvent.VK_UP}) {
			// Dispatching straight to the component reaches its key listeners without it needing
			// focus.
			m.dispatchEvent(new KeyEvent(m, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
		}
		assertEquals(1.5, m.zoom, 1e-9);
		// One Left and one Up press leave each offset at -1/6 with the zoom at 1.5.
		assertEquals(-1 / 6.0, m.moveX, 1e-9);
		assertEquals(-1 / 6.0, m.moveY, 1e-9);
		assertFalse(Arrays.equals(before, paint()));
	}
}
