/*
 * Holds one profile card's data: its name, its place and a picture address.
 */
package app.videocall.handlers.model;

/**
 * One card of the video-call home: a name, a place and a picture address.
 */
public class Profile {

    public final String name;
    public final String place;
    public final String imageUrl;

    public Profile(String name, String place, String imageUrl) {
        this.name = name;
        this.place = place;
        this.imageUrl = imageUrl;
    }
}
