// Stand-in for AndEngine GLES1.
package org.anddev.andengine.entity.particle.modifier;

import org.anddev.andengine.entity.particle.Particle;

public class ScaleModifier extends BaseSpanModifier {

	private float mFromScale, mToScale;

	public ScaleModifier(float pFromScale, float pToScale, float pFromTime, float pToTime) {
		super(pFromTime, pToTime);
		mFromScale = pFromScale; mToScale = pToScale;
	}

	@Override
	protected void onSetValue(Particle pParticle, float pPercent) { pParticle.setScale(interpolate(mFromScale, mToScale, pPercent)); }
}
