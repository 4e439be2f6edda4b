// Stand-in for AndEngine GLES1.
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {

	public enum ScreenOrientation { PORTRAIT }

	private boolean mFullscreen;
	private ScreenOrientation mScreenOrientation;

	/**
	 * The resolution policy and camera are dropped; AndEngine's EngineOptions keeps both and
	 * returns them through getters.
	 */
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, RatioResolutionPolicy pResolutionPolicy, Camera pCamera) { mFullscreen = pFullscreen; mScreenOrientation = pScreenOrientation; }

	public boolean isFullscreen() { return mFullscreen; }
	public ScreenOrientation getScreenOrientation() { return mScreenOrientation; }
}
