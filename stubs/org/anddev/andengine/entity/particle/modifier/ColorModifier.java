// Stand-in for AndEngine GLES1.
package org.anddev.andengine.entity.particle.modifier;

import org.anddev.andengine.entity.particle.Particle;

public class ColorModifier extends BaseSpanModifier {

	private float mFromRed, mToRed, mFromGreen, mToGreen, mFromBlue, mToBlue;

	public ColorModifier(float pFromRed, float pToRed, float pFromGreen, float pToGreen, float pFromBlue, float pToBlue, float pFromTime, float pToTime) {
		super(pFromTime, pToTime);
		mFromRed = pFromRed; mToRed = pToRed;
		mFromGreen = pFromGreen; mToGreen = pToGreen;
		mFromBlue = pFromBlue; mToBlue = pToBlue;
	}

	@Override
	protected void onSetValue(Particle pParticle, float pPercent) {
		pParticle.setColor(interpolate(mFromRed, mToRed, pPercent), interpolate(mFromGreen, mToGreen, pPercent), interpolate(mFromBlue, mToBlue, pPercent));
	}
}
