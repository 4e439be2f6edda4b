/*
 * Drives FireworksActivity under Robolectric. Each test launches it through create and resume, and
 * in the stub activity that starts an engine that ticks every 16 ms on the main looper. advance()
 * moves Robolectric's clock so those ticks run. touch() feeds motion events through the engine to
 * the scene's touch listener. Private fields such as sources, mCamera and the SoundManager's
 * soundPool are read by reflection to check particles and sounds.
 */
package com.tallerio.toddlerfireworks;

import static android.view.MotionEvent.ACTION_DOWN;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.*;

import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Looper;
import android.view.*;

import java.time.Duration;
import java.util.List;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.particle.Particle;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class FireworksActivityTest {

	private ActivityController<FireworksActivity> controller;
	private FireworksActivity activity;

	@Before
	public void launch() {
		// The singleton is static, and initInstance keeps an existing pool, so without this reset
		// one test's playbacks would be counted in the next.
		setStaticField(SoundManager.class, "instance", null);
		// setup() runs the lifecycle through resume, and the stub activity's onResume starts the
		// engine's ticks on the main looper.
		controller = Robolectric.buildActivity(FireworksActivity.class).setup();
		activity = controller.get();
	}

	private boolean touch(int action, float x, float y) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private static void advance(long milliseconds) {
		// Runs every main-looper task that falls due in the span, so with engine ticks 16 ms
		// apart, advance(16) runs the next tick.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	private List<Particle> particles(int source) {
		return ((List<FireworksSource>) getField(activity, "sources")).get(source).getParticleSystem().getParticles();
	}

	private int soundsPlayed() {
		ShadowSoundPool pool = shadowOf((SoundPool) getField(SoundManager.getInstance(), "soundPool"));
		int played = 0;
		// Counts every id from fw1 to fw7, so it assumes those raw ids are consecutive; each
		// playback must also have a left volume of at most 1.
		for (int id = R.raw.fw1; id <= R.raw.fw7; id++) {
			for (ShadowSoundPool.Playback playback : pool.getResourcePlaybacks(id)) {
				assertTrue(playback.leftVolume <= 1);
				played++;
			}
		}
		return played;
	}

	private void assertAllNear(int source, float x, float y) {
		assertFalse(particles(source).isEmpty());
		// Allows 200 px per second of age, plus float slack. Particles spawned in the latest tick
		// have age 0, because ParticleSystem updates before it spawns, so they must sit on the
		// point itself.
		for (Particle p : particles(source)) assertTrue(Math.hypot(p.getX() - x, p.getY() - y) <= 200 * p.getAge() + 1e-3);
	}

	@Test
	public void launchSizesEngineToDisplayLoadsSoundsAndImageAndShowsTwoIdleSources() {
		Camera camera = getField(activity, "mCamera");
		Display display = activity.getWindowManager().getDefaultDisplay();
		assertTrue(display.getWidth() == camera.getWidth() && display.getHeight() == camera.getHeight());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
		assertEquals(7, ((List<?>) getField(SoundManager.getInstance(), "sounds")).size());
		assertEquals(32, ((TextureRegion) getField(activity, "mParticleTextureRegion")).getWidth());
		assertEquals("Touch the screen to start the fireworks", ShadowToast.getTextOfLatestToast());
		advance(500);
		assertTrue(particles(0).isEmpty() && particles(1).isEmpty());
	}

	@Test
	public void touchDownsBurstFromTheSourcesInTurnWhileMovesAndUpsChangeNothing() {
		assertTrue(touch(MotionEvent.ACTION_MOVE, 10, 20) && touch(MotionEvent.ACTION_UP, 10, 20));
		advance(100);
		assertTrue(particles(0).isEmpty() && particles(1).isEmpty() && soundsPlayed() == 0);
		touch(ACTION_DOWN, 100, 200);
		advance(16);
		assertTrue(particles(1).isEmpty() && soundsPlayed() > 0);
		assertAllNear(0, 100, 200);
		touch(ACTION_DOWN, 300, 400);
		touch(ACTION_DOWN, 50, 60);
		advance(16);
		// The third down goes back to source 0, so the sources alternate. Its first-burst
		// particles lie about 149 px from (50, 60) and are under 0.05 s old, so they must already
		// be gone for this to pass.
		assertAllNear(0, 50, 60);
		assertAllNear(1, 300, 400);
	}

	@Test
	public void particlesFlyOutChangeColourFadeAndExpireWithSounds() {
		touch(ACTION_DOWN, 100, 200);
		advance(16);
		assertEquals(2, soundsPlayed());
		advance(116);
		int sounds = soundsPlayed();
		// 16 plus 116 puts 132 ms on the clock, by which time source 0 holds exactly 300
		// particles.
		assertEquals(300, particles(0).size());
		Particle first = particles(0).get(0);
		float red = first.getRed(), green = first.getGreen(), blue = first.getBlue();
		// The squared channels, weighted with green highest, must sum above .23, so the first
		// particle cannot start dark.
		assertTrue(red * red * .241f + green * green * .691f + blue * blue * .068f > .23f);

		advance(1500);
		assertEquals(sounds, soundsPlayed());
		for (Particle p : particles(0)) {
			// travel is the path of a unit launch speed that slows by half of itself each second;
			// at age 1.6 s it is 0.96, so the particle must lie between 19.2 and about 194 px from
			// the touch.
			float age = p.getAge(), travel = age - age * age / 4, distance = (float) Math.hypot(p.getX() - 100, p.getY() - 200);
			assertTrue(distance >= 20 * travel - 1e-3 && distance <= 200 * travel + 2 && p.getAlpha() == 1);
			assertTrue(p.getRed() != red || p.getGreen() != green || p.getBlue() != blue);
		}
		advance(400);
		for (Particle p : particles(0)) assertTrue(p.getAlpha() < 1 && p.getScale() < 1);
		advance(300);
		// At 2332 ms no particle may be 2.2 s old or older, and new sounds must have played since
		// 1632 ms.
		for (Particle p : particles(0)) assertTrue(p.getAge() < 2.2f);
		assertTrue(soundsPlayed() > sounds);
	}

	@Test
	public void soundsPlayUntilTurnedOffAndALaterInitKeepsTheFirstPool() {
		activity.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		SoundManager manager = SoundManager.getInstance();
		Object pool = getField(manager, "soundPool");
		manager.playSound();
		manager.setSoundsOn(false);
		manager.playSound();
		assertEquals(1, soundsPlayed());
		SoundManager.initInstance(activity, true, 5);
		assertSame(pool, getField(SoundManager.getInstance(), "soundPool"));
	}

	@Test
	public void backIsSwallowed() {
		for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) activity.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void aPauseFinishesAndALaterLaunchBuildsANewEngine() {
		controller.pause();
		// Pausing ends the activity rather than keeping it for a later resume.
		assertTrue(activity.isFinishing());
		assertNotSame(getField(activity, "mEngine"), getField(Robolectric.buildActivity(FireworksActivity.class).setup().get(), "mEngine"));
	}
}
