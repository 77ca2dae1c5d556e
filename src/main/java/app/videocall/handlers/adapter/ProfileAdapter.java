/*
 * Supplies the home screen's profile cards for a list or grid. Each card is inflated once and
 * reused, and shows a Profile's name and place in two text views. Callers fill the adapter through
 * ArrayAdapter's own add methods.
 */
package app.videocall.handlers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.videocall.handlers.model.Profile;

import com.torlalix.videocallapp.R;

/**
 * The cards of the video-call home. The pictures at imageUrl are not fetched: each card shows the
 * layout's placeholder picture with the name and the place.
 */
public class ProfileAdapter extends ArrayAdapter<Profile> {

    /**
     * Resource id 0 is passed because getView inflates its own card layout and never uses
     * ArrayAdapter's default view.
     */
    public ProfileAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled card is reused as it is; only the two texts are set again below.
        View card = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_profile_card, parent, false);
        // The item comes from the adapter's own list; a null entry would fail on the next line.
        Profile profile = getItem(position);
        ((TextView) card.findViewById(R.id.item_profile_name)).setText(profile.name);
        ((TextView) card.findViewById(R.id.item_profile_place)).setText(profile.place);
        return card;
    }
}
