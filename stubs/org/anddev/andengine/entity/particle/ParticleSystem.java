// Stand-in for AndEngine GLES1.
package org.anddev.andengine.entity.particle;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.IParticleInitializer;
import org.anddev.andengine.entity.particle.modifier.IParticleModifier;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ParticleSystem {

	private PointParticleEmitter mParticleEmitter;
	private float mRateMinimum, mRateMaximum;
	private int mParticlesMaximum;
	private List<IParticleInitializer> mParticleInitializers = new ArrayList<>();
	private List<IParticleModifier> mParticleModifiers = new ArrayList<>();
	private List<Particle> mParticles = new ArrayList<>();
	private boolean mParticlesSpawnEnabled = true;
	private float mParticlesDueToSpawn;

	/**
	 * The texture region is dropped because nothing is drawn; AndEngine's ParticleSystem draws
	 * each particle with that region.
	 */
	public ParticleSystem(PointParticleEmitter pParticleEmitter, float pRateMinimum, float pRateMaximum, int pParticlesMaximum, TextureRegion pTextureRegion) {
		mParticleEmitter = pParticleEmitter;
		mRateMinimum = pRateMinimum;
		mRateMaximum = pRateMaximum;
		mParticlesMaximum = pParticlesMaximum;
	}

	/**
	 * Does nothing here, unlike AndEngine, where it sets how particles blend when drawn.
	 */
	public void setBlendFunction(int pSourceBlendFunction, int pDestinationBlendFunction) { }

	public void addParticleInitializer(IParticleInitializer pParticleInitializer) { mParticleInitializers.add(pParticleInitializer); }
	public void removeParticleInitializer(IParticleInitializer pParticleInitializer) { mParticleInitializers.remove(pParticleInitializer); }
	public void addParticleModifier(IParticleModifier pParticleModifier) { mParticleModifiers.add(pParticleModifier); }
	public void removeParticleModifier(IParticleModifier pParticleModifier) { mParticleModifiers.remove(pParticleModifier); }
	public void setParticlesSpawnEnabled(boolean pParticlesSpawnEnabled) { mParticlesSpawnEnabled = pParticlesSpawnEnabled; }
	public List<Particle> getParticles() { return mParticles; }

	public void reset() {
		mParticles.clear();
		mParticlesDueToSpawn = 0;
	}

	public void onUpdate(float pSecondsElapsed) {
		for(Particle particle : mParticles) {
			particle.onUpdate(pSecondsElapsed);
			for(IParticleModifier particleModifier : mParticleModifiers) { particleModifier.onUpdateParticle(particle); }
		}
		mParticles.removeIf(Particle::isDead);
		if(mParticlesSpawnEnabled) {
			mParticlesDueToSpawn += (mRateMinimum + (float) Math.random() * (mRateMaximum - mRateMinimum)) * pSecondsElapsed;
			int particlesDue = (int) mParticlesDueToSpawn;
			mParticlesDueToSpawn -= particlesDue;
			for(int i = Math.min(particlesDue, mParticlesMaximum - mParticles.size()); i > 0; i--) { spawnParticle(); }
		}
	}

	private void spawnParticle() {
		Particle particle = new Particle(mParticleEmitter.getCenterX(), mParticleEmitter.getCenterY());
		for(IParticleInitializer particleInitializer : mParticleInitializers) { particleInitializer.onInitializeParticle(particle); }
		for(IParticleModifier particleModifier : mParticleModifiers) { particleModifier.onInitializeParticle(particle); }
		mParticles.add(particle);
	}
}
