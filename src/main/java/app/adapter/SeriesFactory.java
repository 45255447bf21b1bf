/*
 * Only a constructor taking a context and a player, with an empty body.
 */
package app.adapter;

import android.content.Context;

import model.PlayerResponse;

public class SeriesFactory {
    public SeriesFactory(Context context, PlayerResponse.Player player) {
    }
}
