/*
 * Reads a widget type and a starting flag from each start request, keeping 1 and true when the
 * intent or an extra is absent.
 */
package com.ixvadex.retro.clock.library.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class RegisterReceiverService extends Service {
	private static final String LOG_TAG = "WidgetTimer";
	@Override
	public IBinder onBind(Intent intent) {
		// We don't need to bind to this service
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		int widgetType = 1;
		boolean isStartingService = true;
		// A restarted service can receive a null intent.
		if (intent != null) {
			widgetType = intent.getIntExtra("widgetType",
					1);

			isStartingService = intent.getBooleanExtra("isStartingService",
					true);
		}

		
	}

}
