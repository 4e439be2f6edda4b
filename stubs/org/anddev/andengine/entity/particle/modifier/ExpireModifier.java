// Stand-in for AndEngine GLES1.
package org.anddev.andengine.entity.particle.modifier;

import org.anddev.andengine.entity.particle.Particle;

public class ExpireModifier implements IParticleModifier {

	private float mLifeTime;

	public ExpireModifier(float pLifeTime) { mLifeTime = pLifeTime; }

	/**
	 * Empty here, unlike AndEngine, which sets the particle's death time from the lifetime on
	 * initialization.
	 */
	@Override
	public void onInitializeParticle(Particle pParticle) { }

	@Override
	public void onUpdateParticle(Particle pParticle) { pParticle.setDead(pParticle.getAge() >= mLifeTime); }
}
