/*
 * Starts MainActivity with the package's launch intent through Robolectric, then checks the
 * tutorial's texts and images and what the two store buttons start, reading started activities
 * from the activity's shadow.
 */
package com.ixvadex.retro.clock.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvadex.retro.clock.widget.library.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher screen, started by its launcher intent.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private Activity activity;

	@Before
	public void launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() runs the lifecycle through resume, so each test sees the screen as it shows on
		// launch.
		activity = Robolectric.buildActivity(MainActivity.class, launchIntent).setup().get();
	}

	@Test
	public void theTutorialShowsTheThreeStepsOfApiElevenAndUp() {
		// Each step pairs a text view with its string, and an image view with the drawable
		// resource it was created from.
		assertStep(R.id.textViewMainActivityTutorialFirstText, R.string.main_activity_tutorial_first_text_below_3,
				R.id.imageViewMainActivityTutorialFirstImage, R.drawable.open_all_applications);
		assertStep(R.id.textViewMainActivityTutorialSecondText, R.string.main_activity_tutorial_second_text_below_3,
				R.id.imageViewMainActivityTutorialSecondImage, R.drawable.widgets_tab);
		assertStep(R.id.textViewMainActivityTutorialThirdText, R.string.main_activity_tutorial_third_text_below_3,
				R.id.imageViewMainActivityTutorialThirdImage, R.drawable.find_widgets_below_3);
	}

	@Test
	public void otherAppsOpensTheStoreSearchForThePublisher() {
		activity.findViewById(R.id.toggleButtonOtherApps).performClick();

		assertMarketIntent("market://search?q=pub:ExamplePublisher");
	}

	@Test
	public void giveFiveStarsOpensThisAppsStorePage() {
		activity.findViewById(R.id.toggleButtonGiveFiveStar).performClick();

		assertMarketIntent("market://details?id=com.ixvadex.retro.clock.widget");
	}

	@Test
	public void theStoreButtonsLeaveTheScreenOpenOnADeviceWithNoStoreApp() {
		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
		// no activity resolves, as on a device without a store app. The clicks must not let it
		// escape, and the screen must stay open.
		shadowOf(activity.getApplication()).checkActivities(true);

		activity.findViewById(R.id.toggleButtonOtherApps).performClick();
		activity.findViewById(R.id.toggleButtonGiveFiveStar).performClick();

		assertFalse(activity.isFinishing());
	}

	private void assertStep(int textId, int stringId, int imageId, int drawableId) {
		assertEquals(activity.getString(stringId), ((TextView) activity.findViewById(textId)).getText().toString());
		// getCreatedFromResId names the resource the drawable was loaded from, so the image is
		// checked by its id and not by its pixels.
		assertEquals(drawableId, shadowOf(((ImageView) activity.findViewById(imageId)).getDrawable()).getCreatedFromResId());
	}

	private void assertMarketIntent(String uri) {
		// Takes the oldest started activity not yet taken; each test clicks once, so it is that
		// click's intent.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse(uri), started.getData());
	}

}
