package net.cytevia.antonym.game;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The game's background sound service, which HomeGame stops when it closes.
 */
public class SoundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
