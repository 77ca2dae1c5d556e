/*
 * Lists emoji images for the call screens in a RecyclerView, loading each from assets/emojis by
 * file name. A tap floats several copies of the emoji over the R.id.animation_holder view. The
 * number of copies is read from Constant at tap time. In the live call the same name and count are
 * also sent through the activity's signalling client, so the other side can show the same effect.
 */
package app.videocall.handlers.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.videocall.handlers.AnimationListener;
import app.videocall.handlers.animation.Edge;
import app.videocall.handlers.animation.FloatingTextAnimation;

import com.torlalix.videocallapp.Constant;
import com.torlalix.videocallapp.LiveVideoCall_Activity;
import com.torlalix.videocallapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The emoji strip of both call screens. A tap floats the emoji here Constant.getEmojiCount(context)
 * times and, in the live call, sends it to the peer.
 */
public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.Holder> {

    public final Activity activity;
    /**
     * File names under assets/emojis. A null list shows an empty strip, because getItemCount
     * returns 0.
     */
    public final List<String> names;

    public EmojiAdapter(Activity activity, List<String> names) {
        this.activity = activity;
        this.names = names;
    }

    /**
     * The item view is an ImageView itself, so the layout's root must be an ImageView.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(ImageView itemView) {
            super(itemView);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself, while parent still
        // supplies the layout parameters.
        return new Holder((ImageView) LayoutInflater.from(activity).inflate(R.layout.item_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final String name = names.get(position);
        ImageView view = (ImageView) holder.itemView;
        // The stream is closed by try-with-resources. A missing or unreadable asset only prints
        // the trace, and the tap is still wired.
        try (InputStream in = activity.getAssets().open("emojis/" + name)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The click listener is set again on each bind, so a recycled view always sends the name
        // of its current position.
        view.setOnClickListener(v -> sendEmoji(name));
    }

    public void sendEmoji(String name) {
        // The count is read at tap time, so a changed setting applies to the next tap. The same
        // count goes to the peer.
        int count = Constant.getEmojiCount(activity);
        FloatingTextAnimation animation = new FloatingTextAnimation();
        animation.count = count;
        animation.scale = 0.2F;
        animation.from = Edge.BOTTOM;
        animation.to = Edge.TOP;
        animation.text = name;
        // Each copy removes itself from the holder when its movement ends.
        animation.listener = new AnimationListener(activity);
        // The activity's layout must contain a ViewGroup with id animation_holder; both call
        // screens use this strip.
        animation.show(activity, activity.findViewById(R.id.animation_holder));
        // Only the live call has a peer, so the local call screen only shows the animation.
        if (activity instanceof LiveVideoCall_Activity) {
            ((LiveVideoCall_Activity) activity).signalling.sendEmoji(name, count);
        }
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.size();
    }
}
