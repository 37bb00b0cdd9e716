package com.valdazo.klyz.removal.video.music.music;

/**
 * A background music track: server id, title, artist, cover and play URL, and once downloaded its file and length (ms).
 */
public class MusicFileBean {
    public int id;
    public int duration;
    private String title;
    private String artist;
    private String musicId;
    private String iconUrl;
    private String playurl;
    private String path;

    public MusicFileBean() {
    }

    public MusicFileBean(String title, String artist, String musicId) {
        this.title = title;
        this.artist = artist;
        this.musicId = musicId;
        try {
            id = Integer.parseInt(musicId);
        } catch (NumberFormatException ignored) {
            id = musicId.hashCode();
        }
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getMusicId() {
        return musicId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPlayurl() {
        return playurl;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
