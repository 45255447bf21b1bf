/*
 * Turns each PlayerInfo in the list into a newly inflated row showing image, name, category and
 * nation, plus a role label and an overseas marker when they apply. Tapping a row shows the
 * player's name in a toast and opens PlayerDetails, with every field packed as an intent extra.
 * The list passed to the constructor goes both to ArrayAdapter and into players, and getView reads
 * from players.
 */
package app.teams;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welmevia.cricketapp.livecricketscore.WelmeVia_IndiaPL.PlayerDetails;
import com.welmevia.cricketapp.livecricketscore.R;

import java.util.ArrayList;

public class PlayerAdapter extends ArrayAdapter<PlayerInfo> {

    public Context context;
    public ArrayList<PlayerInfo> players;

    public PlayerAdapter(Context context, int resource, ArrayList<PlayerInfo> players)
    {
        super(context,resource,players);
        this.context = context;
        this.players = players;
    }

    @Override
    @SuppressLint("WrongConstant")
    public View getView(int position, View convertView, ViewGroup parent){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is not used, so each call inflates a fresh row. Because the parent is null,
        // the root view gets no layout params from the parent.
        View row = inflater.inflate(R.layout.team_details_design, null);

        ImageView TeamImage = row.findViewById(R.id.TeamImage);
        ImageView foreign = row.findViewById(R.id.imageForeign);
        TextView PlayerName = row.findViewById(R.id.PlayerName);
        TextView Category = row.findViewById(R.id.PlayerCategory);
        TextView Nation = row.findViewById(R.id.PlayerNation);
        TextView Role = row.findViewById(R.id.Role);


        // The fields are copied into final locals so the click listener below can capture them for
        // the intent.
        final int image = players.get(position).image;
        final String name = players.get(position).name;
        final String category = players.get(position).category;
        final String nation = players.get(position).nation;
        final String batting = players.get(position).batting;
        final String bowling = players.get(position).bowling;
        final String dob = players.get(position).dob;
        final String debut = players.get(position).debut;
        final String price = players.get(position).price;


        TeamImage.setImageResource(players.get(position).image);
        PlayerName.setText(players.get(position).name);
        Category.setText(players.get(position).category);
        Nation.setText(players.get(position).nation);
        // The role shows only when its value is not the literal string "Null". Otherwise the view
        // keeps its inflated visibility.
        if (!players.get(position).role.equals("Null")) {
            Role.setVisibility(View.VISIBLE);
            Role.setText(players.get(position).role);
        }
        // Non-Indian players get the overseas marker
        if (!players.get(position).nation.equals("India")) {
            foreign.setVisibility(View.VISIBLE);
        }

        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, ""+name, Toast.LENGTH_SHORT).show();
                // The receiving screen has to read these exact keys, from Pimg to Pprice. The
                // image travels as an int resource id, not as a bitmap.
                Intent intent = new Intent(context, PlayerDetails.class);
                intent.putExtra("Pimg", image);
                intent.putExtra("Pname", name);
                intent.putExtra("Pcat", category);
                intent.putExtra("Pnation", nation);
                intent.putExtra("Pbatting", batting);
                intent.putExtra("Pbowling", bowling);
                intent.putExtra("Pdob", dob);
                intent.putExtra("Pdebut", debut);
                intent.putExtra("Pprice", price);
                context.startActivity(intent);
            }
        });



        return row;
    }
}
