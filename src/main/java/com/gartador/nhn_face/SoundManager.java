/*
 * Maps caller-chosen ids to SoundPool sound ids: addSound loads a raw resource and records the
 * pool's id under the caller's, and playSound looks that id up and plays the sound once.
 */
package com.gartador.nhn_face;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Short sounds of the face cameras, loaded into a SoundPool under the caller's ids.
 */
public class SoundManager {
    public Context context;
    public SoundPool soundPool;
    public SparseIntArray soundIds = new SparseIntArray();

    public SoundManager(Context context, SoundPool soundPool) {
        this.context = context;
        this.soundPool = soundPool;
    }

    public void addSound(int id, int rawResId) {
        // SoundPool loads asynchronously, so a sound played right after adding may not play yet;
        // adding the same id again replaces the earlier mapping.
        soundIds.put(id, soundPool.load(context, rawResId, 1));
    }

    /**
     * Plays the sound added under id at the media volume; returns the stream id, 0 when it did not play.
     */
    public int playSound(int id) {
        // Unknown ids return 0 without touching the pool.
        if (soundIds.indexOfKey(id) < 0) {
            return 0;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        float volume = 1f;
        if (audioManager != null && audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) > 0) {
            // Volume is the media stream's current share of its maximum, e.g. 5 of 15 gives 0.33
            // on both channels; with no audio service or a zero maximum it stays 1.
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        // Priority 1, no loop, normal playback rate.
        return soundPool.play(soundIds.get(id), volume, volume, 1, 0, 1f);
    }
}
