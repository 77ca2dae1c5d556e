/*
 * Carries per-user call data: ids, a room id, a block message, video count and status, a demo
 * video link, a status flag and a list of StunServerModel entries. Fields are public, so they can
 * be read directly or through the getters and setters.
 */
package com.torlalix.videocallapp.retromodel;

import java.util.ArrayList;

public class VideoCallUserModel {

    public String user_id;
    public String block_message;
    public int video_count;
    public int video_status;
    /**
     * This field is read and written by getVideo_link and setVideo_link, so the accessor name
     * differs from the field name.
     */
    public String demo_video;
    public String id,room_id;
    /**
     * Stored as given and null until set.
     */
    public ArrayList<StunServerModel> stun_server;

    /**
     * Stays false until set.
     */
    public boolean status;

    public String getBlock_message() {
        return block_message;
    }

    public String getId() {
        return id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public ArrayList<StunServerModel> getStun_server() {
        return stun_server;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getVideo_count() {
        return video_count;
    }

    /**
     * Returns demo_video, not a separate link field.
     */
    public String getVideo_link() {
        return demo_video;
    }

    public int getVideo_status() {
        return video_status;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBlock_message(String block_message) {
        this.block_message = block_message;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStun_server(ArrayList<StunServerModel> stun_server) {
        this.stun_server = stun_server;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVideo_count(int video_count) {
        this.video_count = video_count;
    }

    public void setVideo_link(String demo_video) {
        this.demo_video = demo_video;
    }

    public void setVideo_status(int video_status) {
        this.video_status = video_status;
    }
}
