// Stand-in for AndEngine GLES1.
package org.anddev.andengine.entity.particle.modifier;

import org.anddev.andengine.entity.particle.Particle;

public class AlphaModifier extends BaseSpanModifier {

	private float mFromAlpha, mToAlpha;

	public AlphaModifier(float pFromAlpha, float pToAlpha, float pFromTime, float pToTime) {
		super(pFromTime, pToTime);
		mFromAlpha = pFromAlpha; mToAlpha = pToAlpha;
	}

	@Override
	protected void onSetValue(Particle pParticle, float pPercent) { pParticle.setAlpha(interpolate(mFromAlpha, mToAlpha, pPercent)); }
}
