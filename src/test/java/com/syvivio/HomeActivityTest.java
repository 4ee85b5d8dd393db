/*
 * Robolectric tests of HomeActivity over the sample data, which is reset before each test. One
 * test checks the category flags written from the coming matches. The other checks the Intent a
 * category button starts.
 */
package com.syvivio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Before
	public void data() throws Exception {
		Db.reset();
	}

	@Test
	public void setsEachCategoryFlagFromTheComingMatches() {
		// Marks m7 "Complete" before launch, so it no longer counts as coming; afterwards only
		// "Cs" and "Ludo" read "True".
		Db.write(Db.MATCHES + "m7", "Macth", "Complete");
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		SharedPreferences flags = home.getSharedPreferences("Not_Found_XeRoX", Context.MODE_PRIVATE);
		// The "" default makes the assert fail when a flag was never written.
		assertEquals("True", flags.getString("Cs", ""));
		assertEquals("True", flags.getString("Ludo", ""));
		assertEquals("False", flags.getString("Br", ""));
		assertEquals("False", flags.getString("Grand Cs", ""));
		assertEquals("False", flags.getString("Grand Br", ""));
		assertEquals("False", flags.getString("Grand Ludo", ""));
	}

	@Test
	public void categoryOpensItsMatchList() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// button5 is index 4 of Screens, so it should send "Ludo King".
		home.findViewById(R.id.button5).performClick();
		Intent list = shadowOf(home).getNextStartedActivity();
		assertEquals(ZihadmwtchesActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("Ludo King", list.getStringExtra("Screen"));
		// Every category sends the same image name.
		assertEquals("freefire", list.getStringExtra("Image"));
	}
}
