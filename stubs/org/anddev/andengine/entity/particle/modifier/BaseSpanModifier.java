// Stand-in for AndEngine GLES1.
package org.anddev.andengine.entity.particle.modifier;

import org.anddev.andengine.entity.particle.Particle;

public abstract class BaseSpanModifier implements IParticleModifier {

	private float mFromTime, mToTime;

	protected BaseSpanModifier(float pFromTime, float pToTime) { mFromTime = pFromTime; mToTime = pToTime; }

	protected abstract void onSetValue(Particle pParticle, float pPercent);

	protected static float interpolate(float pFrom, float pTo, float pPercent) { return pFrom + (pTo - pFrom) * pPercent; }

	@Override
	public void onInitializeParticle(Particle pParticle) { onSetValue(pParticle, 0); }

	@Override
	public void onUpdateParticle(Particle pParticle) {
		onSetValue(pParticle, Math.max(0, Math.min(1, (pParticle.getAge() - mFromTime) / (mToTime - mFromTime))));
	}
}
