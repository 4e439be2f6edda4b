// Stand-in for AndEngine GLES1.
package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {

	private MotionEvent mMotionEvent;

	public TouchEvent(MotionEvent pMotionEvent) { mMotionEvent = pMotionEvent; }

	public boolean isActionDown() { return mMotionEvent.getActionMasked() == MotionEvent.ACTION_DOWN; }
	/**
	 * Raw view coordinates here; AndEngine's engine first converts them to scene coordinates
	 * through the camera.
	 */
	public float getX() { return mMotionEvent.getX(); }
	public float getY() { return mMotionEvent.getY(); }
}
