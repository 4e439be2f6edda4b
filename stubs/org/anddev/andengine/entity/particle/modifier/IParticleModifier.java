// Stand-in for AndEngine GLES1.
package org.anddev.andengine.entity.particle.modifier;

import org.anddev.andengine.entity.particle.Particle;

public interface IParticleModifier {
	public void onInitializeParticle(Particle pParticle);
	public void onUpdateParticle(Particle pParticle);
}
