// Stand-in for AndEngine GLES1.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	/**
	 * Keeps no ratio; AndEngine's policy uses it to size the render view.
	 */
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) { }
}
