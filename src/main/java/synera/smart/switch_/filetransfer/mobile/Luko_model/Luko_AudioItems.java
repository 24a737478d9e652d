/*
 * Describes one audio or video entry by its name, size, icon path and selection flag, each read
 * and written through a plain getter and setter. A field that is never set stays null, 0 or false.
 */
package synera.smart.switch_.filetransfer.mobile.Luko_model;

public class Luko_AudioItems {
    String audio_video_name;
    long audio_video_size;
    String audio_video_icon_path;
    /**
     * Starts false, and only setIsAudioSelected changes it.
     */
    boolean isAudioSelected;

    public boolean getIsAudioSelected() {
        return isAudioSelected;
    }

    public void setIsAudioSelected(boolean isAudioSelected) {
        this.isAudioSelected = isAudioSelected;
    }

    public String getAudio_video_name() {
        return audio_video_name;
    }

    public void setAudio_video_name(String audio_video_name) {
        this.audio_video_name = audio_video_name;
    }

    public long getAudio_video_size() {
        return audio_video_size;
    }

    public void setAudio_video_size(long audio_video_size) {
        this.audio_video_size = audio_video_size;
    }

    public String getAudio_video_icon_path() {
        return audio_video_icon_path;
    }

    public void setAudio_video_icon_path(String audio_video_icon_path) {
        this.audio_video_icon_path = audio_video_icon_path;
    }
}
