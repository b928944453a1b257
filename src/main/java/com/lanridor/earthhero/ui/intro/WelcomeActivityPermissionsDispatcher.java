/*
 * Guards WelcomeActivity.getLocation behind the coarse and fine location permissions.
 * getLocationWithPermissionCheck calls it at once if both are held, and otherwise requests them.
 * The activity must forward its permission results to onRequestPermissionsResult, which calls
 * getLocation or one of two denial callbacks.
 */
package com.lanridor.earthhero.ui.intro;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("ConstantConditions")
final class WelcomeActivityPermissionsDispatcher {
	/**
	 * Ties the outgoing request to its result. Results with any other code are ignored.
	 */
	private static final int REQUEST_GETLOCATION = 0;
	
	private static final String[] PERMISSION_GETLOCATION = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
	
	private WelcomeActivityPermissionsDispatcher() {
		// This constructor is private
	}

	static void getLocationWithPermissionCheck(WelcomeActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATION)) {
			target.getLocation();
		} else {
			ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
		}
	}
	
	static void onRequestPermissionsResult(WelcomeActivity target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_GETLOCATION:
				if (PermissionUtils.verifyPermissions(grantResults)) {
                  target.getLocation();
				} else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
                  target.onLocationPermissionNeverAskAgain();
				} else {
                  target.onLocationPermissionDenied();
				}
				break;
		}
	}
}
