/*
 * Drives the real activity through Robolectric. Each test starts a fresh MainActivity in @Before.
 * Small helpers switch pages, fill fields and click buttons, and the assertions check the result
 * text a user would read. The helpers look views up on the whole activity, so a tab's fields are
 * reached only after show() has switched to that page.
 */
package com.sollenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Each tab's job as a user does it: started from MainActivity, switched to the tab, fields
 * filled in, button pressed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void show(int tab) {
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(tab);
		// Runs the work queued on the main looper, so the new page's views exist before they are
		// looked up.
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Returns the field so a caller can check the error set on it afterwards.
	 */
	private EditText type(int field, String text) {
		EditText f = (EditText) activity.findViewById(field);
		f.setText(text);
		return f;
	}

	/**
	 * Clicks, then reads the result view's text in the same pass, since the calculation updates it
	 * during the click.
	 */
	private String press(int button, int result) {
		activity.findViewById(button).performClick();
		return ((TextView) activity.findViewById(result)).getText().toString();
	}

	@Test
	public void startsWithThreeTitledTabs() {
		// The title strip is the pager's first child; its middle TextView holds the current page's
		// title.
		PagerTitleStrip strip = (PagerTitleStrip) ((ViewPager) activity.findViewById(R.id.pager)).getChildAt(0);
		String titles[] = { "Tiles", "Wallpaper", "Floor" };
		int roots[] = { R.id.tab1, R.id.tab2, R.id.tab6 };
		for (int tab = 0; tab < 3; tab++) {
			show(tab);
			assertEquals(titles[tab], ((TextView) strip.getChildAt(1)).getText().toString());
			assertEquals(true, activity.findViewById(roots[tab]).isShown());
		}
	}

	private String tiles(String width, String height, String area) {
		type(R.id.tile_width, width);
		type(R.id.tile_height, height);
		type(R.id.tile_area, area);
		return press(R.id.btn_calc, R.id.result_text);
	}

	@Test
	public void tilesCountPieces() {
		// 12 / (0.20 × 0.30) is exactly 200, so nothing rounds up.
		assertEquals("Result:  200  pcs", tiles("20", "30", "12"));
		// 111.1 tiles: a part tile still takes a whole one
		assertEquals("Result:  112  pcs", tiles("30", "30", "10"));
	}

	@Test
	public void zeroTileSizeShowsToast() {
		// A zero side leaves a count of 0 and raises a toast instead of dividing by zero.
		assertEquals("Result:  0  pcs", tiles("0", "30", "12"));
		assertEquals("Tile size must not be zero", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wallpaperRollsForEachType() {
		show(1);
		Spinner types = (Spinner) activity.findViewById(R.id.spinner1);
		assertEquals(2, types.getCount());
		type(R.id.side_a, "4");
		type(R.id.side_b, "3");
		type(R.id.strip, "2.5");
		assertEquals("You need:  7  rolls", press(R.id.calc_wp, R.id.wp_result));

		// Same walls and strip, second wallpaper type: the count drops from 7 to 5.
		types.setSelection(1);
		// Lets the spinner's selection callback run before the button is pressed.
		ShadowLooper.idleMainLooper();
		assertEquals("You need:  5  rolls", press(R.id.calc_wp, R.id.wp_result));
	}

	@Test
	public void floorAreaAndPerimeter() {
		show(2);
		type(R.id.room_length, "4");
		type(R.id.room_width, "3");
		// Area 4 × 3 = 12, perimeter 2 × (4 + 3) = 14; both print with one decimal place.
		assertEquals("Result:\nFloor area, m²: 12.0\nPerimeter, m: 14.0\n",
				press(R.id.button3, R.id.textView26));
	}

	/** An empty field, then one holding only ".", is flagged and leaves the last result. */
	private void flagged(int field, int button, int result) {
		// Records the valid result first, so an unchanged text later shows the bad input stopped
		// the calculation.
		String shown = press(button, result);
		for (String text : new String[] { "", "." }) {
			EditText f = type(field, text);
			assertEquals(shown, press(button, result));
			assertEquals("Ouch!", f.getError().toString());
		}
	}

	@Test
	public void emptyOrNoNumberFieldIsFlaggedOnEachTab() {
		tiles("20", "30", "12");
		flagged(R.id.tile_width, R.id.btn_calc, R.id.result_text);
		// Only the broken field carries an error; its valid neighbours stay clear.
		assertNull(((EditText) activity.findViewById(R.id.tile_height)).getError());

		show(1);
		type(R.id.side_a, "4");
		type(R.id.side_b, "3");
		type(R.id.strip, "2.5");
		// The wallpaper fields now hold valid numbers, so the first press inside flagged gives a
		// real roll count to compare against.
		flagged(R.id.side_a, R.id.calc_wp, R.id.wp_result);

		show(2);
		type(R.id.room_length, "4");
		type(R.id.room_width, "3");
		flagged(R.id.room_length, R.id.button3, R.id.textView26);
	}
}
