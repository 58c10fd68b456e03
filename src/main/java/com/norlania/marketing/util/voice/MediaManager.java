/*
 * Keeps one static MediaPlayer that each playSound call reuses, resetting it so a new clip stops
 * the previous one. isPause records whether pause stopped playback, so resume only restarts a clip
 * this class paused. release frees the player, and the next playSound builds a new one.
 */
package com.norlania.marketing.util.voice;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One shared player for the voice notes: plays a local file or a URL, pauses and resumes it.
 */
public class MediaManager {

    private static MediaPlayer mMediaPlayer;
    public static boolean isPause;

    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            // On an error the player is reset so the next playSound finds it idle. Returning false
            // lets the completion listener fire as well.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mMediaPlayer.reset();
                return false;
            });
        } else {
            // Resetting first is required before setDataSource can be called again on a player
            // that already held a clip.
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA).build());
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(path);
            // prepare is synchronous, so a URL source blocks the calling thread until enough data
            // is buffered.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            isPause = false;
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Clearing the reference is needed because a released player cannot be reset, so
            // playSound must create a fresh one.
            mMediaPlayer = null;
        }
        isPause = false;
    }
}
