/*
 * Parcelable read interface for a video frame's format, size, timing and orientation; only flags
 * and rotation have setters, so implementations fix every other value.
 */
package video.media;

import android.os.Parcelable;

public interface VideoFrameInfo extends Parcelable {

    int getFlags();

    void setFlags(int flags);

    int getTimestampUs();

    int getColorFormat();

    int getStride();

    int getSliceHeight();

    float getScale();

    int getWidth();

    int getHeight();

    int getBitDepth();

    int getDisplayMode();

    float getDuration();

    float getAspectRatio();

    int getFrameRate();

    int getRotation();

    void setRotation(int degrees);

    boolean isKeyFrame();
}
