/*
 * Plays one of three fixed tones through a single generator that is made on first use.
 */
package norsaria.driver.mobileapp.manager;

import android.media.AudioManager;
import android.media.ToneGenerator;

/** The app's short alert sounds: a tone per kind of event. */
public class SoundManager {
    public enum SOUND_TYPE {
        Key(ToneGenerator.TONE_PROP_BEEP),
        Msg(ToneGenerator.TONE_PROP_ACK),
        Order(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD);

        final int tone;

        SOUND_TYPE(int tone) {
            this.tone = tone;
        }
    }

    private ToneGenerator toneGenerator;

    public void play(SOUND_TYPE type) {
        try {
            // Made on first play at volume 80 out of ToneGenerator's 100, on the notification
            // stream; each tone lasts 300 ms.
            if (toneGenerator == null) toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            toneGenerator.startTone(type.tone, 300);
        } catch (RuntimeException e) {
            // If making or starting the generator throws, it is dropped so the next play tries a
            // new one.
            toneGenerator = null;
        }
    }

    /**
     * Frees the generator; a later play makes a fresh one.
     */
    public void release() {
        if (toneGenerator != null) toneGenerator.release();
        toneGenerator = null;
    }
}
