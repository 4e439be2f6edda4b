/*
 * A process-wide singleton that loads seven firework clips into a SoundPool and plays a random
 * one. initInstance must run before getInstance, which returns null until then. Later calls keep
 * the first context and pool and only update the flags.
 */
package com.tallerio.toddlerfireworks;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SoundManager {
	
	private static SoundManager instance;
	
	private Context context;
	private boolean soundsOn;
	private int maxStreams;
	private Random random = new Random();
	private SoundPool soundPool;
	private List<Integer> sounds = new ArrayList<Integer>();

	public static void initInstance(Context context, boolean soundsOn, int maxStreams) {
		if(instance == null) { instance = new SoundManager(context, maxStreams);  }
		instance.soundsOn = soundsOn;
		instance.maxStreams = maxStreams;
	}
	
 	public static SoundManager getInstance() { return instance; }
	public void setSoundsOn(boolean soundsOn) { this.soundsOn = soundsOn; }

	
	private SoundManager(Context context, int maxStreams) {
		this.context = context;
		this.maxStreams = maxStreams;
		soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
		addSound(R.raw.fw1);
		addSound(R.raw.fw2);
		addSound(R.raw.fw3);
		addSound(R.raw.fw4);
		addSound(R.raw.fw5);
		addSound(R.raw.fw6);
		addSound(R.raw.fw7);
	}

	private void addSound(int resourceId) {
		// Stores the id that SoundPool returns, and playSound picks uniformly among the stored
		// ids.
		sounds.add(soundPool.load(context, resourceId, 1));
	}

	public void playSound() {
		if (soundsOn) {
			play(sounds.get(random.nextInt(sounds.size())));
		}
	}

	private void play(Integer soundId) {
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// Half the stream's share of its maximum volume.
		float volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (2f * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		// Plays at priority 1 with no loop and normal rate. For example, a music volume of 10 out
		// of 15 gives 10/30, about 0.33.
		soundPool.play(soundId, volume, volume, 1, 0, 1f);
	}

}
