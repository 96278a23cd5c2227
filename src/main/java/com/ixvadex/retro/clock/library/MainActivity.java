/*
 * Shows a tutorial on placing the widget, with texts and images chosen by the Android version. Two
 * buttons open the app store: one searches for the publisher's apps, and the other opens this
 * app's own listing for rating.
 */
package com.ixvadex.retro.clock.library;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixvadex.retro.clock.widget.library.R;

public class MainActivity extends Activity {

	
	
	/**
	 * Views are bound and filled before super.onCreate runs at the end. The layout must contain
	 * every id looked up here, or the calls that follow fail on a null view.
	 */
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.main_activity);

		TextView textViewMainActivityTutorialFirstText = (TextView) findViewById(R.id.textViewMainActivityTutorialFirstText);

		TextView textViewMainActivityTutorialSecondText = (TextView) findViewById(R.id.textViewMainActivityTutorialSecondText);

		TextView textViewMainActivityTutorialThirdText = (TextView) findViewById(R.id.textViewMainActivityTutorialThirdText);

		ImageView imageViewMainActivityTutorialFirstImage = (ImageView) findViewById(R.id.imageViewMainActivityTutorialFirstImage);

		ImageView imageViewMainActivityTutorialSecondImage = (ImageView) findViewById(R.id.imageViewMainActivityTutorialSecondImage);

		ImageView imageViewMainActivityTutorialThirdImage = (ImageView) findViewById(R.id.imageViewMainActivityTutorialThirdImage);

		// The toggle buttons serve only as click targets; their checked state is never read.
		ToggleButton toggleButtonOtherApps = (ToggleButton) findViewById(R.id.toggleButtonOtherApps);

		toggleButtonOtherApps.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The market scheme needs an app that handles it. Without one, startActivity
				// throws ActivityNotFoundException, and the screen stays as it is.
				intent.setData(Uri.parse("market://search?q=pub:ExamplePublisher"));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}
		});

		ToggleButton toggleButtonGiveFiveStar = (ToggleButton) findViewById(R.id.toggleButtonGiveFiveStar);

		toggleButtonGiveFiveStar.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				final String APP_PACKAGE_NAME = getApplicationInfo().packageName;

				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + APP_PACKAGE_NAME)));
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}
		});

		// Before Honeycomb the tutorial has two steps and leaves the third text and image as the
		// layout defines them; from Honeycomb on, all three steps are set.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {

			textViewMainActivityTutorialFirstText
					.setText(getString(R.string.main_activity_tutorial_first_text_under_3));

			textViewMainActivityTutorialSecondText
					.setText(getString(R.string.main_activity_tutorial_second_text_under_3));

			imageViewMainActivityTutorialFirstImage
					.setImageResource(R.drawable.long_press_to_home);

			imageViewMainActivityTutorialSecondImage
					.setImageResource(R.drawable.find_widgets_under_3);

		} else {

			textViewMainActivityTutorialFirstText
					.setText(getString(R.string.main_activity_tutorial_first_text_below_3));

			textViewMainActivityTutorialSecondText
					.setText(getString(R.string.main_activity_tutorial_second_text_below_3));

			textViewMainActivityTutorialThirdText
					.setText(getString(R.string.main_activity_tutorial_third_text_below_3));

			imageViewMainActivityTutorialFirstImage
					.setImageResource(R.drawable.open_all_applications);

			imageViewMainActivityTutorialSecondImage
					.setImageResource(R.drawable.widgets_tab);

			imageViewMainActivityTutorialThirdImage
					.setImageResource(R.drawable.find_widgets_below_3);

		}

		super.onCreate(savedInstanceState);

	}

}
