/*
 * Its constructor accepts a context and a player, then does nothing.
 */
package app.adapter;

import android.content.Context;

import model.PlayerResponse;

public class LiveScoreFactory {

    public LiveScoreFactory(Context context, PlayerResponse.Player player) {
    }

}
